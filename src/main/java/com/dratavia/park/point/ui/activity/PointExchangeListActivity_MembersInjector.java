/*
 * Supplies the exchange-list activity's presenter. A Provider handed to the constructor or to
 * create is kept. Each injectMembers call takes a presenter from that Provider and stores it on
 * the activity through the shared activity base's injector.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.PointExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointExchangeListActivity_MembersInjector implements MembersInjector<PointExchangeListActivity> {
  private final Provider<PointExchangePresenter> mPresenterProvider;

  public PointExchangeListActivity_MembersInjector(Provider<PointExchangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointExchangeListActivity> create(Provider<PointExchangePresenter> mPresenterProvider) {
    return new PointExchangeListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointExchangeListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
