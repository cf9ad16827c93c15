/*
 * Hands out the RegisterContract.View kept by a RegisterModule, going from get() to
 * provideInstance to proxyProvideView, which calls the module's provideView.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.RegisterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RegisterModule_ProvideViewFactory implements Factory<RegisterContract.View> {
  private final RegisterModule module;

  public RegisterModule_ProvideViewFactory(RegisterModule module) {
    this.module = module;
  }

  @Override
  public RegisterContract.View get() {
    return provideInstance(module);
  }

  public static RegisterContract.View provideInstance(RegisterModule module) {
    return proxyProvideView(module);
  }

  public static RegisterModule_ProvideViewFactory create(RegisterModule module) {
    return new RegisterModule_ProvideViewFactory(module);
  }

  public static RegisterContract.View proxyProvideView(RegisterModule instance) {
    // Throws a NullPointerException with this message when provideView returns null; no other
    // check is made on the view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
