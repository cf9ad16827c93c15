/*
 * Supplies the VerifyCodeLoginContract.View held in a VerifyCodeLoginModule; get(),
 * provideInstance and proxyProvideUserView chain to the module's provideUserView, which returns
 * the view given to the module's constructor.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.VerifyCodeLoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyCodeLoginModule_ProvideUserViewFactory implements Factory<VerifyCodeLoginContract.View> {
  private final VerifyCodeLoginModule module;

  public VerifyCodeLoginModule_ProvideUserViewFactory(VerifyCodeLoginModule module) {
    this.module = module;
  }

  @Override
  public VerifyCodeLoginContract.View get() {
    return provideInstance(module);
  }

  public static VerifyCodeLoginContract.View provideInstance(VerifyCodeLoginModule module) {
    return proxyProvideUserView(module);
  }

  public static VerifyCodeLoginModule_ProvideUserViewFactory create(VerifyCodeLoginModule module) {
    return new VerifyCodeLoginModule_ProvideUserViewFactory(module);
  }

  public static VerifyCodeLoginContract.View proxyProvideUserView(VerifyCodeLoginModule instance) {
    // Null is refused: if the module was built with a null view, every request throws a
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
