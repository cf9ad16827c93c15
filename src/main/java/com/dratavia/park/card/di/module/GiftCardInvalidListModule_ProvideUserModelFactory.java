/*
 * Lets the container obtain the invalid list interactor. get() delegates to provideInstance, which
 * pulls a concrete instance from the provider and passes it through the module's binding method.
 * The static proxy rejects a null result, and create wraps a module and provider in a new factory,
 * so the module must exist before the factory is built.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.park.card.contract.GiftCardInvalidListContract;
import com.dratavia.park.card.model.interactor.GiftCardInvalidListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardInvalidListModule_ProvideUserModelFactory
  implements Factory<GiftCardInvalidListContract.Interactor> {
  private final GiftCardInvalidListModule module;

  /**
   * Source of the concrete interactor; it is consulted on each get() rather than at construction.
   */
  private final Provider<GiftCardInvalidListInteractorImpl> interactorProvider;

  public GiftCardInvalidListModule_ProvideUserModelFactory(
      GiftCardInvalidListModule module,
      Provider<GiftCardInvalidListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftCardInvalidListContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static GiftCardInvalidListContract.Interactor provideInstance(
      GiftCardInvalidListModule module,
      Provider<GiftCardInvalidListInteractorImpl> interactorProvider) {
    // The implementation is resolved before the module is called, so any failure inside the
    // provider surfaces here rather than in the module.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static GiftCardInvalidListModule_ProvideUserModelFactory create(
      GiftCardInvalidListModule module,
      Provider<GiftCardInvalidListInteractorImpl> interactorProvider) {
    return new GiftCardInvalidListModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static GiftCardInvalidListContract.Interactor proxyProvideUserModel(
      GiftCardInvalidListModule instance,
      GiftCardInvalidListInteractorImpl giftCardInvalidListInteractorImpl) {
    // If the module returns null, this throws NullPointerException with this message instead of
    // handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideUserModel(giftCardInvalidListInteractorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
