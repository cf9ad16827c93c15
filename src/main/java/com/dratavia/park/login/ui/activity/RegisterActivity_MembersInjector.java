package com.dratavia.park.login.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.login.presenter.RegisterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector for RegisterActivity; its only injected member is the presenter
 * field, which the PTMVPActivity base injector sets.
 */
public final class RegisterActivity_MembersInjector implements MembersInjector<RegisterActivity> {
  private final Provider<RegisterPresenter> mPresenterProvider;

  public RegisterActivity_MembersInjector(
      Provider<RegisterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RegisterActivity> create(
      Provider<RegisterPresenter> mPresenterProvider) {
    return new RegisterActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RegisterActivity instance) {
    // Each call takes a presenter from the provider at injection time and hands it to the base
    // class injector.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
