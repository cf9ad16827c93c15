/*
 * Dagger factory for ProductCardFragmentPresenter holding a view provider and an interactor
 * provider. get() goes through provideInstance, which resolves both providers and constructs a new
 * presenter each time. create builds the factory from providers, and
 * newProductCardFragmentPresenter constructs directly from instances already in hand.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.park.product.contract.ProductCardFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCardFragmentPresenter_Factory
    implements Factory<ProductCardFragmentPresenter> {
  private final Provider<ProductCardFragmentContract.View> viewProvider;
  private final Provider<ProductCardFragmentContract.Interactor> interactorProvider;

  public ProductCardFragmentPresenter_Factory(
      Provider<ProductCardFragmentContract.View> viewProvider,
      Provider<ProductCardFragmentContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductCardFragmentPresenter get() {
    // Each get() resolves both providers again and builds a fresh presenter.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductCardFragmentPresenter provideInstance(
      Provider<ProductCardFragmentContract.View> viewProvider,
      Provider<ProductCardFragmentContract.Interactor> interactorProvider) {
    return new ProductCardFragmentPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductCardFragmentPresenter_Factory create(
      Provider<ProductCardFragmentContract.View> viewProvider,
      Provider<ProductCardFragmentContract.Interactor> interactorProvider) {
    return new ProductCardFragmentPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Used when the view and interactor are already available, so no provider is consulted.
   */
  public static ProductCardFragmentPresenter newProductCardFragmentPresenter(
      ProductCardFragmentContract.View view,
      ProductCardFragmentContract.Interactor interactor) {
    return new ProductCardFragmentPresenter(view, interactor);
  }
}
