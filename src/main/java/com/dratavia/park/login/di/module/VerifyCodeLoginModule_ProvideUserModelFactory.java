/*
 * Supplies VerifyCodeLoginContract.Interactor by fetching a VerifyCodeLoginInteractorImpl from the
 * held provider and passing it to VerifyCodeLoginModule.provideUserModel, which hands back that
 * same object. Calls flow from get() to provideInstance to proxyProvideUserModel. The static entry
 * points let a caller skip the factory, and create builds one without resolving anything.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.VerifyCodeLoginContract;
import com.dratavia.park.login.model.interactor.VerifyCodeLoginInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VerifyCodeLoginModule_ProvideUserModelFactory implements Factory<VerifyCodeLoginContract.Interactor> {
  private final VerifyCodeLoginModule module;

  /**
   * Asked once per get(); the factory itself caches nothing, so this provider decides whether
   * calls share an interactor.
   */
  private final Provider<VerifyCodeLoginInteractorImpl> interactorProvider;

  public VerifyCodeLoginModule_ProvideUserModelFactory(VerifyCodeLoginModule module,
      Provider<VerifyCodeLoginInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyCodeLoginContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static VerifyCodeLoginContract.Interactor provideInstance(VerifyCodeLoginModule module,
      Provider<VerifyCodeLoginInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static VerifyCodeLoginModule_ProvideUserModelFactory create(VerifyCodeLoginModule module,
      Provider<VerifyCodeLoginInteractorImpl> interactorProvider) {
    return new VerifyCodeLoginModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static VerifyCodeLoginContract.Interactor proxyProvideUserModel(VerifyCodeLoginModule instance,
      VerifyCodeLoginInteractorImpl interactorImpl) {
    // Since provideUserModel returns its argument, a NullPointerException here means the provider
    // returned null.
    return Preconditions.checkNotNull(instance.provideUserModel(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
