/*
 * Supplies the ActivitiesSignUpContract View by reading it from the module. get() passes through
 * the static provideInstance to proxyProvideUserView, which calls provideUserView() and
 * null-checks the result, so the static path needs no factory instance.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.ActivitiesSignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesSignUpModule_ProvideUserViewFactory
    implements Factory<ActivitiesSignUpContract.View> {
  private final ActivitiesSignUpModule module;

  public ActivitiesSignUpModule_ProvideUserViewFactory(ActivitiesSignUpModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesSignUpContract.View get() {
    return provideInstance(module);
  }

  public static ActivitiesSignUpContract.View provideInstance(ActivitiesSignUpModule module) {
    return proxyProvideUserView(module);
  }

  public static ActivitiesSignUpModule_ProvideUserViewFactory create(
      ActivitiesSignUpModule module) {
    return new ActivitiesSignUpModule_ProvideUserViewFactory(module);
  }

  public static ActivitiesSignUpContract.View proxyProvideUserView(
      ActivitiesSignUpModule instance) {
    // If the module holds a null view, each provision throws NullPointerException here instead of
    // returning null.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
