/*
 * Puts a MyPointDetailPresenter from the given provider into a MyPointDetailActivity through the
 * shared PTMVPActivity presenter setter.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.MyPointDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPointDetailActivity_MembersInjector
    implements MembersInjector<MyPointDetailActivity> {
  private final Provider<MyPointDetailPresenter> mPresenterProvider;

  public MyPointDetailActivity_MembersInjector(Provider<MyPointDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPointDetailActivity> create(
      Provider<MyPointDetailPresenter> mPresenterProvider) {
    return new MyPointDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPointDetailActivity instance) {
    // Calls get() once per injection; whether the presenter is new or shared depends on the
    // provider's scope.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
