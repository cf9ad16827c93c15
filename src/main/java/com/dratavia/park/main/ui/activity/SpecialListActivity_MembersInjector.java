/*
 * Injects a SpecialListActivity. On each call it takes a SpecialPresenter from the provider and
 * hands it to the base activity's presenter injector. No other members are set here.
 */
package com.dratavia.park.main.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.main.presenter.SpecialPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpecialListActivity_MembersInjector implements MembersInjector<SpecialListActivity> {
  private final Provider<SpecialPresenter> mPresenterProvider;

  public SpecialListActivity_MembersInjector(Provider<SpecialPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SpecialListActivity> create(
      Provider<SpecialPresenter> mPresenterProvider) {
    return new SpecialListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SpecialListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
