/*
 * Gives MyMemberActivity its presenter: it holds a Provider, and injectMembers takes one instance
 * from it and passes it to the base activity's injector, which assigns mPresenter. create and the
 * constructor both just wrap the given provider.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.MyMemberPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyMemberActivity_MembersInjector implements MembersInjector<MyMemberActivity> {
  private final Provider<MyMemberPresenter> mPresenterProvider;

  public MyMemberActivity_MembersInjector(Provider<MyMemberPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyMemberActivity> create(
      Provider<MyMemberPresenter> mPresenterProvider) {
    return new MyMemberActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyMemberActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
