/*
 * Supplies the flash-kill detail interactor. get fetches a FlashKillDetailInteractorImpl from the
 * stored provider, passes it to the module's providerModel and returns it. The static methods
 * allow the same call without an instance. create only stores its inputs.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.FlashKillDetailContract;
import com.dratavia.park.discount.model.interactor.FlashKillDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlashKillDetailModule_ProviderModelFactory implements Factory<FlashKillDetailContract.Interactor> {
  private final FlashKillDetailModule module;

  private final Provider<FlashKillDetailInteractorImpl> interactorProvider;

  public FlashKillDetailModule_ProviderModelFactory(
      FlashKillDetailModule module,
      Provider<FlashKillDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FlashKillDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static FlashKillDetailContract.Interactor provideInstance(
      FlashKillDetailModule module,
      Provider<FlashKillDetailInteractorImpl> interactorProvider) {
    // Each call triggers a new provider lookup, so any single shared instance must come from the
    // provider itself.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static FlashKillDetailModule_ProviderModelFactory create(
      FlashKillDetailModule module,
      Provider<FlashKillDetailInteractorImpl> interactorProvider) {
    return new FlashKillDetailModule_ProviderModelFactory(module, interactorProvider);
  }

  public static FlashKillDetailContract.Interactor proxyProviderModel(
      FlashKillDetailModule instance,
      FlashKillDetailInteractorImpl model) {
    // A null from providerModel becomes NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.providerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
