/*
 * Supplies SignInFragmentContract.Interactor for Dagger by taking a SignInFragmentInteractorImpl
 * from the held provider and passing it to SignInFragmentModule.provideUserModel. That method
 * returns the same object, so the interactor is exactly what the provider gave. get() runs
 * provideInstance, which runs proxyProvideUserModel; create only stores its arguments.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.SignInFragmentContract;
import com.dratavia.park.login.model.interactor.SignInFragmentInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SignInFragmentModule_ProvideUserModelFactory implements Factory<SignInFragmentContract.Interactor> {
  private final SignInFragmentModule module;

  private final Provider<SignInFragmentInteractorImpl> interactorProvider;

  public SignInFragmentModule_ProvideUserModelFactory(SignInFragmentModule module,
      Provider<SignInFragmentInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SignInFragmentContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static SignInFragmentContract.Interactor provideInstance(SignInFragmentModule module,
      Provider<SignInFragmentInteractorImpl> interactorProvider) {
    // The provider is called on every get(), so that provider decides whether callers share one
    // interactor.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static SignInFragmentModule_ProvideUserModelFactory create(SignInFragmentModule module,
      Provider<SignInFragmentInteractorImpl> interactorProvider) {
    return new SignInFragmentModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static SignInFragmentContract.Interactor proxyProvideUserModel(SignInFragmentModule instance,
      SignInFragmentInteractorImpl interactorImpl) {
    // provideUserModel returns its argument, so this check fails only when the provider itself
    // yields null.
    return Preconditions.checkNotNull(instance.provideUserModel(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
