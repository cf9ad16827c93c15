/*
 * Dagger Factory for CouponsContract.Interactor. get defers to provideInstance, which pulls a
 * CouponsInteractorImpl from the Provider and passes it through the module's provideModel. A null
 * result is turned into NullPointerException.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.park.shopping.contract.CouponsContract;
import com.dratavia.park.shopping.model.interator.CouponsInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CouponsModule_ProvideModelFactory implements Factory<CouponsContract.Interactor> {
  private final CouponsModule module;
  private final Provider<CouponsInteractorImpl> interactorProvider;

  public CouponsModule_ProvideModelFactory(
      CouponsModule module, Provider<CouponsInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CouponsContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  /**
   * The Provider is called once per invocation, so repeated get calls reuse an object only if that
   * Provider does.
   */
  public static CouponsContract.Interactor provideInstance(
      CouponsModule module, Provider<CouponsInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static CouponsModule_ProvideModelFactory create(
      CouponsModule module, Provider<CouponsInteractorImpl> interactorProvider) {
    return new CouponsModule_ProvideModelFactory(module, interactorProvider);
  }

  /**
   * Wraps provideModel in checkNotNull, so a null result throws NullPointerException with the
   * given message.
   */
  public static CouponsContract.Interactor proxyProvideModel(
      CouponsModule instance, CouponsInteractorImpl model) {
    return Preconditions.checkNotNull(instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
