/*
 * Supplies an ActivitiesDetailActivity with its presenter. The injector keeps a Provider, and each
 * injectMembers call takes a presenter from it. The presenter is passed to the base activity's
 * static injectMPresenter, which sets the mPresenter field used by the screen. create is a static
 * factory that wraps the provider.
 */
package com.dratavia.park.activities.ui.activity;

import com.dratavia.park.activities.presenter.ActivitiesDetailPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesDetailActivity_MembersInjector implements MembersInjector<ActivitiesDetailActivity> {
  private final Provider<ActivitiesDetailPresenter> mPresenterProvider;

  public ActivitiesDetailActivity_MembersInjector(
      Provider<ActivitiesDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ActivitiesDetailActivity> create(
      Provider<ActivitiesDetailPresenter> mPresenterProvider) {
    return new ActivitiesDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ActivitiesDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
