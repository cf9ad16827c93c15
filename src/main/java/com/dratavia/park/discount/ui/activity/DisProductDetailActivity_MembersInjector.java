/*
 * Dagger members injector for the product detail activity: injectMembers fetches a presenter from
 * the provider given at construction and hands it, with the activity, to
 * PTMVPActivity_MembersInjector.injectMPresenter.
 */
package com.dratavia.park.discount.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.discount.presenter.DisProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DisProductDetailActivity_MembersInjector implements MembersInjector<DisProductDetailActivity> {
  private final Provider<DisProductDetailPresenter> mPresenterProvider;

  public DisProductDetailActivity_MembersInjector(
      Provider<DisProductDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DisProductDetailActivity> create(
      Provider<DisProductDetailPresenter> mPresenterProvider) {
    return new DisProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DisProductDetailActivity instance) {
    // The provider is asked on every call, so whether the same presenter is reused depends on that
    // provider's scope.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
