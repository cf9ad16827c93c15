/*
 * Dagger factory for ProductCataloguePresenter that keeps a view provider and an interactor
 * provider. get() calls provideInstance, which pulls one value from each provider and constructs a
 * new presenter on every call. create wraps the providers, and newProductCataloguePresenter builds
 * from instances that are already resolved.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.park.product.contract.ProductCatalogueContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCataloguePresenter_Factory implements Factory<ProductCataloguePresenter> {
  private final Provider<ProductCatalogueContract.View> viewProvider;
  private final Provider<ProductCatalogueContract.Interactor> interactorProvider;

  public ProductCataloguePresenter_Factory(
      Provider<ProductCatalogueContract.View> viewProvider,
      Provider<ProductCatalogueContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductCataloguePresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductCataloguePresenter provideInstance(
      Provider<ProductCatalogueContract.View> viewProvider,
      Provider<ProductCatalogueContract.Interactor> interactorProvider) {
    // A new presenter is created on every call; this factory keeps no instance.
    return new ProductCataloguePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductCataloguePresenter_Factory create(
      Provider<ProductCatalogueContract.View> viewProvider,
      Provider<ProductCatalogueContract.Interactor> interactorProvider) {
    return new ProductCataloguePresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Bypasses the providers and takes the view and interactor directly.
   */
  public static ProductCataloguePresenter newProductCataloguePresenter(
      ProductCatalogueContract.View view, ProductCatalogueContract.Interactor interactor) {
    return new ProductCataloguePresenter(view, interactor);
  }
}
