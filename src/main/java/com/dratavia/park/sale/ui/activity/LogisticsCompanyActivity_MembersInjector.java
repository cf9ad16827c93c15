/*
 * Supplies LogisticsCompanyActivity with its presenter by taking one from the provider on each
 * injectMembers call and handing it to the base activity's injector.
 */
package com.dratavia.park.sale.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.sale.presenter.LogisticsCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogisticsCompanyActivity_MembersInjector
    implements MembersInjector<LogisticsCompanyActivity> {
  private final Provider<LogisticsCompanyPresenter> mPresenterProvider;

  public LogisticsCompanyActivity_MembersInjector(
      Provider<LogisticsCompanyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LogisticsCompanyActivity> create(
      Provider<LogisticsCompanyPresenter> mPresenterProvider) {
    return new LogisticsCompanyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LogisticsCompanyActivity instance) {
    // The presenter field lives in the base activity, so its injector is the one that assigns
    // mPresenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
