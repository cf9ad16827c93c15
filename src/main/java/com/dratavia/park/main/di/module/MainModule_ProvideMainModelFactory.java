/*
 * Dagger factory for MainContract.Interactor. It takes a MainInteractorImpl from its provider and
 * passes it through MainModule.provideMainModel, and a null result raises NullPointerException.
 * create gives the instance a component wraps; provideInstance and proxyProvideMainModel serve
 * callers without one.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.MainContract;
import com.dratavia.park.main.model.interactor.MainInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MainModule_ProvideMainModelFactory implements Factory<MainContract.Interactor> {
  private final MainModule module;
  private final Provider<MainInteractorImpl> interactorProvider;

  public MainModule_ProvideMainModelFactory(MainModule module, Provider<MainInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Asks the provider for an interactor on every call; it keeps nothing between calls.
   */
  @Override
  public MainContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.provideMainModel(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the provider first, then funnels into proxyProvideMainModel so that get and this path
   * share the same null check.
   */
  public static MainContract.Interactor provideInstance(MainModule module, Provider<MainInteractorImpl> interactorProvider) {
    return proxyProvideMainModel(module, interactorProvider.get());
  }

  public static MainModule_ProvideMainModelFactory create(MainModule module, Provider<MainInteractorImpl> interactorProvider) {
    return new MainModule_ProvideMainModelFactory(module, interactorProvider);
  }

  public static MainContract.Interactor proxyProvideMainModel(MainModule instance, MainInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
