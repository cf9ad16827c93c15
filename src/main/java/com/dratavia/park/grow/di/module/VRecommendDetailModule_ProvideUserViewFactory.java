/*
 * Dagger factory for the recommendation detail view: it needs only the module, and get() runs
 * provideInstance then proxyProvideUserView, returning the module's stored view once it has passed
 * a null check.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.VRecommendDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VRecommendDetailModule_ProvideUserViewFactory implements Factory<VRecommendDetailContract.View> {

  private final VRecommendDetailModule module;

  public VRecommendDetailModule_ProvideUserViewFactory(VRecommendDetailModule module) {
    this.module = module;
  }

  @Override
  public VRecommendDetailContract.View get() {
    return provideInstance(module);
  }

  public static VRecommendDetailContract.View provideInstance(VRecommendDetailModule module) {
    return proxyProvideUserView(module);
  }

  public static VRecommendDetailModule_ProvideUserViewFactory create(VRecommendDetailModule module) {
    return new VRecommendDetailModule_ProvideUserViewFactory(module);
  }

  public static VRecommendDetailContract.View proxyProvideUserView(VRecommendDetailModule instance) {
    // If the module was built with a null view, injection stops here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
