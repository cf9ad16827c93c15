/*
 * Lets the container obtain the gift card list interactor. get() forwards to provideInstance,
 * which takes an instance from the provider and passes it through the module's binding method. The
 * static proxy rejects a null result, and create builds the factory from a module and provider.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.park.card.contract.GiftCardListContract;
import com.dratavia.park.card.model.interactor.GiftCardListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCardListModule_ProvideUserModelFactory
  implements Factory<GiftCardListContract.Interactor> {
  private final GiftCardListModule module;

  /**
   * Asked on each get(), so the implementation is resolved lazily rather than when the factory is
   * built.
   */
  private final Provider<GiftCardListInteractorImpl> interactorProvider;

  public GiftCardListModule_ProvideUserModelFactory(
      GiftCardListModule module,
      Provider<GiftCardListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftCardListContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static GiftCardListContract.Interactor provideInstance(
      GiftCardListModule module, Provider<GiftCardListInteractorImpl> interactorProvider) {
    // The provider is asked first, and its result goes through the module, which returns it
    // unchanged as the contract type.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static GiftCardListModule_ProvideUserModelFactory create(
      GiftCardListModule module, Provider<GiftCardListInteractorImpl> interactorProvider) {
    return new GiftCardListModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static GiftCardListContract.Interactor proxyProvideUserModel(
      GiftCardListModule instance, GiftCardListInteractorImpl giftCardListInteractorImpl) {
    // A null from the module method makes this throw NullPointerException with the given message.
    return Preconditions.checkNotNull(
        instance.provideUserModel(giftCardListInteractorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
