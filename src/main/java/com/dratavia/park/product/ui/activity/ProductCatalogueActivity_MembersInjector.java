/*
 * Supplies ProductCatalogueActivity's presenter: each injectMembers call takes a presenter from
 * the provider and stores it in the activity through the base activity's presenter injector, which
 * is how mPresenter gets set.
 */
package com.dratavia.park.product.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.product.presenter.ProductCataloguePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCatalogueActivity_MembersInjector implements MembersInjector<ProductCatalogueActivity> {
  private final Provider<ProductCataloguePresenter> mPresenterProvider;

  public ProductCatalogueActivity_MembersInjector(
      Provider<ProductCataloguePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductCatalogueActivity> create(
      Provider<ProductCataloguePresenter> mPresenterProvider) {
    return new ProductCatalogueActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCatalogueActivity instance) {
    // get() is called once per injection; whether that yields a new or shared presenter depends on
    // the provider's scope.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
