/*
 * Returns the view stored in a DiscountPackageListModule. get, provideInstance and
 * proxyProvideView each pass the call to the next, ending in the module's provideView.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.DiscountPackageListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DiscountPackageListModule_ProvideViewFactory implements Factory<DiscountPackageListContract.View> {
  private final DiscountPackageListModule module;

  public DiscountPackageListModule_ProvideViewFactory(DiscountPackageListModule module) {
    this.module = module;
  }

  @Override
  public DiscountPackageListContract.View get() {
    return provideInstance(module);
  }

  public static DiscountPackageListContract.View provideInstance(DiscountPackageListModule module) {
    return proxyProvideView(module);
  }

  public static DiscountPackageListModule_ProvideViewFactory create(
      DiscountPackageListModule module) {
    return new DiscountPackageListModule_ProvideViewFactory(module);
  }

  public static DiscountPackageListContract.View proxyProvideView(
      DiscountPackageListModule instance) {
    // provideView returns the constructor argument as is. A module created with a null view
    // therefore throws NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
