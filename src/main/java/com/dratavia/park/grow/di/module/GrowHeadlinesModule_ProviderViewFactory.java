/*
 * Dagger factory for the headlines view: get(), provideInstance and proxyProviderView form a
 * straight chain that ends in the module's providerView, so the view returned is the object the
 * module was constructed with.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.GrowHeadlinesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GrowHeadlinesModule_ProviderViewFactory implements Factory<GrowHeadlinesContract.View> {

  private final GrowHeadlinesModule module;

  public GrowHeadlinesModule_ProviderViewFactory(GrowHeadlinesModule module) {
    this.module = module;
  }

  @Override
  public GrowHeadlinesContract.View get() {
    return provideInstance(module);
  }

  public static GrowHeadlinesContract.View provideInstance(GrowHeadlinesModule module) {
    return proxyProviderView(module);
  }

  public static GrowHeadlinesModule_ProviderViewFactory create(GrowHeadlinesModule module) {
    return new GrowHeadlinesModule_ProviderViewFactory(module);
  }

  public static GrowHeadlinesContract.View proxyProviderView(GrowHeadlinesModule instance) {
    // Throws a NullPointerException with this message if the module was built with a null view.
    return Preconditions.checkNotNull(instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
