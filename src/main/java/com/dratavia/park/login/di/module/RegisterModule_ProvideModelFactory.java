/*
 * Builds the RegisterContract.Interactor for Dagger. Each get() asks the held provider for a
 * RegisterInteractorImpl and feeds it to RegisterModule.provideModel through proxyProvideModel.
 * create and the constructor only store the module and provider, so nothing is resolved until
 * get() is called.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.RegisterContract;
import com.dratavia.park.login.model.interactor.RegisterInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class RegisterModule_ProvideModelFactory implements Factory<RegisterContract.Interactor> {
  private final RegisterModule module;

  private final Provider<RegisterInteractorImpl> interactorProvider;

  public RegisterModule_ProvideModelFactory(RegisterModule module,
      Provider<RegisterInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static RegisterContract.Interactor provideInstance(RegisterModule module,
      Provider<RegisterInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static RegisterModule_ProvideModelFactory create(RegisterModule module,
      Provider<RegisterInteractorImpl> interactorProvider) {
    return new RegisterModule_ProvideModelFactory(module, interactorProvider);
  }

  public static RegisterContract.Interactor proxyProvideModel(RegisterModule instance,
      RegisterInteractorImpl interactorImpl) {
    // If provideModel returns null, this throws a NullPointerException with the message shown, so
    // callers of get() never receive a null interactor.
    return Preconditions.checkNotNull(instance.provideModel(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
