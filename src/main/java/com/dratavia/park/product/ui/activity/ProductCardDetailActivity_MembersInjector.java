package com.dratavia.park.product.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.product.presenter.ProductCardDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies mPresenter for ProductCardDetailActivity. Each injectMembers call takes a value from
 * the provider and sets it through the base activity's injector, so the presenter exists only
 * after inject runs.
 */
public final class ProductCardDetailActivity_MembersInjector implements MembersInjector<ProductCardDetailActivity> {
  private final Provider<ProductCardDetailPresenter> mPresenterProvider;

  public ProductCardDetailActivity_MembersInjector(
      Provider<ProductCardDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductCardDetailActivity> create(
      Provider<ProductCardDetailPresenter> mPresenterProvider) {
    return new ProductCardDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductCardDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
