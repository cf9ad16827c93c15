/*
 * Builds VRecommendDetailPresenter instances from a view provider and an interactor provider.
 * get() resolves both providers on every call and passes the results to the constructor, so each
 * call constructs a new presenter. The static create wraps a pair of providers in a factory.
 * newVRecommendDetailPresenter builds a presenter straight from dependencies that are already
 * resolved.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.park.grow.contract.VRecommendDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VRecommendDetailPresenter_Factory implements Factory<VRecommendDetailPresenter> {
  private final Provider<VRecommendDetailContract.View> viewProvider;
  private final Provider<VRecommendDetailContract.Interactor> interactorProvider;

  public VRecommendDetailPresenter_Factory(
      Provider<VRecommendDetailContract.View> viewProvider,
      Provider<VRecommendDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VRecommendDetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static VRecommendDetailPresenter provideInstance(
      Provider<VRecommendDetailContract.View> viewProvider,
      Provider<VRecommendDetailContract.Interactor> interactorProvider) {
    // Each provider is queried once per call, the view first and then the interactor.
    return new VRecommendDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static VRecommendDetailPresenter_Factory create(
      Provider<VRecommendDetailContract.View> viewProvider,
      Provider<VRecommendDetailContract.Interactor> interactorProvider) {
    return new VRecommendDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static VRecommendDetailPresenter newVRecommendDetailPresenter(
      VRecommendDetailContract.View view, VRecommendDetailContract.Interactor interactor) {
    // Skips the providers, so the caller must supply the view and the interactor itself.
    return new VRecommendDetailPresenter(view, interactor);
  }
}
