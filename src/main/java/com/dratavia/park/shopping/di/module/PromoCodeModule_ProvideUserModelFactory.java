/*
 * Dagger Factory that produces PromoCodeContract.Interactor. get calls provideInstance, which
 * fetches a PromoCodeInteractorImpl from the held Provider on every call and passes it to the
 * module's provideUserModel. proxyProvideUserModel guards the result with checkNotNull.
 */
package com.dratavia.park.shopping.di.module;

import com.dratavia.park.shopping.contract.PromoCodeContract;
import com.dratavia.park.shopping.model.interactor.PromoCodeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PromoCodeModule_ProvideUserModelFactory
    implements Factory<PromoCodeContract.Interactor> {
  private final PromoCodeModule module;

  private final Provider<PromoCodeInteractorImpl> interactorProvider;

  public PromoCodeModule_ProvideUserModelFactory(
      PromoCodeModule module, Provider<PromoCodeInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public PromoCodeContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * Does the work behind get: it fetches the implementation first and only then calls into the
   * module.
   */
  public static PromoCodeContract.Interactor provideInstance(
      PromoCodeModule module, Provider<PromoCodeInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static PromoCodeModule_ProvideUserModelFactory create(
      PromoCodeModule module, Provider<PromoCodeInteractorImpl> interactorProvider) {
    return new PromoCodeModule_ProvideUserModelFactory(module, interactorProvider);
  }

  /**
   * Returns the module's result. If that result is null, it throws NullPointerException with the
   * message below.
   */
  public static PromoCodeContract.Interactor proxyProvideUserModel(
      PromoCodeModule instance, PromoCodeInteractorImpl model) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
