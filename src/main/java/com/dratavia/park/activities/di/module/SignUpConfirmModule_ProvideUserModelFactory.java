/*
 * Produces the SignUpConfirm interactor on demand: get takes an implementation from the supplied
 * provider, runs it through the module's provideUserModel and rejects a null result. The static
 * create, provideInstance and proxy methods expose the same steps for callers that already hold
 * the module and provider.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.SignUpConfirmContract;
import com.dratavia.park.activities.model.interactor.SignUpConfirmInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpConfirmModule_ProvideUserModelFactory implements Factory<SignUpConfirmContract.Interactor> {
  private final SignUpConfirmModule module;
  private final Provider<SignUpConfirmInteractorImpl> interactorProvider;

  public SignUpConfirmModule_ProvideUserModelFactory(SignUpConfirmModule module, Provider<SignUpConfirmInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignUpConfirmContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static SignUpConfirmContract.Interactor provideInstance(SignUpConfirmModule module, Provider<SignUpConfirmInteractorImpl> interactorProvider) {
    // The provider is asked again on every call, so reuse of one implementation depends on that
    // provider rather than on this factory.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static SignUpConfirmModule_ProvideUserModelFactory create(SignUpConfirmModule module, Provider<SignUpConfirmInteractorImpl> interactorProvider) {
    return new SignUpConfirmModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static SignUpConfirmContract.Interactor proxyProvideUserModel(SignUpConfirmModule instance, SignUpConfirmInteractorImpl model) {
    // A null return from the module method ends in a NullPointerException with this message
    // instead of a null interactor.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
