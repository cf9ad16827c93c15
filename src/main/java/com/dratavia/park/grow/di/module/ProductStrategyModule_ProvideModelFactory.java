/*
 * Dagger factory producing the product-strategy interactor: get() calls provideInstance with its
 * stored module and provider, which fetches a ProductStrategyInteractorImpl and passes it to
 * proxyProvideModel, where the module's provideModel runs and the result is null-checked.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.ProductStrategyContract;
import com.dratavia.park.grow.model.iteractor.ProductStrategyInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductStrategyModule_ProvideModelFactory implements Factory<ProductStrategyContract.Interactor> {

  private final ProductStrategyModule module;
  private final Provider<ProductStrategyInteractorImpl> interactorProvider;

  public ProductStrategyModule_ProvideModelFactory(ProductStrategyModule module, Provider<ProductStrategyInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Each call reaches the provider again; no instance is cached in this class.
   */
  @Override
  public ProductStrategyContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ProductStrategyContract.Interactor provideInstance(ProductStrategyModule module, Provider<ProductStrategyInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  /**
   * Static constructor taking the same two dependencies; neither is checked for null here, so a
   * null provider fails only on the first get().
   */
  public static ProductStrategyModule_ProvideModelFactory create(ProductStrategyModule module, Provider<ProductStrategyInteractorImpl> interactorProvider) {
    return new ProductStrategyModule_ProvideModelFactory(module, interactorProvider);
  }

  public static ProductStrategyContract.Interactor proxyProvideModel(ProductStrategyModule instance, ProductStrategyInteractorImpl interactor) {
    return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
