/*
 * Supplies the store view held by a StoreModule; get, provideInstance and proxyProvideView each
 * reach the module's provideView, whose result must not be null.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.park.store.contract.StoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreModule_ProvideViewFactory implements Factory<StoreContract.View> {
  private final StoreModule module;

  public StoreModule_ProvideViewFactory(StoreModule module) {
    this.module = module;
  }

  @Override
  public StoreContract.View get() {
    return provideInstance(module);
  }

  public static StoreContract.View provideInstance(StoreModule module) {
    return proxyProvideView(module);
  }

  public static StoreModule_ProvideViewFactory create(StoreModule module) {
    return new StoreModule_ProvideViewFactory(module);
  }

  public static StoreContract.View proxyProvideView(StoreModule instance) {
    // If the module returns a null view, checkNotNull throws a NullPointerException with this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
