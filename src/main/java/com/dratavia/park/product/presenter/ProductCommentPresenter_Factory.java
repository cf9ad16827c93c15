/*
 * Dagger factory for ProductCommentPresenter that stores a view provider and an interactor
 * provider. get() defers to provideInstance, which resolves both providers and constructs a new
 * presenter every time. create builds the factory from providers, and newProductCommentPresenter
 * constructs from ready instances.
 */
package com.dratavia.park.product.presenter;

import com.dratavia.park.product.contract.ProductCommentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductCommentPresenter_Factory implements Factory<ProductCommentPresenter> {
  private final Provider<ProductCommentContract.View> viewProvider;
  private final Provider<ProductCommentContract.Interactor> interactorProvider;

  public ProductCommentPresenter_Factory(
      Provider<ProductCommentContract.View> viewProvider,
      Provider<ProductCommentContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductCommentPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProductCommentPresenter provideInstance(
      Provider<ProductCommentContract.View> viewProvider,
      Provider<ProductCommentContract.Interactor> interactorProvider) {
    // Both providers are queried on each call, so each call yields a distinct presenter.
    return new ProductCommentPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProductCommentPresenter_Factory create(
      Provider<ProductCommentContract.View> viewProvider,
      Provider<ProductCommentContract.Interactor> interactorProvider) {
    return new ProductCommentPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Takes the view and interactor directly, without going through providers.
   */
  public static ProductCommentPresenter newProductCommentPresenter(ProductCommentContract.View view,
      ProductCommentContract.Interactor interactor) {
    return new ProductCommentPresenter(view, interactor);
  }
}
