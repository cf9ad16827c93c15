/*
 * Dagger Factory that builds SignUpConfirmPresenter from a view provider and an interactor
 * provider. get asks both providers again and constructs a new presenter on every call, with no
 * caching. create wraps the two providers in a factory, and newSignUpConfirmPresenter builds a
 * presenter directly from a view and an interactor that are already in hand.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.park.activities.contract.SignUpConfirmContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignUpConfirmPresenter_Factory implements Factory<SignUpConfirmPresenter> {
  private final Provider<SignUpConfirmContract.View> viewProvider;
  private final Provider<SignUpConfirmContract.Interactor> interactorProvider;

  public SignUpConfirmPresenter_Factory(
      Provider<SignUpConfirmContract.View> viewProvider,
      Provider<SignUpConfirmContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignUpConfirmPresenter get() {
    // Delegates to the static provideInstance, so instance calls and static callers share one
    // construction path.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SignUpConfirmPresenter provideInstance(
      Provider<SignUpConfirmContract.View> viewProvider,
      Provider<SignUpConfirmContract.Interactor> interactorProvider) {
    // The view provider is queried before the interactor provider, matching the constructor's
    // argument order.
    return new SignUpConfirmPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SignUpConfirmPresenter_Factory create(
      Provider<SignUpConfirmContract.View> viewProvider,
      Provider<SignUpConfirmContract.Interactor> interactorProvider) {
    return new SignUpConfirmPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SignUpConfirmPresenter newSignUpConfirmPresenter(
      SignUpConfirmContract.View view, SignUpConfirmContract.Interactor interactor) {
    return new SignUpConfirmPresenter(view, interactor);
  }
}
