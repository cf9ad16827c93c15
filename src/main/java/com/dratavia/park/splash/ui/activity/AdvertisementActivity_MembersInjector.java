package com.dratavia.park.splash.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.splash.presenter.AdvertisementPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the mPresenter field declared on PTMVPActivity. A fresh provider value is taken on each
 * injectMembers call.
 */
public final class AdvertisementActivity_MembersInjector
    implements MembersInjector<AdvertisementActivity> {
  private final Provider<AdvertisementPresenter> mPresenterProvider;

  public AdvertisementActivity_MembersInjector(
      Provider<AdvertisementPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<AdvertisementActivity> create(
      Provider<AdvertisementPresenter> mPresenterProvider) {
    return new AdvertisementActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(AdvertisementActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
