/*
 * Dagger members injector for MainActivity. It keeps the MainPresenter provider it was built with.
 * When injectMembers runs, it takes a presenter from that provider and passes it to the
 * PTMVPActivity injector, which writes the field.
 */
package com.dratavia.park.main.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.main.presenter.MainPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field declared on PTMVPActivity. A fresh provider value is taken on each
 * injectMembers call.
 */
public final class MainActivity_MembersInjector
    implements MembersInjector<MainActivity> {
  private final Provider<MainPresenter> mPresenterProvider;

  public MainActivity_MembersInjector(
      Provider<MainPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<MainPresenter> mPresenterProvider) {
    return new MainActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // Whether get returns a new or a shared presenter depends on the provider's scope, not on this
    // class.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
