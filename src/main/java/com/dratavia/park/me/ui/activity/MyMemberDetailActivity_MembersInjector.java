/*
 * Gives MyMemberDetailActivity its presenter: the injector keeps the Provider it was built with,
 * and each injectMembers call takes one presenter from that provider and passes it to the base
 * activity's injector, which assigns mPresenter on the instance.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.MyMemberDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMemberDetailActivity_MembersInjector implements MembersInjector<MyMemberDetailActivity> {
  private final Provider<MyMemberDetailPresenter> mPresenterProvider;

  public MyMemberDetailActivity_MembersInjector(Provider<MyMemberDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMemberDetailActivity> create(
      Provider<MyMemberDetailPresenter> mPresenterProvider) {
    return new MyMemberDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMemberDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
