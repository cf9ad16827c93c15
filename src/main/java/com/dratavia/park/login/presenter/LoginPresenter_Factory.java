/*
 * Dagger factory for LoginPresenter. get calls provideInstance, which pulls a view and an
 * interactor from the two providers and passes them to the constructor. create wraps providers,
 * and newLoginPresenter takes the values directly.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.park.login.contract.LoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginContract.View> viewProvider;
  private final Provider<LoginContract.Interactor> interactorProvider;

  public LoginPresenter_Factory(Provider<LoginContract.View> viewProvider,
      Provider<LoginContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginPresenter get() {  
    // Every call constructs a new LoginPresenter; nothing is cached in this factory.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static LoginPresenter provideInstance(Provider<LoginContract.View> viewProvider, Provider<LoginContract.Interactor> interactorProvider) {  
    // The providers are asked in constructor order, view before interactor.
    return new LoginPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static LoginPresenter_Factory create(Provider<LoginContract.View> viewProvider, Provider<LoginContract.Interactor> interactorProvider) {  
    return new LoginPresenter_Factory(viewProvider, interactorProvider);
  }

  public static LoginPresenter newLoginPresenter(LoginContract.View view, LoginContract.Interactor interactor) {  
    return new LoginPresenter(view, interactor);
  }
}
