/*
 * Produces the SetPasswordContract.Interactor: get() pulls a SetPasswordInteractorImpl from the
 * stored provider and passes it to SetPasswordModule.provideModel, and the result must be
 * non-null. The static methods repeat this path for callers holding only a module and a provider,
 * and create wraps them in a factory.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.SetPasswordContract;
import com.dratavia.park.login.model.interactor.SetPasswordInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SetPasswordModule_ProvideModelFactory implements Factory<SetPasswordContract.Interactor> {
  private final SetPasswordModule module;

  /**
   * Queried on every get(); this factory keeps no copy of what it returns.
   */
  private final Provider<SetPasswordInteractorImpl> interactorProvider;

  public SetPasswordModule_ProvideModelFactory(SetPasswordModule module,
      Provider<SetPasswordInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetPasswordContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static SetPasswordContract.Interactor provideInstance(SetPasswordModule module,
      Provider<SetPasswordInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static SetPasswordModule_ProvideModelFactory create(SetPasswordModule module,
      Provider<SetPasswordInteractorImpl> interactorProvider) {
    return new SetPasswordModule_ProvideModelFactory(module, interactorProvider);
  }

  public static SetPasswordContract.Interactor proxyProvideModel(SetPasswordModule instance,
      SetPasswordInteractorImpl interactorImpl) {
    // A null from provideModel becomes a NullPointerException here.
    return Preconditions.checkNotNull(instance.provideModel(interactorImpl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
