/*
 * Supplies the sign-in activity's presenter. create wraps a presenter provider, and injectMembers
 * takes a presenter from it and stores it through the base activity's injectMPresenter.
 */
package com.dratavia.park.login.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.login.presenter.SignInFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInFragmentActivity_MembersInjector implements MembersInjector<SignInFragmentActivity> {
  private final Provider<SignInFragmentPresenter> mPresenterProvider;

  public SignInFragmentActivity_MembersInjector(Provider<SignInFragmentPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignInFragmentActivity> create(Provider<SignInFragmentPresenter> mPresenterProvider) {
    return new SignInFragmentActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignInFragmentActivity instance) {
    // After this call mPresenter is non-null, and the activity's callbacks rely on that.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
