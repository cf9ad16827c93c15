/*
 * Hands GiftCardInvalidListActivity its presenter for Dagger. It is built with a presenter
 * provider, through create or the constructor, and each injectMembers call stores one presenter on
 * the activity.
 */
package com.dratavia.park.card.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.card.presenter.GiftCardInvalidListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftCardInvalidListActivity_MembersInjector implements MembersInjector<GiftCardInvalidListActivity> {
  private final Provider<GiftCardInvalidListPresenter> mPresenterProvider;

  public GiftCardInvalidListActivity_MembersInjector(Provider<GiftCardInvalidListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GiftCardInvalidListActivity> create(
      Provider<GiftCardInvalidListPresenter> mPresenterProvider) {
    return new GiftCardInvalidListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GiftCardInvalidListActivity instance) {
    // The presenter is passed through PTMVPActivity_MembersInjector because that base-class
    // injector is what sets mPresenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
