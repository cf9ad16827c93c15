/*
 * Dagger Factory that yields the gift-code Interactor. get defers to the static provideInstance,
 * which takes a GiftCodeInteractorImpl from the held Provider and passes it through the module's
 * provideUserModel. Provider.get runs on every call, so whether the same instance comes back
 * depends on that Provider, not on this class.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.park.shopping.contract.GiftCodeContract;
import com.dratavia.park.shopping.model.interactor.GiftCodeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GiftCodeModule_ProvideUserModelFactory
    implements Factory<GiftCodeContract.Interactor> {
  private final GiftCodeModule module;

  private final Provider<GiftCodeInteractorImpl> interactorProvider;

  public GiftCodeModule_ProvideUserModelFactory(
      GiftCodeModule module, Provider<GiftCodeInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftCodeContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * The static form lets a caller build the value without a factory instance: first fetch the
   * implementation, then route it through the module.
   */
  public static GiftCodeContract.Interactor provideInstance(
      GiftCodeModule module, Provider<GiftCodeInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static GiftCodeModule_ProvideUserModelFactory create(
      GiftCodeModule module, Provider<GiftCodeInteractorImpl> interactorProvider) {
    return new GiftCodeModule_ProvideUserModelFactory(module, interactorProvider);
  }

  /**
   * checkNotNull makes a null from provideUserModel throw NullPointerException with the message
   * below instead of passing null on.
   */
  public static GiftCodeContract.Interactor proxyProvideUserModel(
      GiftCodeModule instance, GiftCodeInteractorImpl model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
