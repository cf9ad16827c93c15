/*
 * Supplies the ActivitiesDetailContract View by reading it from the module. get() goes through the
 * static provideInstance to proxyProvideUserView, which calls provideUserView() and null-checks
 * the result, so the static path works without a factory instance.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.ActivitiesDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivitiesDetailModule_ProvideUserViewFactory
    implements Factory<ActivitiesDetailContract.View> {
  private final ActivitiesDetailModule module;

  public ActivitiesDetailModule_ProvideUserViewFactory(ActivitiesDetailModule module) {
    this.module = module;
  }

  @Override
  public ActivitiesDetailContract.View get() {
    return provideInstance(module);
  }

  public static ActivitiesDetailContract.View provideInstance(ActivitiesDetailModule module) {
    return proxyProvideUserView(module);
  }

  public static ActivitiesDetailModule_ProvideUserViewFactory create(
      ActivitiesDetailModule module) {
    return new ActivitiesDetailModule_ProvideUserViewFactory(module);
  }

  public static ActivitiesDetailContract.View proxyProvideUserView(
      ActivitiesDetailModule instance) {
    // If the module was built with a null view, every provision throws NullPointerException here
    // instead of returning null to the caller.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
