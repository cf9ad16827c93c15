/*
 * Dagger factory for ShopContract.Interactor. It takes a ShopInteractorImpl from its provider and
 * passes it through ShopModule.provideMainModel, throwing NullPointerException on a null result.
 * create makes the instance a component wraps; provideInstance and proxyProvideMainModel give the
 * same result as static calls.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.ShopContract;
import com.dratavia.park.main.model.interactor.ShopInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class ShopModule_ProvideMainModelFactory implements Factory<ShopContract.Interactor> {
  private final ShopModule module;
  private final Provider<ShopInteractorImpl> interactorProvider;

  public ShopModule_ProvideMainModelFactory(ShopModule module, Provider<ShopInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * A new provider lookup on every call; reuse across calls relies on the component's wrapping,
   * not on this class.
   */
  @Override
  public ShopContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.provideMainModel(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Gets the interactor from the provider, then delegates so that the null check lives only in
   * proxyProvideMainModel.
   */
  public static ShopContract.Interactor provideInstance(ShopModule module, Provider<ShopInteractorImpl> interactorProvider) {
    return proxyProvideMainModel(module, interactorProvider.get());
  }

  public static ShopModule_ProvideMainModelFactory create(ShopModule module, Provider<ShopInteractorImpl> interactorProvider) {
    return new ShopModule_ProvideMainModelFactory(module, interactorProvider);
  }

  public static ShopContract.Interactor proxyProvideMainModel(ShopModule instance, ShopInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideMainModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
