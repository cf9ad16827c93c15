/*
 * Sets the presenter field of a FlashKillDetailActivity from a Dagger provider, calling the base
 * activity's injector so the field declared there is filled. Each injectMembers call asks the
 * provider for a presenter.
 */
package com.dratavia.park.discount.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.discount.presenter.FlashKillDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashKillDetailActivity_MembersInjector implements MembersInjector<FlashKillDetailActivity> {
  private final Provider<FlashKillDetailPresenter> mPresenterProvider;

  public FlashKillDetailActivity_MembersInjector(
      Provider<FlashKillDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FlashKillDetailActivity> create(
      Provider<FlashKillDetailPresenter> mPresenterProvider) {
    return new FlashKillDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FlashKillDetailActivity instance) {
    // The presenter field belongs to the base activity, so its injector sets it.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
