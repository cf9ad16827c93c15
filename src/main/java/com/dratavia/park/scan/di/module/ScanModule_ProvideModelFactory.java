/*
 * Adapts ScanModule.provideModel to a Factory. get pulls a ScanInteractorImpl from the supplied
 * provider, passes it through the module, and returns it as the Interactor contract. The static
 * helpers let callers build the factory, or run the provision, without an instance.
 */
package com.dratavia.park.scan.di.module;

import com.dratavia.park.scan.contract.ScanContract;
import com.dratavia.park.scan.model.interactor.ScanInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ScanModule_ProvideModelFactory implements Factory<ScanContract.Interactor> {
  private final ScanModule module;

  private final Provider<ScanInteractorImpl> interactorProvider;

  public ScanModule_ProvideModelFactory(
      ScanModule module, Provider<ScanInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScanContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ScanContract.Interactor provideInstance(
      ScanModule module, Provider<ScanInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static ScanModule_ProvideModelFactory create(
      ScanModule module, Provider<ScanInteractorImpl> interactorProvider) {
    return new ScanModule_ProvideModelFactory(module, interactorProvider);
  }

  public static ScanContract.Interactor proxyProvideModel(
  ScanModule instance, ScanInteractorImpl model) {
    // A null from provideModel is rejected with a NullPointerException rather than passed on. With
    // the shown module, this only happens if the interactor provider itself yields null.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
