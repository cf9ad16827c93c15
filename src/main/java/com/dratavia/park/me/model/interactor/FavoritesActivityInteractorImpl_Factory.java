/*
 * Dagger factory for FavoritesActivityInteractorImpl, fed by a FavoriteApi provider. get() calls
 * provideInstance, which pulls a FavoriteApi from the provider and returns a new interactor each
 * time. create() builds the factory from a provider, and newFavoritesActivityInteractorImpl takes
 * a FavoriteApi directly without going through a provider.
 */
package com.dratavia.park.me.model.interactor;

import com.dratavia.park.retrofit.api.FavoriteApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesActivityInteractorImpl_Factory implements Factory<FavoritesActivityInteractorImpl> {
  private final Provider<FavoriteApi> favoriteApiProvider;

  public FavoritesActivityInteractorImpl_Factory(Provider<FavoriteApi> favoriteApiProvider) {
    this.favoriteApiProvider = favoriteApiProvider;
  }

  @Override
  public FavoritesActivityInteractorImpl get() {
    return provideInstance(favoriteApiProvider);
  }

  public static FavoritesActivityInteractorImpl provideInstance(
      Provider<FavoriteApi> favoriteApiProvider) {
    return new FavoritesActivityInteractorImpl(favoriteApiProvider.get());
  }

  public static FavoritesActivityInteractorImpl_Factory create(
      Provider<FavoriteApi> favoriteApiProvider) {
    return new FavoritesActivityInteractorImpl_Factory(favoriteApiProvider);
  }

  public static FavoritesActivityInteractorImpl newFavoritesActivityInteractorImpl(
      FavoriteApi favoriteApi) {
    return new FavoritesActivityInteractorImpl(favoriteApi);
  }
}
