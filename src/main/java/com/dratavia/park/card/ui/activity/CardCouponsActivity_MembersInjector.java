/*
 * Supplies CardCouponsActivity with its presenter for Dagger. The component creates this injector
 * with a presenter provider, and each injectMembers call takes one presenter from it and stores it
 * on the activity.
 */
package com.dratavia.park.card.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.card.presenter.CardCouponsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CardCouponsActivity_MembersInjector implements MembersInjector<CardCouponsActivity> {
  private final Provider<CardCouponsPresenter> mPresenterProvider;

  public CardCouponsActivity_MembersInjector(Provider<CardCouponsPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CardCouponsActivity> create(
      Provider<CardCouponsPresenter> mPresenterProvider) {
    return new CardCouponsActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CardCouponsActivity instance) {
    // The presenter is stored through the base activity's injector because mPresenter is set by
    // PTMVPActivity_MembersInjector rather than by this activity.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
