/*
 * Sets a PointShopActivity's presenter, taking one value from the provider on each injectMembers
 * call and handing the field write to the base activity's injector, which owns mPresenter.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.PointShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointShopActivity_MembersInjector implements MembersInjector<PointShopActivity> {
  private final Provider<PointShopPresenter> mPresenterProvider;

  public PointShopActivity_MembersInjector(Provider<PointShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<PointShopActivity> create(
      Provider<PointShopPresenter> mPresenterProvider) {
    return new PointShopActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointShopActivity instance) {
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scope.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
