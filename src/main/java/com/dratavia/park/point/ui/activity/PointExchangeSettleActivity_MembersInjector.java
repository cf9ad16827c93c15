/*
 * Gives PointExchangeSettleActivity its presenter: the stored Provider is asked for a presenter on
 * each injectMembers call, and the value is assigned through the base activity's injector.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.PointProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointExchangeSettleActivity_MembersInjector implements MembersInjector<PointExchangeSettleActivity> {
  private final Provider<PointProductPresenter> mPresenterProvider;

  public PointExchangeSettleActivity_MembersInjector(Provider<PointProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointExchangeSettleActivity> create(Provider<PointProductPresenter> mPresenterProvider) {
    return new PointExchangeSettleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointExchangeSettleActivity instance) {
    // Whether this is a new or shared presenter depends on the provider's scope, not on this
    // class.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
