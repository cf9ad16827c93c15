/*
 * Dagger factory that yields the product-strategy detail interactor. get() forwards its two fields
 * to the static provideInstance, which obtains one ProductStrategyDetailInteractorImpl from the
 * provider and hands it to proxyProvideModel; that calls the module's provideModel and checks the
 * result. The module and provider are fixed when the factory is built and are never replaced.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.ProductStrategyDetailContract;
import com.dratavia.park.grow.model.iteractor.ProductStrategyDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductStrategyDetailModule_ProvideModelFactory implements Factory<ProductStrategyDetailContract.Interactor> {

  private final ProductStrategyDetailModule module;
  /**
   * Source of the implementation, queried once per get() call.
   */
  private final Provider<ProductStrategyDetailInteractorImpl> interactorProvider;

  public ProductStrategyDetailModule_ProvideModelFactory(ProductStrategyDetailModule module, Provider<ProductStrategyDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProductStrategyDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ProductStrategyDetailContract.Interactor provideInstance(ProductStrategyDetailModule module, Provider<ProductStrategyDetailInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static ProductStrategyDetailModule_ProvideModelFactory create(ProductStrategyDetailModule module, Provider<ProductStrategyDetailInteractorImpl> interactorProvider) {
    return new ProductStrategyDetailModule_ProvideModelFactory(module, interactorProvider);
  }

  public static ProductStrategyDetailContract.Interactor proxyProvideModel(ProductStrategyDetailModule instance, ProductStrategyDetailInteractorImpl interactor) {
    // A null from provideModel, which here can only come from the provider itself, is turned into
    // a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
