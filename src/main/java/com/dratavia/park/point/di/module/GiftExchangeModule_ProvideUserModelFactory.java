/*
 * Exposes GiftExchangeModule.provideUserModel as a Dagger Factory. get() asks the interactor
 * provider for a GiftExchangeInteractorImpl, returns it through the module, and rejects null.
 * Since nothing is kept here, each get() repeats the provider call; single-instance behaviour has
 * to come from a wrapper around this factory.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.GiftExchangeContract;
import com.dratavia.park.point.model.interactor.GiftExchangeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftExchangeModule_ProvideUserModelFactory implements Factory<GiftExchangeContract.Interactor> {
  private final GiftExchangeModule module;

  private final Provider<GiftExchangeInteractorImpl> interactorProvider;

  public GiftExchangeModule_ProvideUserModelFactory(
      GiftExchangeModule module, Provider<GiftExchangeInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftExchangeContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static GiftExchangeContract.Interactor provideInstance(
      GiftExchangeModule module, Provider<GiftExchangeInteractorImpl> interactorProvider) {
    // This static method performs the same steps as get() for callers that hold the module and
    // provider directly.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static GiftExchangeModule_ProvideUserModelFactory create(
      GiftExchangeModule module, Provider<GiftExchangeInteractorImpl> interactorProvider) {
    return new GiftExchangeModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static GiftExchangeContract.Interactor proxyProvideUserModel(
      GiftExchangeModule instance, GiftExchangeInteractorImpl interactor) {
    // If provideUserModel returns null, which happens when the provider supplied null, this throws
    // NullPointerException with the message below.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
