/*
 * Puts a ScanPresenter into a ScanActivity through PTMVPActivity's injector, because that class
 * declares the field. create and the constructor only keep the provider; nothing is fetched from
 * it until injectMembers runs.
 */
package com.dratavia.park.scan.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.scan.presenter.ScanPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field declared on PTMVPActivity. A fresh provider value is taken on each
 * injectMembers call.
 */
public final class ScanActivity_MembersInjector
    implements MembersInjector<ScanActivity> {
  private final Provider<ScanPresenter> mPresenterProvider;

  public ScanActivity_MembersInjector(
      Provider<ScanPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ScanActivity> create(
      Provider<ScanPresenter> mPresenterProvider) {
    return new ScanActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ScanActivity instance) {
    // Whether repeated calls share one presenter depends on the provider handed to create.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
