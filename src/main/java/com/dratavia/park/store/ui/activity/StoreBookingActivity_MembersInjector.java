/*
 * Injects a BookingPresenter into StoreBookingActivity. Each injectMembers call takes a value from
 * the provider and passes it to PTMVPActivity_MembersInjector.injectMPresenter, which sets
 * mPresenter. The constructor and create only wrap the provider.
 */
package com.dratavia.park.store.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.store.presenter.BookingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreBookingActivity_MembersInjector implements MembersInjector<StoreBookingActivity> {
  private final Provider<BookingPresenter> mPresenterProvider;

  public StoreBookingActivity_MembersInjector(Provider<BookingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreBookingActivity> create(
      Provider<BookingPresenter> mPresenterProvider) {
    return new StoreBookingActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreBookingActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
