/*
 * Injects SaleAllApplyActivity's presenter: the provider is read each time injectMembers runs, and
 * the result goes into the base activity's mPresenter field through that base's injector.
 */
package com.dratavia.park.sale.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.sale.presenter.SaleAllApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleAllApplyActivity_MembersInjector implements MembersInjector<SaleAllApplyActivity> {
  private final Provider<SaleAllApplyPresenter> mPresenterProvider;

  public SaleAllApplyActivity_MembersInjector(Provider<SaleAllApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleAllApplyActivity> create(Provider<SaleAllApplyPresenter> mPresenterProvider) {
    return new SaleAllApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleAllApplyActivity instance) {
    // One get() per injection; a second injection of the same activity replaces the presenter with
    // whatever the provider returns then.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
