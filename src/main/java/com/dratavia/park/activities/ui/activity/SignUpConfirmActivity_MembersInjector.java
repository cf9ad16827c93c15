/*
 * Supplies a SignUpConfirmActivity with its presenter. It takes one from the provider and passes
 * it to the base activity's presenter injector.
 */
package com.dratavia.park.activities.ui.activity;

import com.dratavia.park.activities.presenter.SignUpConfirmPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpConfirmActivity_MembersInjector implements MembersInjector<SignUpConfirmActivity> {
  private final Provider<SignUpConfirmPresenter> mPresenterProvider;

  public SignUpConfirmActivity_MembersInjector(Provider<SignUpConfirmPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUpConfirmActivity> create(Provider<SignUpConfirmPresenter> mPresenterProvider) {
    return new SignUpConfirmActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpConfirmActivity instance) {
    // Each call asks the provider for a presenter and gives it to the base activity's injector.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
