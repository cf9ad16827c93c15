/*
 * Dagger factory that builds ProductCardDetailPresenter from a view provider and an interactor
 * provider. get() defers to provideInstance, which asks both providers for a value and constructs
 * a new presenter on every call. create wraps the providers in a factory, and
 * newProductCardDetailPresenter builds from values that are already resolved.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.park.product.contract.ProductCardDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCardDetailPresenter_Factory implements Factory<ProductCardDetailPresenter> {
  private final Provider<ProductCardDetailContract.View> viewProvider;
  private final Provider<ProductCardDetailContract.Interactor> interactorProvider;

  public ProductCardDetailPresenter_Factory(
      Provider<ProductCardDetailContract.View> viewProvider,
      Provider<ProductCardDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductCardDetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductCardDetailPresenter provideInstance(
      Provider<ProductCardDetailContract.View> viewProvider,
      Provider<ProductCardDetailContract.Interactor> interactorProvider) {
    // Nothing is cached here, so every call returns a separate presenter instance.
    return new ProductCardDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductCardDetailPresenter_Factory create(
      Provider<ProductCardDetailContract.View> viewProvider,
      Provider<ProductCardDetailContract.Interactor> interactorProvider) {
    return new ProductCardDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Takes plain instances and skips the providers entirely.
   */
  public static ProductCardDetailPresenter newProductCardDetailPresenter(
      ProductCardDetailContract.View view, ProductCardDetailContract.Interactor interactor) {
    return new ProductCardDetailPresenter(view, interactor);
  }
}
