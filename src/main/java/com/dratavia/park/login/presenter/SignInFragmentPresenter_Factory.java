/*
 * Builds SignInFragmentPresenter instances for dependency injection from a view provider and an
 * interactor provider. Each call to get asks both providers again and constructs a new presenter.
 * The static methods construct either the factory or a presenter directly.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.park.login.contract.SignInFragmentContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInFragmentPresenter_Factory implements Factory<SignInFragmentPresenter> {
  private final Provider<SignInFragmentContract.View> viewProvider;

  private final Provider<SignInFragmentContract.Interactor> interactorProvider;

  public SignInFragmentPresenter_Factory(
      Provider<SignInFragmentContract.View> viewProvider,
      Provider<SignInFragmentContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignInFragmentPresenter get() {
    // No instance is cached here; any reuse under the activity scope depends on how this factory
    // is wrapped.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SignInFragmentPresenter provideInstance(
      Provider<SignInFragmentContract.View> viewProvider,
      Provider<SignInFragmentContract.Interactor> interactorProvider) {
    // The view is fetched before the interactor, matching the constructor's parameter order.
    return new SignInFragmentPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SignInFragmentPresenter_Factory create(
      Provider<SignInFragmentContract.View> viewProvider,
      Provider<SignInFragmentContract.Interactor> interactorProvider) {
    return new SignInFragmentPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Constructs a presenter from already-resolved dependencies and bypasses the providers.
   */
  public static SignInFragmentPresenter newSignInFragmentPresenter(
      SignInFragmentContract.View view, SignInFragmentContract.Interactor interactor) {
    return new SignInFragmentPresenter(view, interactor);
  }
}
