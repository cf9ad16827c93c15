/*
 * Supplies the ForgotPasswordContract.View held by a ForgotPasswordModule: get() runs through
 * provideInstance to proxyProvideView, which asks the module for its view.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.ForgotPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ForgotPasswordModule_ProvideViewFactory implements Factory<ForgotPasswordContract.View> {
  private final ForgotPasswordModule module;

  public ForgotPasswordModule_ProvideViewFactory(ForgotPasswordModule module) {
    this.module = module;
  }

  @Override
  public ForgotPasswordContract.View get() {
    return provideInstance(module);
  }

  public static ForgotPasswordContract.View provideInstance(ForgotPasswordModule module) {
    return proxyProvideView(module);
  }

  public static ForgotPasswordModule_ProvideViewFactory create(ForgotPasswordModule module) {
    return new ForgotPasswordModule_ProvideViewFactory(module);
  }

  public static ForgotPasswordContract.View proxyProvideView(ForgotPasswordModule instance) {
    // A null view from the module fails here with a NullPointerException carrying the message
    // below, instead of reaching the code that asked for the view.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
