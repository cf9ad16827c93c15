/*
 * Supplies a SignUpSuccessActivity with its presenter. It takes one from the provider and passes
 * it to the base activity's presenter injector.
 */
package com.dratavia.park.activities.ui.activity;

import com.dratavia.park.activities.presenter.SignUpSuccessPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpSuccessActivity_MembersInjector implements MembersInjector<SignUpSuccessActivity> {
  private final Provider<SignUpSuccessPresenter> mPresenterProvider;

  public SignUpSuccessActivity_MembersInjector(Provider<SignUpSuccessPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SignUpSuccessActivity> create(
      Provider<SignUpSuccessPresenter> mPresenterProvider) {
    return new SignUpSuccessActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpSuccessActivity instance) {
    // Each call asks the provider for a presenter and gives it to the base activity's injector.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
