/*
 * Supplies ProductCatalogueListActivity's presenter: injectMembers takes one presenter from the
 * provider per call and stores it through the base activity's presenter injector, setting the
 * mPresenter used for paging requests.
 */
package com.dratavia.park.product.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.product.presenter.ProductCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogueListActivity_MembersInjector implements MembersInjector<ProductCatalogueListActivity> {
  private final Provider<ProductCataloguePresenter> mPresenterProvider;

  public ProductCatalogueListActivity_MembersInjector(
      Provider<ProductCataloguePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductCatalogueListActivity> create(
      Provider<ProductCataloguePresenter> mPresenterProvider) {
    return new ProductCatalogueListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCatalogueListActivity instance) {
    // Whether repeated calls share a presenter depends on the provider's scope, not on this class.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
