/*
 * Builds VRecommenededListPresenter instances from a view provider and an interactor provider.
 * get() resolves both providers on every call and hands the results to the constructor, so each
 * call yields a new presenter. create wraps a pair of providers in a factory.
 * newVRecommenededListPresenter builds a presenter directly from dependencies that are already
 * resolved.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.park.grow.contract.VRecommenededListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VRecommenededListPresenter_Factory
    implements Factory<VRecommenededListPresenter> {
  private final Provider<VRecommenededListContract.View> viewProvider;
  private final Provider<VRecommenededListContract.Interactor> interactorProvider;

  public VRecommenededListPresenter_Factory(
      Provider<VRecommenededListContract.View> viewProvider,
      Provider<VRecommenededListContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VRecommenededListPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static VRecommenededListPresenter provideInstance(
      Provider<VRecommenededListContract.View> viewProvider,
      Provider<VRecommenededListContract.Interactor> interactorProvider) {
    // Both providers are asked for a value on each call, the view first.
    return new VRecommenededListPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static VRecommenededListPresenter_Factory create(
      Provider<VRecommenededListContract.View> viewProvider,
      Provider<VRecommenededListContract.Interactor> interactorProvider) {
    return new VRecommenededListPresenter_Factory(viewProvider, interactorProvider);
  }

  public static VRecommenededListPresenter newVRecommenededListPresenter(
      VRecommenededListContract.View view, VRecommenededListContract.Interactor interactor) {
    // Bypasses the providers. The caller is responsible for supplying both dependencies.
    return new VRecommenededListPresenter(view, interactor);
  }
}
