/*
 * Dagger members injector for the package list activity: injectMembers fetches a presenter from
 * the provider given at construction and hands it, with the activity, to
 * PTMVPActivity_MembersInjector.injectMPresenter. The provider is asked on each call, so reuse of
 * one presenter depends on its scope.
 */
package com.dratavia.park.discount.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.discount.presenter.DiscountPackageListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountPackageListActivity_MembersInjector implements MembersInjector<DiscountPackageListActivity> {
  private final Provider<DiscountPackageListPresenter> mPresenterProvider;

  public DiscountPackageListActivity_MembersInjector(
      Provider<DiscountPackageListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<DiscountPackageListActivity> create(
      Provider<DiscountPackageListPresenter> mPresenterProvider) {
    return new DiscountPackageListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(DiscountPackageListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
