/*
 * Supplies MyOrderPartActivity's presenter for dependency injection. injectMembers asks the
 * Provider for a presenter and stores it through the base PTMVPActivity injector.
 */
package com.dratavia.park.order.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.order.presenter.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderPartActivity_MembersInjector implements MembersInjector<MyOrderPartActivity> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  public MyOrderPartActivity_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * create is a factory equal to calling the constructor.
   */
  public static MembersInjector<MyOrderPartActivity> create(Provider<MyOrderPresenter> mPresenterProvider) {
    return new MyOrderPartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderPartActivity instance) {
    // Each call asks the provider again, and the base class field is what receives the presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
