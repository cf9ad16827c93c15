/*
 * Resolves FavoritesActivityContract.Interactor for Dagger. It takes a
 * FavoritesActivityInteractorImpl from the stored provider and passes it through the module's
 * provideUserModel method. get, provideInstance and proxyProvideUserModel form one chain, each
 * delegating to the next. The null check at the end of that chain applies whichever entry point a
 * caller uses.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.FavoritesActivityContract;
import com.dratavia.park.me.model.interactor.FavoritesActivityInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FavoritesActivityModule_ProvideUserModelFactory
        implements Factory<FavoritesActivityContract.Interactor> {
  private final FavoritesActivityModule module;

  private final Provider<FavoritesActivityInteractorImpl> interactorProvider;

  public FavoritesActivityModule_ProvideUserModelFactory(
      FavoritesActivityModule module,
      Provider<FavoritesActivityInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FavoritesActivityContract.Interactor get() {
    // interactorProvider is queried on each call because this object keeps no instance. Whether
    // two calls return the same interactor therefore depends on that provider.
    return provideInstance(module, interactorProvider);
  }

  public static FavoritesActivityContract.Interactor provideInstance(
      FavoritesActivityModule module,
      Provider<FavoritesActivityInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  /**
   * Takes a provider rather than an instance, so no interactor is built until get is first called.
   */
  public static FavoritesActivityModule_ProvideUserModelFactory create(
      FavoritesActivityModule module,
      Provider<FavoritesActivityInteractorImpl> interactorProvider) {
    return new FavoritesActivityModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static FavoritesActivityContract.Interactor proxyProvideUserModel(
      FavoritesActivityModule instance, FavoritesActivityInteractorImpl interactor) {
    // provideUserModel returns its argument, so this check fails only if the provider returned
    // null. It then throws NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
