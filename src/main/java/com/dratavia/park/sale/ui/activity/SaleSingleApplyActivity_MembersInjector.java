/*
 * Hands SaleSingleApplyActivity its presenter: each injectMembers call gets one
 * SaleSingleApplyPresenter from the provider and writes it into the mPresenter field of the base
 * activity.
 */
package com.dratavia.park.sale.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.sale.presenter.SaleSingleApplyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleSingleApplyActivity_MembersInjector implements MembersInjector<SaleSingleApplyActivity> {
  private final Provider<SaleSingleApplyPresenter> mPresenterProvider;

  public SaleSingleApplyActivity_MembersInjector(Provider<SaleSingleApplyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleSingleApplyActivity> create(Provider<SaleSingleApplyPresenter> mPresenterProvider) {
    return new SaleSingleApplyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleSingleApplyActivity instance) {
    // Goes through the base activity's injector because mPresenter is declared there, not in this
    // activity.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
