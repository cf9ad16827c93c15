/*
 * Injects a GiftCodePresenter into a GiftCodeActivity. Each injectMembers call takes one instance
 * from the provider and passes it to the shared PTMVPActivity injector, which sets mPresenter. The
 * static create factory and the constructor build the same object.
 */
package com.dratavia.park.shopping.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.shopping.presenter.GiftCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCodeActivity_MembersInjector implements MembersInjector<GiftCodeActivity> {
  private final Provider<GiftCodePresenter> mPresenterProvider;

  public GiftCodeActivity_MembersInjector(Provider<GiftCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftCodeActivity> create(
      Provider<GiftCodePresenter> mPresenterProvider) {
    return new GiftCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftCodeActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
