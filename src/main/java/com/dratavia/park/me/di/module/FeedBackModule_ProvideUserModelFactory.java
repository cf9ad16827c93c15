/*
 * Resolves FeedBackContract.Interactor. It takes a FeedBackInteractorImpl from the held provider
 * and passes it through FeedBackModule.provideUserModel. Each entry point, get, provideInstance
 * and proxyProvideUserModel, funnels into the last one, where the result is null-checked.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.FeedBackContract;
import com.dratavia.park.me.model.interactor.FeedBackInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FeedBackModule_ProvideUserModelFactory implements Factory<FeedBackContract.Interactor> {
  private final FeedBackModule module;

  private final Provider<FeedBackInteractorImpl> interactorProvider;

  public FeedBackModule_ProvideUserModelFactory(
      FeedBackModule module, Provider<FeedBackInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FeedBackContract.Interactor get() {
    // Nothing is cached in this object. Each call goes back to interactorProvider, so instance
    // reuse depends on that provider.
    return provideInstance(module, interactorProvider);
  }

  public static FeedBackContract.Interactor provideInstance(
      FeedBackModule module, Provider<FeedBackInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static FeedBackModule_ProvideUserModelFactory create(
      FeedBackModule module, Provider<FeedBackInteractorImpl> interactorProvider) {
    return new FeedBackModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static FeedBackContract.Interactor proxyProvideUserModel(
      FeedBackModule instance, FeedBackInteractorImpl interactor) {
    // Because provideUserModel echoes its argument, a null here can only come from the provider.
    // That case ends in NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
