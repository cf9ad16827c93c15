/*
 * Hands out the view held by a SignUpConfirmModule; get and the static provideInstance both go
 * through proxyProvideUserView, which asks the module and rejects a null view.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.SignUpConfirmContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SignUpConfirmModule_ProvideUserViewFactory implements Factory<SignUpConfirmContract.View> {
  private final SignUpConfirmModule module;

  public SignUpConfirmModule_ProvideUserViewFactory(SignUpConfirmModule module) {
    this.module = module;
  }

  @Override
  public SignUpConfirmContract.View get() {
    return provideInstance(module);
  }

  public static SignUpConfirmContract.View provideInstance(SignUpConfirmModule module) {
    return proxyProvideUserView(module);
  }

  public static SignUpConfirmModule_ProvideUserViewFactory create(SignUpConfirmModule module) {
    return new SignUpConfirmModule_ProvideUserViewFactory(module);
  }

  public static SignUpConfirmContract.View proxyProvideUserView(SignUpConfirmModule instance) {
    // A module constructed with a null view makes every call here throw NullPointerException
    // rather than return null.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
