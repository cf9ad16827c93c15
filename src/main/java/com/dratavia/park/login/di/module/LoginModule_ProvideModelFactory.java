/*
 * Supplies the LoginContract.Interactor by pulling a LoginInteractorImpl from the held provider on
 * each get() and passing it through the LoginModule's provideModel. create builds the factory, and
 * the static provideInstance and proxyProvideModel give the same result without holding a factory.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.LoginContract;
import com.dratavia.park.login.model.interactor.LoginInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginModule_ProvideModelFactory implements Factory<LoginContract.Interactor> {
  private final LoginModule module;

  private final Provider<LoginInteractorImpl> interactorProvider;

  public LoginModule_ProvideModelFactory(LoginModule module,
      Provider<LoginInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public LoginContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static LoginContract.Interactor provideInstance(LoginModule module,
      Provider<LoginInteractorImpl> interactorProvider) {
    // The implementation is fetched before the module is called, so any failure inside the
    // provider surfaces before provideModel runs.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static LoginModule_ProvideModelFactory create(LoginModule module,
      Provider<LoginInteractorImpl> interactorProvider) {
    return new LoginModule_ProvideModelFactory(module, interactorProvider);
  }

  public static LoginContract.Interactor proxyProvideModel(LoginModule instance,
      LoginInteractorImpl interactorImpl) {
    return Preconditions.checkNotNull(instance.provideModel(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
