/*
 * Adapts BargainModule.provideUserView into a Factory that returns the module's stored view on
 * each get and throws NullPointerException if that view is null. The module sets its view only in
 * its constructor, so repeated calls return the same object even without the DoubleCheck wrapper
 * used in DaggerBargainComponent.
 */
package com.dratavia.park.bargain.di.module;

import com.dratavia.park.bargain.contract.BargainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BargainModule_ProvideUserViewFactory implements Factory<BargainContract.View> {
  private final BargainModule module;

  public BargainModule_ProvideUserViewFactory(BargainModule module) {
    this.module = module;
  }

  @Override
  public BargainContract.View get() {
    return provideInstance(module);
  }

  public static BargainContract.View provideInstance(BargainModule module) {
    return proxyProvideUserView(module);
  }

  public static BargainModule_ProvideUserViewFactory create(BargainModule module) {
    return new BargainModule_ProvideUserViewFactory(module);
  }

  /** Proxies {@link BargainModule#provideUserView()}. */
  public static BargainContract.View proxyProvideUserView(BargainModule instance) {
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
