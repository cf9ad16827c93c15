/*
 * Implements Dagger's Factory for ProductListPresenter. Each get() call resolves the view and
 * interactor providers and passes both to the injected constructor, so the factory itself holds no
 * presenter. create builds the factory from the providers, and newProductListPresenter takes ready
 * instances for callers that do not use providers.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.park.product.contract.ProductListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListPresenter_Factory implements Factory<ProductListPresenter> {
  private final Provider<ProductListContract.View> viewProvider;
  private final Provider<ProductListContract.Interactor> interactorProvider;

  public ProductListPresenter_Factory(
      Provider<ProductListContract.View> viewProvider,
      Provider<ProductListContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductListPresenter get() {
    // Routes through the static provideInstance, so providers are resolved again on each call.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductListPresenter provideInstance(
      Provider<ProductListContract.View> viewProvider,
      Provider<ProductListContract.Interactor> interactorProvider) {
    return new ProductListPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductListPresenter_Factory create(
      Provider<ProductListContract.View> viewProvider,
      Provider<ProductListContract.Interactor> interactorProvider) {
    return new ProductListPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ProductListPresenter newProductListPresenter(
      ProductListContract.View view, ProductListContract.Interactor interactor) {
    return new ProductListPresenter(view, interactor);
  }
}
