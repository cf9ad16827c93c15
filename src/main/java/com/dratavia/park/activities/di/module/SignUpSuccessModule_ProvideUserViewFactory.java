/*
 * Hands out the view held by a SignUpSuccessModule; get and the static provideInstance both route
 * through proxyProvideUserView, which asks the module and rejects a null view.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.SignUpSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpSuccessModule_ProvideUserViewFactory implements Factory<SignUpSuccessContract.View> {
  private final SignUpSuccessModule module;

  public SignUpSuccessModule_ProvideUserViewFactory(SignUpSuccessModule module) {
    this.module = module;
  }

  @Override
  public SignUpSuccessContract.View get() {
    return provideInstance(module);
  }

  public static SignUpSuccessContract.View provideInstance(SignUpSuccessModule module) {
    return proxyProvideUserView(module);
  }

  public static SignUpSuccessModule_ProvideUserViewFactory create(SignUpSuccessModule module) {
    return new SignUpSuccessModule_ProvideUserViewFactory(module);
  }

  public static SignUpSuccessContract.View proxyProvideUserView(SignUpSuccessModule instance) {
    // A module created with a null view makes every call here throw NullPointerException instead
    // of returning null.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
