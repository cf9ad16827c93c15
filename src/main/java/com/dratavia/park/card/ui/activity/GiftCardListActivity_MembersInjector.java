/*
 * Gives GiftCardListActivity its presenter for Dagger. The component builds this injector with a
 * presenter provider, and each injectMembers call fetches one presenter and stores it on the
 * activity.
 */
package com.dratavia.park.card.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.card.presenter.GiftCardListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardListActivity_MembersInjector implements MembersInjector<GiftCardListActivity> {
  private final Provider<GiftCardListPresenter> mPresenterProvider;

  public GiftCardListActivity_MembersInjector(Provider<GiftCardListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftCardListActivity> create(
      Provider<GiftCardListPresenter> mPresenterProvider) {
    return new GiftCardListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftCardListActivity instance) {
    // onViewCreated calls mPresenter.init, so it needs this to have run on the instance.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
