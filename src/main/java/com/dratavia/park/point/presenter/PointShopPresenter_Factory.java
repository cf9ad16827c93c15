/*
 * Dagger factory for PointShopPresenter built around a View provider and an Interactor provider.
 * get() forwards to provideInstance, which resolves both providers at that moment and constructs a
 * new presenter. create builds the factory from the providers, and newPointShopPresenter
 * constructs a presenter directly from resolved instances.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.PointShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointShopPresenter_Factory implements Factory<PointShopPresenter> {
  private final Provider<PointShopContract.View> viewProvider;
  private final Provider<PointShopContract.Interactor> mInteractorProvider;

  public PointShopPresenter_Factory(
      Provider<PointShopContract.View> viewProvider,
      Provider<PointShopContract.Interactor> mInteractorProvider) {
    this.viewProvider = viewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public PointShopPresenter get() {
    return provideInstance(viewProvider, mInteractorProvider);
  }

  public static PointShopPresenter provideInstance(
      Provider<PointShopContract.View> viewProvider,
      Provider<PointShopContract.Interactor> mInteractorProvider) {
    // Provider values are read on each call, so two get() calls produce two separate presenter
    // objects.
    return new PointShopPresenter(viewProvider.get(), mInteractorProvider.get());
  }

  public static PointShopPresenter_Factory create(
      Provider<PointShopContract.View> viewProvider,
      Provider<PointShopContract.Interactor> mInteractorProvider) {
    return new PointShopPresenter_Factory(viewProvider, mInteractorProvider);
  }

  public static PointShopPresenter newPointShopPresenter(
      PointShopContract.View view, PointShopContract.Interactor mInteractor) {
    return new PointShopPresenter(view, mInteractor);
  }
}
