/*
 * Supplies ProductStrategyActivity with its presenter. injectMembers takes one value from the
 * stored provider per call and passes it, with the activity, to
 * PTMVPActivity_MembersInjector.injectMPresenter. create simply wraps the constructor.
 */
package com.dratavia.park.grow.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.grow.presenter.ProductStrategyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductStrategyActivity_MembersInjector
    implements MembersInjector<ProductStrategyActivity> {
  private final Provider<ProductStrategyPresenter> mPresenterProvider;

  public ProductStrategyActivity_MembersInjector(
      Provider<ProductStrategyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductStrategyActivity> create(
      Provider<ProductStrategyPresenter> mPresenterProvider) {
    return new ProductStrategyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductStrategyActivity instance) {
    // A new provider lookup is made for every injection, so repeated calls are not guaranteed the
    // same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
