/*
 * Supplies SaleAfterActivity with its presenter: each injectMembers call takes one instance from
 * the provider and stores it in the base activity's mPresenter field.
 */
package com.dratavia.park.sale.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.sale.presenter.SaleAfterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SaleAfterActivity_MembersInjector implements MembersInjector<SaleAfterActivity> {
  private final Provider<SaleAfterPresenter> mPresenterProvider;

  public SaleAfterActivity_MembersInjector(Provider<SaleAfterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SaleAfterActivity> create(Provider<SaleAfterPresenter> mPresenterProvider) {
    return new SaleAfterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SaleAfterActivity instance) {
    // The field is declared in the base activity, so its injector's static setter writes the
    // value.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
