/*
 * Supplies the activity's presenter through Dagger's MembersInjector. create wraps a Provider, and
 * each injectMembers call takes one presenter from it and passes it to the base class's
 * injectMPresenter, which sets the mPresenter used by the activity.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.PointExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointExchangeableListActivity_MembersInjector implements MembersInjector<PointExchangeableListActivity> {
  private final Provider<PointExchangePresenter> mPresenterProvider;

  public PointExchangeableListActivity_MembersInjector(Provider<PointExchangePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointExchangeableListActivity> create(Provider<PointExchangePresenter> mPresenterProvider) {
    return new PointExchangeableListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointExchangeableListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
