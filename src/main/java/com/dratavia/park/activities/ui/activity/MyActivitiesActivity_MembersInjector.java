/*
 * Supplies a MyActivitiesActivity with its presenter. It takes one from the provider and passes it
 * to the base activity's presenter injector.
 */
package com.dratavia.park.activities.ui.activity;

import com.dratavia.park.activities.presenter.MyActivitiesPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyActivitiesActivity_MembersInjector implements MembersInjector<MyActivitiesActivity> {
  private final Provider<MyActivitiesPresenter> mPresenterProvider;

  public MyActivitiesActivity_MembersInjector(Provider<MyActivitiesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyActivitiesActivity> create(Provider<MyActivitiesPresenter> mPresenterProvider) {
    return new MyActivitiesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyActivitiesActivity instance) {
    // Each call asks the provider for a presenter and gives it to the base activity's injector.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
