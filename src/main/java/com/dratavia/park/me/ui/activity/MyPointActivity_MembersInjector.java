/*
 * Puts a MyPointPresenter from the given provider into a MyPointActivity through the shared
 * PTMVPActivity presenter setter.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.MyPointPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyPointActivity_MembersInjector implements MembersInjector<MyPointActivity> {
  private final Provider<MyPointPresenter> mPresenterProvider;

  public MyPointActivity_MembersInjector(Provider<MyPointPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyPointActivity> create(
      Provider<MyPointPresenter> mPresenterProvider) {
    return new MyPointActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyPointActivity instance) {
    // Calls get() once per injection; whether that yields a new or a shared presenter depends on
    // the provider's scope.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
