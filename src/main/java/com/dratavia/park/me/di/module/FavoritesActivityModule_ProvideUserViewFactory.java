/*
 * Exposes the favorites view held by FavoritesActivityModule as a Dagger factory. get,
 * provideInstance and proxyProvideUserView each forward to the next and end in a null check.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.FavoritesActivityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FavoritesActivityModule_ProvideUserViewFactory
        implements Factory<FavoritesActivityContract.View> {
  private final FavoritesActivityModule module;

  public FavoritesActivityModule_ProvideUserViewFactory(FavoritesActivityModule module) {
    this.module = module;
  }

  @Override
  public FavoritesActivityContract.View get() {
    return provideInstance(module);
  }

  public static FavoritesActivityContract.View provideInstance(FavoritesActivityModule module) {
    return proxyProvideUserView(module);
  }

  public static FavoritesActivityModule_ProvideUserViewFactory create(
      FavoritesActivityModule module) {
    return new FavoritesActivityModule_ProvideUserViewFactory(module);
  }

  public static FavoritesActivityContract.View proxyProvideUserView(FavoritesActivityModule instance) {
    // The module returns the view given to its constructor. If that constructor received null,
    // this call throws NullPointerException on every request.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
