/*
 * Builds ArticleListInteractorImpl instances for a Dagger object graph. get() takes a ParkApi from
 * the injected provider and passes it to the constructor. create() wraps a provider in a new
 * factory, and newArticleListInteractorImpl builds an instance directly from a ParkApi that is
 * already resolved.
 */
package com.dratavia.park.article.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListInteractorImpl_Factory implements Factory<ArticleListInteractorImpl> {
  private final Provider<ParkApi> parkApiProvider;

  public ArticleListInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
    this.parkApiProvider = parkApiProvider;
  }

  @Override
  public ArticleListInteractorImpl get() {
    return provideInstance(parkApiProvider);
  }

  public static ArticleListInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
    // Each call constructs a new interactor; any sharing depends on how the caller caches this
    // factory.
    return new ArticleListInteractorImpl(parkApiProvider.get());
  }

  public static ArticleListInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
    return new ArticleListInteractorImpl_Factory(parkApiProvider);
  }

  public static ArticleListInteractorImpl newArticleListInteractorImpl(ParkApi parkApi) {
    return new ArticleListInteractorImpl(parkApi);
  }
}
