/*
 * Injects a GiftSelectPresenter into a GiftSelectActivity. Each injectMembers call takes one
 * instance from the provider and hands it to the shared PTMVPActivity injector, which sets
 * mPresenter. The static create factory wraps the constructor.
 */
package com.dratavia.park.shopping.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.shopping.presenter.GiftSelectPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftSelectActivity_MembersInjector
    implements MembersInjector<GiftSelectActivity> {
  private final Provider<GiftSelectPresenter> mPresenterProvider;

  public GiftSelectActivity_MembersInjector(Provider<GiftSelectPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftSelectActivity> create(
      Provider<GiftSelectPresenter> mPresenterProvider) {
    return new GiftSelectActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftSelectActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
