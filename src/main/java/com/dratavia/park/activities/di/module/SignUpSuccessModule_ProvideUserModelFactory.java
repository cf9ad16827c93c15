/*
 * Produces the SignUpSuccess interactor on demand: get draws an implementation from the supplied
 * provider, runs it through the module's provideUserModel and refuses a null result. The static
 * create, provideInstance and proxy methods offer the same steps to callers that already have the
 * module and provider.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.SignUpSuccessContract;
import com.dratavia.park.activities.model.interactor.SignUpSuccessInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignUpSuccessModule_ProvideUserModelFactory implements Factory<SignUpSuccessContract.Interactor> {
  private final SignUpSuccessModule module;
  private final Provider<SignUpSuccessInteractorImpl> interactorProvider;

  public SignUpSuccessModule_ProvideUserModelFactory(SignUpSuccessModule module, Provider<SignUpSuccessInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignUpSuccessContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static SignUpSuccessContract.Interactor provideInstance(SignUpSuccessModule module, Provider<SignUpSuccessInteractorImpl> interactorProvider) {
    // The provider is consulted on each call, so whether one implementation is shared depends on
    // that provider and not on this factory.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static SignUpSuccessModule_ProvideUserModelFactory create(SignUpSuccessModule module, Provider<SignUpSuccessInteractorImpl> interactorProvider) {
    return new SignUpSuccessModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static SignUpSuccessContract.Interactor proxyProvideUserModel(SignUpSuccessModule instance, SignUpSuccessInteractorImpl model) {
    // When the module method returns null, this throws NullPointerException with the message shown
    // rather than passing null along.
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
