/*
 * Supplies MyCardBagActivity's presenter: each injectMembers call takes a MyCardBagPresenter from
 * the provider and hands it to PTMVPActivity_MembersInjector.injectMPresenter for that instance.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.MyCardBagPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyCardBagActivity_MembersInjector implements MembersInjector<MyCardBagActivity> {
  private final Provider<MyCardBagPresenter> mPresenterProvider;

  public MyCardBagActivity_MembersInjector(Provider<MyCardBagPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that wraps the provider exactly as the constructor does.
   */
  public static MembersInjector<MyCardBagActivity> create(
      Provider<MyCardBagPresenter> mPresenterProvider) {
    return new MyCardBagActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyCardBagActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
