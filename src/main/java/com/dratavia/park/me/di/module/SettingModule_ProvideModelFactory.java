/*
 * Supplies the SettingContract.Interactor to Dagger. It combines a SettingModule with a provider
 * of SettingInteractorImpl. get() calls the static provideInstance, which takes one implementation
 * from the provider. proxyProvideModel then hands that implementation to
 * SettingModule.provideModel and returns the result only if it is non-null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.SettingContract;
import com.dratavia.park.me.model.interactor.SettingInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideModelFactory implements Factory<SettingContract.Interactor> {
  private final SettingModule module;
  /**
   * Called again on every get(). Whether successive calls receive the same SettingInteractorImpl
   * is up to this provider.
   */
  private final Provider<SettingInteractorImpl> interactorProvider;

  public SettingModule_ProvideModelFactory(SettingModule module, Provider<SettingInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static SettingContract.Interactor provideInstance(SettingModule module, Provider<SettingInteractorImpl> interactorProvider) {
    // The implementation is obtained before the module is consulted, so construction errors for
    // SettingInteractorImpl surface from this line.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static SettingModule_ProvideModelFactory create(SettingModule module, Provider<SettingInteractorImpl> interactorProvider) {
    return new SettingModule_ProvideModelFactory(module, interactorProvider);
  }

  public static SettingContract.Interactor proxyProvideModel(SettingModule instance, SettingInteractorImpl model) {
    // Throws NullPointerException with this message when SettingModule.provideModel returns null,
    // instead of passing null on to the caller.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
