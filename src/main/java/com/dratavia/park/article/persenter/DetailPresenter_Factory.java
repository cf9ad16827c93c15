/*
 * Builds DetailPresenter instances for a Dagger object graph from a view provider and an
 * interactor provider. get() delegates to provideInstance, which resolves both and calls the
 * constructor. create() makes the factory, and newDetailPresenter constructs directly from
 * instances that are already resolved.
 */
package com.dratavia.park.article.persenter;

import com.dratavia.park.article.contract.DetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DetailPresenter_Factory implements Factory<DetailPresenter> {
  private final Provider<DetailContract.View> viewProvider;
  private final Provider<DetailContract.Interactor> interactorProvider;

  public DetailPresenter_Factory(Provider<DetailContract.View> viewProvider, Provider<DetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static DetailPresenter provideInstance(Provider<DetailContract.View> viewProvider, Provider<DetailContract.Interactor> interactorProvider) {
    // The view provider is asked before the interactor provider, and every call constructs a new
    // presenter.
    return new DetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static DetailPresenter_Factory create(Provider<DetailContract.View> viewProvider, Provider<DetailContract.Interactor> interactorProvider) {
    return new DetailPresenter_Factory(viewProvider, interactorProvider);
  }

  public static DetailPresenter newDetailPresenter(DetailContract.View view, DetailContract.Interactor interactor) {
    return new DetailPresenter(view, interactor);
  }
}
