/*
 * Dagger factory for SpecialContract.Interactor. It takes a SpecialInteractorImpl from its
 * provider and passes it through SpecialModule.provideUserModel, throwing NullPointerException on
 * a null result. DaggerSpecialComponent calls create with its cached interactor provider, so
 * within that component the interactor from the provider is the same object each time.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.SpecialContract;
import com.dratavia.park.main.model.interactor.SpecialInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class SpecialModule_ProvideUserModelFactory implements Factory<SpecialContract.Interactor> {
  private final SpecialModule module;
  private final Provider<SpecialInteractorImpl> interactorProvider;

  public SpecialModule_ProvideUserModelFactory(SpecialModule module, Provider<SpecialInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The factory itself keeps nothing; DoubleCheck in DaggerSpecialComponent turns repeated calls
   * into one cached result.
   */
  @Override
  public SpecialContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.provideUserModel(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the interactor, then delegates so that the null check lives only in
   * proxyProvideUserModel.
   */
  public static SpecialContract.Interactor provideInstance(SpecialModule module, Provider<SpecialInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static SpecialModule_ProvideUserModelFactory create(SpecialModule module, Provider<SpecialInteractorImpl> interactorProvider) {
    return new SpecialModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static SpecialContract.Interactor proxyProvideUserModel(SpecialModule instance, SpecialInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
