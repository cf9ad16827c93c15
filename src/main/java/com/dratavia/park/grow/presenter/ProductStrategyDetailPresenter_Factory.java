/*
 * Supplies ProductStrategyDetailPresenter instances to dagger by taking a view and an interactor
 * from two stored providers. get() forwards to the static provideInstance, which builds a new
 * presenter on each call. The static create method wraps providers in a new factory.
 * newProductStrategyDetailPresenter skips the providers and constructs directly from a view and an
 * interactor given by the caller.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.park.grow.contract.ProductStrategyDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductStrategyDetailPresenter_Factory implements Factory<ProductStrategyDetailPresenter> {
  private final Provider<ProductStrategyDetailContract.View> viewProvider;

  private final Provider<ProductStrategyDetailContract.Interactor> interactorProvider;

  public ProductStrategyDetailPresenter_Factory(
      Provider<ProductStrategyDetailContract.View> viewProvider,
      Provider<ProductStrategyDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductStrategyDetailPresenter get() {
    // Routed through the static method so that provider-based and direct construction share one
    // code path.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductStrategyDetailPresenter provideInstance(
      Provider<ProductStrategyDetailContract.View> viewProvider,
      Provider<ProductStrategyDetailContract.Interactor> interactorProvider) {
    // Both providers are called once per build; the values they return are not held by this
    // factory.
    return new ProductStrategyDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductStrategyDetailPresenter_Factory create(
      Provider<ProductStrategyDetailContract.View> viewProvider,
      Provider<ProductStrategyDetailContract.Interactor> interactorProvider) {
    // Only stores the providers; no presenter is built until get() is called.
    return new ProductStrategyDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Proxies
   * {@link ProductStrategyDetailPresenter#ProductStrategyDetailPresenter(ProductStrategyDetailContract.View,ProductStrategyDetailContract.Interactor)}.
   */
  public static ProductStrategyDetailPresenter newProductStrategyDetailPresenter(
      ProductStrategyDetailContract.View view, ProductStrategyDetailContract.Interactor interactor) {
    return new ProductStrategyDetailPresenter(view, interactor);
  }
}
