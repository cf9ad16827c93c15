/*
 * Implements Dagger's Factory for BargainPresenter from providers of the view and the interactor.
 * get() delegates to provideInstance, which takes one instance from each provider and constructs a
 * new presenter on every call. create builds the factory from the two providers.
 * newBargainPresenter constructs a presenter from a view and interactor already in hand, without
 * going through providers.
 */
package com.dratavia.park.bargain.presenter;

import com.dratavia.park.bargain.contract.BargainContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BargainPresenter_Factory implements Factory<BargainPresenter> {
  private final Provider<BargainContract.View> viewProvider;
  private final Provider<BargainContract.Interactor> interactorProvider;

  public BargainPresenter_Factory(Provider<BargainContract.View> viewProvider, Provider<BargainContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BargainPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static BargainPresenter provideInstance(Provider<BargainContract.View> viewProvider, Provider<BargainContract.Interactor> interactorProvider) {
    // The view provider is asked before the interactor provider, in constructor-argument order.
    return new BargainPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static BargainPresenter_Factory create(Provider<BargainContract.View> viewProvider, Provider<BargainContract.Interactor> interactorProvider) {
      return new BargainPresenter_Factory(viewProvider, interactorProvider);
  }

  public static BargainPresenter newBargainPresenter(BargainContract.View view, BargainContract.Interactor interactor) {
    return new BargainPresenter(view, interactor);
  }
}
