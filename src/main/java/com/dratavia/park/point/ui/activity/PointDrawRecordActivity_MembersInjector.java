/*
 * Supplies the draw-record activity's presenter. A Provider handed to the constructor or to create
 * is kept. Each injectMembers call takes a presenter from that Provider and stores it on the
 * activity through the shared activity base's injector.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.PointDrawRecordPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointDrawRecordActivity_MembersInjector implements MembersInjector<PointDrawRecordActivity> {
  private final Provider<PointDrawRecordPresenter> mPresenterProvider;

  public PointDrawRecordActivity_MembersInjector(Provider<PointDrawRecordPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointDrawRecordActivity> create(Provider<PointDrawRecordPresenter> mPresenterProvider) {
    return new PointDrawRecordActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointDrawRecordActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
