/*
 * Sets the presenter on a ShopSettleActivity by taking one from a Provider. The field assignment
 * itself is handed to the base MVP activity's injector, so only the presenter type differs here.
 */
package com.dratavia.park.shopping.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.shopping.presenter.ShopSettlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopSettleActivity_MembersInjector implements MembersInjector<ShopSettleActivity> {
  private final Provider<ShopSettlePresenter> mPresenterProvider;

  public ShopSettleActivity_MembersInjector(Provider<ShopSettlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopSettleActivity> create(
      Provider<ShopSettlePresenter> mPresenterProvider) {
    return new ShopSettleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopSettleActivity instance) {
    // Calls get on each injection, so injecting the same activity twice replaces its presenter
    // with whatever the provider returns then.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
