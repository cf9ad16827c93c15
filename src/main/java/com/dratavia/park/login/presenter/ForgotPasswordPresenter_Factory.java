/*
 * Dagger factory that builds ForgotPasswordPresenter from two providers. get delegates to
 * provideInstance, which asks each provider for its value and calls the constructor. create wraps
 * the providers, and newForgotPasswordPresenter builds a presenter from values the caller already
 * holds.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.park.login.contract.ForgotPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory implements Factory<ForgotPasswordPresenter> {
  private final Provider<ForgotPasswordContract.View> viewProvider;
  private final Provider<ForgotPasswordContract.Interactor> interactorProvider;

  public ForgotPasswordPresenter_Factory(Provider<ForgotPasswordContract.View> viewProvider,
      Provider<ForgotPasswordContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForgotPasswordPresenter get() {  
    // Each call builds a new presenter; the factory keeps no instance of its own.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ForgotPasswordPresenter provideInstance(Provider<ForgotPasswordContract.View> viewProvider, Provider<ForgotPasswordContract.Interactor> interactorProvider) {  
    return new ForgotPasswordPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ForgotPasswordPresenter_Factory create(Provider<ForgotPasswordContract.View> viewProvider, Provider<ForgotPasswordContract.Interactor> interactorProvider) {  
    return new ForgotPasswordPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Skips the providers, so the caller supplies the view and interactor directly.
   */
  public static ForgotPasswordPresenter newForgotPasswordPresenter(ForgotPasswordContract.View view, ForgotPasswordContract.Interactor interactor) {  
    return new ForgotPasswordPresenter(view, interactor);
  }
}
