/*
 * Injects a MyOrderPresenter into a MyOrderListFragment. injectMembers takes a value from the
 * provider and passes it to the base fragment's injector, which sets mPresenter.
 */
package com.dratavia.park.order.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.order.presenter.MyOrderPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyOrderListFragment_MembersInjector implements MembersInjector<MyOrderListFragment> {
  private final Provider<MyOrderPresenter> mPresenterProvider;

  public MyOrderListFragment_MembersInjector(Provider<MyOrderPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyOrderListFragment> create(Provider<MyOrderPresenter> mPresenterProvider) {
    return new MyOrderListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyOrderListFragment instance) {
    // get() is called once per injection, so the provider decides whether fragments share one
    // presenter.
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
