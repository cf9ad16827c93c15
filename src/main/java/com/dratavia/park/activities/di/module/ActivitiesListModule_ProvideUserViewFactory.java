/*
 * Supplies the ActivitiesListContract View stored in the module. get() delegates to
 * provideInstance and then to proxyProvideUserView, which reads provideUserView() and null-checks
 * the result; the static methods let callers provide the view without a factory instance.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.ActivitiesListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesListModule_ProvideUserViewFactory
    implements Factory<ActivitiesListContract.View> {
  private final ActivitiesListModule module;

  public ActivitiesListModule_ProvideUserViewFactory(ActivitiesListModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesListContract.View get() {
    return provideInstance(module);
  }

  public static ActivitiesListContract.View provideInstance(ActivitiesListModule module) {
    return proxyProvideUserView(module);
  }

  public static ActivitiesListModule_ProvideUserViewFactory create(ActivitiesListModule module) {
    return new ActivitiesListModule_ProvideUserViewFactory(module);
  }

  public static ActivitiesListContract.View proxyProvideUserView(ActivitiesListModule instance) {
    // A module built with a null view makes every provision throw NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
