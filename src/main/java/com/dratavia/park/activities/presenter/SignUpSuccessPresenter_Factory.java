/*
 * Dagger Factory that builds SignUpSuccessPresenter from a view provider and an interactor
 * provider. get asks both providers again and constructs a new presenter on every call, with no
 * caching. create wraps the two providers in a factory, and newSignUpSuccessPresenter builds a
 * presenter directly from a view and an interactor that are already in hand.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.park.activities.contract.SignUpSuccessContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpSuccessPresenter_Factory implements Factory<SignUpSuccessPresenter> {
  private final Provider<SignUpSuccessContract.View> viewProvider;
  private final Provider<SignUpSuccessContract.Interactor> interactorProvider;

  public SignUpSuccessPresenter_Factory(
      Provider<SignUpSuccessContract.View> viewProvider,
      Provider<SignUpSuccessContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignUpSuccessPresenter get() {
    // Delegates to the static provideInstance, so instance calls and static callers share one
    // construction path.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SignUpSuccessPresenter provideInstance(
      Provider<SignUpSuccessContract.View> viewProvider,
      Provider<SignUpSuccessContract.Interactor> interactorProvider) {
    // The view provider is queried before the interactor provider, matching the constructor's
    // argument order.
    return new SignUpSuccessPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SignUpSuccessPresenter_Factory create(
      Provider<SignUpSuccessContract.View> viewProvider,
      Provider<SignUpSuccessContract.Interactor> interactorProvider) {
    return new SignUpSuccessPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SignUpSuccessPresenter newSignUpSuccessPresenter(
      SignUpSuccessContract.View view, SignUpSuccessContract.Interactor interactor) {
    return new SignUpSuccessPresenter(view, interactor);
  }
}
