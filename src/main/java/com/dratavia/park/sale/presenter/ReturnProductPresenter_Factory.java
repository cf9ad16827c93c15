/*
 * Dagger Factory for ReturnProductPresenter. create keeps a view provider and an interactor
 * provider. get goes through provideInstance, which reads both providers and calls the
 * constructor. newReturnProductPresenter builds the presenter from objects the caller already
 * holds.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.park.sale.contract.ReturnProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReturnProductPresenter_Factory implements Factory<ReturnProductPresenter> {
  private final Provider<ReturnProductContract.View> viewProvider;

  private final Provider<ReturnProductContract.Interactor> interactorProvider;

  public ReturnProductPresenter_Factory(
      Provider<ReturnProductContract.View> viewProvider,
      Provider<ReturnProductContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ReturnProductPresenter get() {
    // Each call builds a fresh presenter with serviceOrderId 0 and openStyle null until its init
    // runs.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ReturnProductPresenter provideInstance(
      Provider<ReturnProductContract.View> viewProvider,
      Provider<ReturnProductContract.Interactor> interactorProvider) {
    return new ReturnProductPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ReturnProductPresenter_Factory create(
      Provider<ReturnProductContract.View> viewProvider,
      Provider<ReturnProductContract.Interactor> interactorProvider) {
    return new ReturnProductPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ReturnProductPresenter newReturnProductPresenter(
      ReturnProductContract.View view,
      ReturnProductContract.Interactor interactor) {
    // Bypasses the providers: the caller supplies view and interactor directly.
    return new ReturnProductPresenter(view, interactor);
  }
}
