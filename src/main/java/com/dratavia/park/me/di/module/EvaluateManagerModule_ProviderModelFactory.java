/*
 * Supplies the EvaluateManagerContract.Interactor binding by passing an
 * EvaluateManagerInteractorImpl from the injected provider into the module's providerModel method.
 * There are two ways in: build an object with create and call get, or call the static
 * provideInstance or proxyProviderModel directly. Both end in proxyProviderModel, which rejects a
 * null result.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.EvaluateManagerContract;
import com.dratavia.park.me.model.interactor.EvaluateManagerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateManagerModule_ProviderModelFactory implements Factory<EvaluateManagerContract.Interactor> {
  private final EvaluateManagerModule module;

  private final Provider<EvaluateManagerInteractorImpl> interactorProvider;

  public EvaluateManagerModule_ProviderModelFactory(
      EvaluateManagerModule module, Provider<EvaluateManagerInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public EvaluateManagerContract.Interactor get() {
    // No result is stored here, so every get call asks interactorProvider again, and runs
    // providerModel again.
    return provideInstance(module, interactorProvider);
  }

  public static EvaluateManagerContract.Interactor provideInstance(
      EvaluateManagerModule module, Provider<EvaluateManagerInteractorImpl> interactorProvider) {
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static EvaluateManagerModule_ProviderModelFactory create(
      EvaluateManagerModule module, Provider<EvaluateManagerInteractorImpl> interactorProvider) {
    return new EvaluateManagerModule_ProviderModelFactory(module, interactorProvider);
  }

  public static EvaluateManagerContract.Interactor proxyProviderModel(
      EvaluateManagerModule instance, EvaluateManagerInteractorImpl interactor) {
    // If providerModel returns null, checkNotNull throws NullPointerException with this message
    // instead of letting the null reach an injection site.
    return Preconditions.checkNotNull(
        instance.providerModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
