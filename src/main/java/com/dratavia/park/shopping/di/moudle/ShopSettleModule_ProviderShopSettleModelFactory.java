/*
 * Dagger Factory for ShopSettleContract.Interactor. On each get it fetches a
 * ShopSettleInteractorImpl from the Provider, passes it to the module's providerShopSettleModel
 * and returns the result after a null check. The module and Provider come in through the
 * constructor or create, and neither can be changed afterwards.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.ShopSettleContract;
import com.dratavia.park.shopping.model.interator.ShopSettleInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopSettleModule_ProviderShopSettleModelFactory
    implements Factory<ShopSettleContract.Interactor> {
  private final ShopSettleModule module;

  private final Provider<ShopSettleInteractorImpl> interactorProvider;

  public ShopSettleModule_ProviderShopSettleModelFactory(
      ShopSettleModule module, Provider<ShopSettleInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShopSettleContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * The Provider is called on every call, so whether the same instance is reused depends on that
   * Provider.
   */
  public static ShopSettleContract.Interactor provideInstance(
      ShopSettleModule module, Provider<ShopSettleInteractorImpl> interactorProvider) {
    return proxyProviderShopSettleModel(module, interactorProvider.get());
  }

  public static ShopSettleModule_ProviderShopSettleModelFactory create(
      ShopSettleModule module, Provider<ShopSettleInteractorImpl> interactorProvider) {
    return new ShopSettleModule_ProviderShopSettleModelFactory(module, interactorProvider);
  }

  /**
   * Throws NullPointerException with the message below when providerShopSettleModel returns null.
   */
  public static ShopSettleContract.Interactor proxyProviderShopSettleModel(
      ShopSettleModule instance, ShopSettleInteractorImpl model) {
    return Preconditions.checkNotNull(
        instance.providerShopSettleModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
