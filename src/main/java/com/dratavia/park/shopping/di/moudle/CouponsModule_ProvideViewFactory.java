/*
 * Dagger Factory that returns the view stored in a CouponsModule. get, provideInstance and
 * proxyProvideView each add one step of delegation, ending in provideView.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.CouponsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CouponsModule_ProvideViewFactory implements Factory<CouponsContract.View> {
  private final CouponsModule module;

  public CouponsModule_ProvideViewFactory(CouponsModule module) {
    this.module = module;
  }

  @Override
  public CouponsContract.View get() {
    return provideInstance(module);
  }

  public static CouponsContract.View provideInstance(CouponsModule module) {
    return proxyProvideView(module);
  }

  public static CouponsModule_ProvideViewFactory create(CouponsModule module) {
    return new CouponsModule_ProvideViewFactory(module);
  }

  /**
   * Reads provideView on every call and throws NullPointerException when the stored view is null.
   */
  public static CouponsContract.View proxyProvideView(CouponsModule instance) {
    return Preconditions.checkNotNull(instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
