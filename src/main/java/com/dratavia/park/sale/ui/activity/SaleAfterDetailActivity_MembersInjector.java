/*
 * Gives SaleAfterDetailActivity its SaleAfterDetailPresenter by reading the provider once per
 * injectMembers call and handing the value to the base activity's mPresenter setter.
 */
package com.dratavia.park.sale.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.sale.presenter.SaleAfterDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleAfterDetailActivity_MembersInjector implements MembersInjector<SaleAfterDetailActivity> {
  private final Provider<SaleAfterDetailPresenter> mPresenterProvider;

  public SaleAfterDetailActivity_MembersInjector(Provider<SaleAfterDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleAfterDetailActivity> create(Provider<SaleAfterDetailPresenter> mPresenterProvider) {
    return new SaleAfterDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleAfterDetailActivity instance) {
    // Whether each call yields a new presenter depends on how the provider is scoped, not on this
    // class.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
