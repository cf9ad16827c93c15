/*
 * Dagger factory that builds PointDrawRecordPresenter either from two providers or from instances
 * the caller already holds. get() and provideInstance resolve a View and an Interactor from their
 * providers at call time and pass them to the presenter's constructor, so each get() returns a new
 * presenter. create wraps the providers in a factory, and newPointDrawRecordPresenter needs no
 * providers at all.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.PointDrawRecordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PointDrawRecordPresenter_Factory implements Factory<PointDrawRecordPresenter> {
  private final Provider<PointDrawRecordContract.View> viewProvider;
  private final Provider<PointDrawRecordContract.Interactor> mInteractorProvider;

  public PointDrawRecordPresenter_Factory(
      Provider<PointDrawRecordContract.View> viewProvider,
      Provider<PointDrawRecordContract.Interactor> mInteractorProvider) {
    this.viewProvider = viewProvider;
    this.mInteractorProvider = mInteractorProvider;
  }

  @Override
  public PointDrawRecordPresenter get() {
    // Delegating to provideInstance makes the instance path and the static path construct the
    // presenter the same way.
    return provideInstance(viewProvider, mInteractorProvider);
  }

  public static PointDrawRecordPresenter provideInstance(
      Provider<PointDrawRecordContract.View> viewProvider,
      Provider<PointDrawRecordContract.Interactor> mInteractorProvider) {
    return new PointDrawRecordPresenter(viewProvider.get(), mInteractorProvider.get());
  }

  public static PointDrawRecordPresenter_Factory create(
      Provider<PointDrawRecordContract.View> viewProvider,
      Provider<PointDrawRecordContract.Interactor> mInteractorProvider) {
    return new PointDrawRecordPresenter_Factory(viewProvider, mInteractorProvider);
  }

  public static PointDrawRecordPresenter newPointDrawRecordPresenter(
      PointDrawRecordContract.View view, PointDrawRecordContract.Interactor mInteractor) {
    return new PointDrawRecordPresenter(view, mInteractor);
  }
}
