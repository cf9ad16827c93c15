/*
 * Builds GrowHeadlinesPresenter instances for dagger from a stored view provider and a stored
 * interactor provider. get() delegates to the static provideInstance, which asks each provider for
 * a value and constructs a new presenter, so every get() returns a fresh object. create wraps a
 * pair of providers in a factory, and newGrowHeadlinesPresenter builds a presenter from values the
 * caller already holds.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.park.grow.contract.GrowHeadlinesContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowHeadlinesPresenter_Factory implements Factory<GrowHeadlinesPresenter> {
  private final Provider<GrowHeadlinesContract.View> viewProvider;

  private final Provider<GrowHeadlinesContract.Interactor> interactorProvider;

  public GrowHeadlinesPresenter_Factory(
      Provider<GrowHeadlinesContract.View> viewProvider,
      Provider<GrowHeadlinesContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GrowHeadlinesPresenter get() {
    // Every call goes through provideInstance, so nothing is cached inside this factory.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static GrowHeadlinesPresenter provideInstance(
      Provider<GrowHeadlinesContract.View> viewProvider,
      Provider<GrowHeadlinesContract.Interactor> interactorProvider) {
    // Both providers are queried on each build, so whatever scoping they apply decides whether
    // view and interactor are shared between presenters.
    return new GrowHeadlinesPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static GrowHeadlinesPresenter_Factory create(
      Provider<GrowHeadlinesContract.View> viewProvider,
      Provider<GrowHeadlinesContract.Interactor> interactorProvider) {
    return new GrowHeadlinesPresenter_Factory(viewProvider, interactorProvider);
  }

  /** Proxies {@link GrowHeadlinesPresenter#GrowHeadlinesPresenter(GrowHeadlinesContract.View,GrowHeadlinesContract.Interactor)}. */
  public static GrowHeadlinesPresenter newGrowHeadlinesPresenter(
      GrowHeadlinesContract.View view, GrowHeadlinesContract.Interactor interactor) {
    return new GrowHeadlinesPresenter(view, interactor);
  }
}
