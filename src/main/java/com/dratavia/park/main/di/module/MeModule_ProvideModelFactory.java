/*
 * Dagger factory for MeContract.Interactor. get reads a MeInteractorImpl from the provider and
 * passes it through MeModule.provideModel; a null result raises NullPointerException. create
 * builds the factory, and provideInstance and proxyProvideModel offer the same lookup as static
 * calls.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.MeContract;
import com.dratavia.park.main.model.interactor.MeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class MeModule_ProvideModelFactory implements Factory<MeContract.Interactor> {
  private final MeModule module;
  private final Provider<MeInteractorImpl> interactorProvider;

  public MeModule_ProvideModelFactory(MeModule module, Provider<MeInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * The factory itself caches nothing, so any single-instance behaviour depends on how the
   * component wraps it.
   */
  @Override
  public MeContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.provideModel(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the interactor, then reuses proxyProvideModel so that both paths check null the same
   * way.
   */
  public static MeContract.Interactor provideInstance(MeModule module, Provider<MeInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static MeModule_ProvideModelFactory create(MeModule module, Provider<MeInteractorImpl> interactorProvider) {
    return new MeModule_ProvideModelFactory(module, interactorProvider);
  }

  public static MeContract.Interactor proxyProvideModel(MeModule instance, MeInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
