/*
 * Supplies the strategy detail screen with its presenter: injectMembers takes a presenter from the
 * held provider and passes it to the base activity's injector helper, which fills the presenter
 * field.
 */
package com.dratavia.park.grow.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.grow.presenter.ProductStrategyDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductStrategyDetailActivity_MembersInjector implements MembersInjector<ProductStrategyDetailActivity> {
  private final Provider<ProductStrategyDetailPresenter> mPresenterProvider;

  public ProductStrategyDetailActivity_MembersInjector(
      Provider<ProductStrategyDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with this provider.
   */
  public static MembersInjector<ProductStrategyDetailActivity> create(
      Provider<ProductStrategyDetailPresenter> mPresenterProvider) {
    return new ProductStrategyDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductStrategyDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
