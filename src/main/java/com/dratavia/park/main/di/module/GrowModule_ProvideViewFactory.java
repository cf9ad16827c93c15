/*
 * Dagger factory that returns the view held by a GrowModule, with a NullPointerException if that
 * view is null. get, provideInstance and proxyProvideView all call provideView on the module, and
 * create wraps a module for a component.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.GrowContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class GrowModule_ProvideViewFactory implements Factory<GrowContract.View> {
  private final GrowModule module;

  public GrowModule_ProvideViewFactory(GrowModule module) {
    this.module = module;
  }

  /**
   * Each call asks the module again; the same stored view comes back every time.
   */
  @Override
  public GrowContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static GrowContract.View provideInstance(GrowModule module) {
    return proxyProvideView(module);
  }

  public static GrowModule_ProvideViewFactory create(GrowModule module) {
    return new GrowModule_ProvideViewFactory(module);
  }

  public static GrowContract.View proxyProvideView(GrowModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
