/*
 * Creates ProductStrategyPresenter objects for dagger by reading a view and an interactor from the
 * providers stored in its constructor. get() calls the static provideInstance, which constructs a
 * new presenter from fresh provider values on each invocation. create builds a factory around two
 * providers, and newProductStrategyPresenter constructs a presenter from values the caller already
 * has.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.park.grow.contract.ProductStrategyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductStrategyPresenter_Factory implements Factory<ProductStrategyPresenter> {
  private final Provider<ProductStrategyContract.View> viewProvider;

  private final Provider<ProductStrategyContract.Interactor> interactorProvider;

  public ProductStrategyPresenter_Factory(
      Provider<ProductStrategyContract.View> viewProvider,
      Provider<ProductStrategyContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductStrategyPresenter get() {
    // Each call yields a new presenter, since the factory itself caches nothing.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductStrategyPresenter provideInstance(
      Provider<ProductStrategyContract.View> viewProvider,
      Provider<ProductStrategyContract.Interactor> interactorProvider) {
    // Providers are read on every build, so any sharing of view or interactor depends on how those
    // providers are scoped.
    return new ProductStrategyPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductStrategyPresenter_Factory create(
      Provider<ProductStrategyContract.View> viewProvider,
      Provider<ProductStrategyContract.Interactor> interactorProvider) {
    return new ProductStrategyPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Proxies
   * {@link ProductStrategyPresenter#ProductStrategyPresenter(ProductStrategyContract.View,ProductStrategyContract.Interactor)}.
   */
  public static ProductStrategyPresenter newProductStrategyPresenter(
      ProductStrategyContract.View view, ProductStrategyContract.Interactor interactor) {
    return new ProductStrategyPresenter(view, interactor);
  }
}
