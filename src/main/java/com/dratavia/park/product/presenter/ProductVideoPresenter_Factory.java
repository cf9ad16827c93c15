/*
 * Implements Dagger's Factory for ProductVideoPresenter. get() pulls a view and an interactor from
 * the stored providers and calls the injected constructor, creating a new presenter each time. The
 * presenter's init and cid state therefore belong to that instance only. create wraps the
 * providers, and newProductVideoPresenter builds the presenter from instances the caller already
 * has.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.park.product.contract.ProductVideoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductVideoPresenter_Factory implements Factory<ProductVideoPresenter> {
  private final Provider<ProductVideoContract.View> viewProvider;
  private final Provider<ProductVideoContract.Interactor> interactorProvider;

  public ProductVideoPresenter_Factory(
      Provider<ProductVideoContract.View> viewProvider,
      Provider<ProductVideoContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductVideoPresenter get() {
    // Each call produces a separate presenter whose page counter starts again at 1.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductVideoPresenter provideInstance(
      Provider<ProductVideoContract.View> viewProvider,
      Provider<ProductVideoContract.Interactor> interactorProvider) {
    return new ProductVideoPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductVideoPresenter_Factory create(
      Provider<ProductVideoContract.View> viewProvider,
      Provider<ProductVideoContract.Interactor> interactorProvider) {
    return new ProductVideoPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ProductVideoPresenter newProductVideoPresenter(
      ProductVideoContract.View view, ProductVideoContract.Interactor interactor) {
    return new ProductVideoPresenter(view, interactor);
  }
}
