/*
 * Supplies the forgot-password ForgotPasswordContract.Interactor to Dagger. Each get() pulls a
 * ForgotPasswordInteractorImpl from the held provider and hands it to the module's provideModel,
 * and a null result is rejected. The static create builds the factory, while provideInstance and
 * proxyProvideModel take the same path without an instance.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.ForgotPasswordContract;
import com.dratavia.park.login.model.interactor.ForgotPasswordInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ForgotPasswordModule_ProvideModelFactory implements Factory<ForgotPasswordContract.Interactor> {
  /**
   * Module whose provideModel turns the implementation into the contract type; every get() on this
   * factory uses it.
   */
  private final ForgotPasswordModule module;

  private final Provider<ForgotPasswordInteractorImpl> interactorProvider;

  public ForgotPasswordModule_ProvideModelFactory(ForgotPasswordModule module,
      Provider<ForgotPasswordInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ForgotPasswordContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ForgotPasswordContract.Interactor provideInstance(ForgotPasswordModule module,
      Provider<ForgotPasswordInteractorImpl> interactorProvider) {
    // The provider is asked again on each call, so whether callers share one implementation
    // depends on that provider, not on this factory.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static ForgotPasswordModule_ProvideModelFactory create(ForgotPasswordModule module,
      Provider<ForgotPasswordInteractorImpl> interactorProvider) {
    return new ForgotPasswordModule_ProvideModelFactory(module, interactorProvider);
  }

  public static ForgotPasswordContract.Interactor proxyProvideModel(ForgotPasswordModule instance,
      ForgotPasswordInteractorImpl interactorImpl) {
    return Preconditions.checkNotNull(instance.provideModel(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
