/*
 * Implements Dagger's Factory for ProductDetailPresenter. get() takes a view and an interactor
 * from the two providers and passes them to the injected constructor, so every call creates a new
 * presenter. The static create method wraps the providers in a factory, and
 * newProductDetailPresenter builds the presenter directly when the caller already holds both
 * instances.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.park.product.contract.ProductDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final Provider<ProductDetailContract.View> viewProvider;
  private final Provider<ProductDetailContract.Interactor> interactorProvider;

  public ProductDetailPresenter_Factory(
      Provider<ProductDetailContract.View> viewProvider,
      Provider<ProductDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // Delegates to provideInstance so the instance path and the static path build the presenter
    // the same way.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductDetailPresenter provideInstance(
      Provider<ProductDetailContract.View> viewProvider,
      Provider<ProductDetailContract.Interactor> interactorProvider) {
    return new ProductDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductDetailPresenter_Factory create(
      Provider<ProductDetailContract.View> viewProvider,
      Provider<ProductDetailContract.Interactor> interactorProvider) {
    return new ProductDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ProductDetailPresenter newProductDetailPresenter(
      ProductDetailContract.View view, ProductDetailContract.Interactor interactor) {
    return new ProductDetailPresenter(view, interactor);
  }
}
