/*
 * Supplies MyOrderTestActivity's presenter for dependency injection. injectMembers asks the
 * Provider for a presenter and stores it through the base PTMVPActivity injector.
 */
package com.dratavia.park.order.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.order.presenter.MyOrderTestPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderTestActivity_MembersInjector implements MembersInjector<MyOrderTestActivity> {
  private final Provider<MyOrderTestPresenter> mPresenterProvider;

  public MyOrderTestActivity_MembersInjector(Provider<MyOrderTestPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create is a factory equal to calling the constructor.
   */
  public static MembersInjector<MyOrderTestActivity> create(Provider<MyOrderTestPresenter> mPresenterProvider) {
    return new MyOrderTestActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderTestActivity instance) {
    // Each call asks the provider again, and the base class field is what receives the presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
