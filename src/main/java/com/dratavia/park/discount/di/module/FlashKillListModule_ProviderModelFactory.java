/*
 * Supplies the flash-kill list interactor. DaggerFlashKillListComponent.initialize builds this
 * factory from the module and the interactor provider, then wraps it in DoubleCheck. get asks that
 * provider for a FlashKillListInteractorImpl, passes it to the module's providerModel and returns
 * the result.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.FlashKillListContract;
import com.dratavia.park.discount.model.interactor.FlashKillListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FlashKillListModule_ProviderModelFactory implements Factory<FlashKillListContract.Interactor> {
  private final FlashKillListModule module;

  private final Provider<FlashKillListInteractorImpl> interactorProvider;

  public FlashKillListModule_ProviderModelFactory(
      FlashKillListModule module,
      Provider<FlashKillListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FlashKillListContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static FlashKillListContract.Interactor provideInstance(
      FlashKillListModule module,
      Provider<FlashKillListInteractorImpl> interactorProvider) {
    // The lookup goes through interactorProvider each time. In DaggerFlashKillListComponent that
    // provider is double-checked, so the same interactor comes back on every call.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static FlashKillListModule_ProviderModelFactory create(
      FlashKillListModule module,
      Provider<FlashKillListInteractorImpl> interactorProvider) {
    return new FlashKillListModule_ProviderModelFactory(module, interactorProvider);
  }

  public static FlashKillListContract.Interactor proxyProviderModel(
      FlashKillListModule instance,
      FlashKillListInteractorImpl model) {
    // If providerModel returns null, this throws NullPointerException with this message rather
    // than passing null on to the presenter factory.
    return Preconditions.checkNotNull(
        instance.providerModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
