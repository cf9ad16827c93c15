/*
 * Dagger factory for PointExchangePresenter that keeps providers for the view and the interactor.
 * get() delegates to provideInstance, which asks each provider for an instance at that moment and
 * constructs a new presenter with them. create builds the factory from the two providers, and
 * newPointExchangePresenter constructs a presenter from instances the caller already holds.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.PointExchangeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointExchangePresenter_Factory implements Factory<PointExchangePresenter> {
  private final Provider<PointExchangeContract.View> viewProvider;
  private final Provider<PointExchangeContract.Interactor> mInteractorProvider;

  public PointExchangePresenter_Factory(
      Provider<PointExchangeContract.View> viewProvider,
      Provider<PointExchangeContract.Interactor> mInteractorProvider) {
    this.viewProvider = viewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public PointExchangePresenter get() {
    return provideInstance(viewProvider, mInteractorProvider);
  }

  public static PointExchangePresenter provideInstance(
      Provider<PointExchangeContract.View> viewProvider,
      Provider<PointExchangeContract.Interactor> mInteractorProvider) {
    // Each call pulls fresh values from both providers; whether those are shared instances depends
    // on how the providers were bound.
    return new PointExchangePresenter(viewProvider.get(), mInteractorProvider.get());
  }

  public static PointExchangePresenter_Factory create(
      Provider<PointExchangeContract.View> viewProvider,
      Provider<PointExchangeContract.Interactor> mInteractorProvider) {
    return new PointExchangePresenter_Factory(viewProvider, mInteractorProvider);
  }

  public static PointExchangePresenter newPointExchangePresenter(
      PointExchangeContract.View view,
      PointExchangeContract.Interactor mInteractor) {
    return new PointExchangePresenter(view, mInteractor);
  }
}
