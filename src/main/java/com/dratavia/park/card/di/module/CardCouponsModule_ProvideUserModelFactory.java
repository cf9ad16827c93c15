/*
 * Lets the container get the coupons interactor on demand. get() forwards to provideInstance,
 * which takes an implementation from the injected provider and passes it through the module's
 * binding method. create wraps a module and provider in a new factory, and the static proxy calls
 * the module method directly and rejects a null result.
 */
package com.dratavia.park.card.di.module;

import com.dratavia.park.card.contract.CardCouponsContract;
import com.dratavia.park.card.model.interactor.CardCouponsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CardCouponsModule_ProvideUserModelFactory
  implements Factory<CardCouponsContract.Interactor> {
  private final CardCouponsModule module;

  /**
   * Consulted on every get(), not at construction, so the implementation is resolved lazily.
   */
  private final Provider<CardCouponsInteractorImpl> interactorProvider;

  public CardCouponsModule_ProvideUserModelFactory(
      CardCouponsModule module,
      Provider<CardCouponsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CardCouponsContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static CardCouponsContract.Interactor provideInstance(
      CardCouponsModule module,
      Provider<CardCouponsInteractorImpl> interactorProvider) {
    // The implementation is fetched first and then handed to the module, which returns it
    // unchanged as the contract type.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static CardCouponsModule_ProvideUserModelFactory create(
      CardCouponsModule module,
      Provider<CardCouponsInteractorImpl> interactorProvider) {
    return new CardCouponsModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static CardCouponsContract.Interactor proxyProvideUserModel(
      CardCouponsModule instance, CardCouponsInteractorImpl cardCouponsInteractorImpl) {
    // If the module method returns null, this throws NullPointerException with the given message,
    // so consumers never receive a null interactor.
    return Preconditions.checkNotNull(
        instance.provideUserModel(cardCouponsInteractorImpl),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
