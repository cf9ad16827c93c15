/*
 * Dagger factory for PointProductPresenter holding providers for the view and the interactor.
 * get() and the static provideInstance resolve both providers at call time and pass the results to
 * the presenter's constructor, so every get() constructs a new presenter. create wraps the two
 * providers in a factory, while newPointProductPresenter takes already-resolved instances and
 * needs no providers.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.PointProductContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointProductPresenter_Factory implements Factory<PointProductPresenter> {
  private final Provider<PointProductContract.View> viewProvider;
  private final Provider<PointProductContract.Interactor> mInteractorProvider;

  public PointProductPresenter_Factory(
      Provider<PointProductContract.View> viewProvider,
      Provider<PointProductContract.Interactor> mInteractorProvider) {
    this.viewProvider = viewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public PointProductPresenter get() {
    return provideInstance(viewProvider, mInteractorProvider);
  }

  public static PointProductPresenter provideInstance(
      Provider<PointProductContract.View> viewProvider,
      Provider<PointProductContract.Interactor> mInteractorProvider) {
    return new PointProductPresenter(viewProvider.get(), mInteractorProvider.get());
  }

  public static PointProductPresenter_Factory create(
      Provider<PointProductContract.View> viewProvider,
      Provider<PointProductContract.Interactor> mInteractorProvider) {
    // This only stores the providers; nothing is resolved until get() runs.
    return new PointProductPresenter_Factory(viewProvider, mInteractorProvider);
  }

  public static PointProductPresenter newPointProductPresenter(
      PointProductContract.View view,
      PointProductContract.Interactor mInteractor) {
    return new PointProductPresenter(view, mInteractor);
  }
}
