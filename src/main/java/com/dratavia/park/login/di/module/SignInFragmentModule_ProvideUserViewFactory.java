/*
 * Supplies the SignInFragmentContract.View stored in a SignInFragmentModule: get() goes through
 * provideInstance and proxyProvideUserView to the module's provideUserView, which returns its view
 * field.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.SignInFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignInFragmentModule_ProvideUserViewFactory implements Factory<SignInFragmentContract.View> {
  private final SignInFragmentModule module;

  public SignInFragmentModule_ProvideUserViewFactory(SignInFragmentModule module) {
    this.module = module;
  }

  @Override
  public SignInFragmentContract.View get() {
    return provideInstance(module);
  }

  public static SignInFragmentContract.View provideInstance(SignInFragmentModule module) {
    return proxyProvideUserView(module);
  }

  public static SignInFragmentModule_ProvideUserViewFactory create(SignInFragmentModule module) {
    return new SignInFragmentModule_ProvideUserViewFactory(module);
  }

  public static SignInFragmentContract.View proxyProvideUserView(SignInFragmentModule instance) {
    // A module built with a null view fails here with a NullPointerException and the message below
    // each time the view is requested.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
