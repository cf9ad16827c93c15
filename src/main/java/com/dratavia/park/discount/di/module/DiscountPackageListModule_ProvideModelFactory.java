/*
 * Supplies the package-list interactor. get asks the stored provider for a
 * DiscountPackageListInteractorImpl, passes it to the module's provideModel and returns that
 * value. The static helpers repeat this for callers without an instance. create only keeps its
 * arguments, so no work happens before get.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.DiscountPackageListContract;
import com.dratavia.park.discount.model.interactor.DiscountPackageListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountPackageListModule_ProvideModelFactory implements Factory<DiscountPackageListContract.Interactor> {
  private final DiscountPackageListModule module;

  private final Provider<DiscountPackageListInteractorImpl> interactorProvider;

  public DiscountPackageListModule_ProvideModelFactory(
      DiscountPackageListModule module,
      Provider<DiscountPackageListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DiscountPackageListContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DiscountPackageListContract.Interactor provideInstance(
      DiscountPackageListModule module,
      Provider<DiscountPackageListInteractorImpl> interactorProvider) {
    // A new provider lookup happens on each call, so any caching has to come from the provider
    // passed in.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static DiscountPackageListModule_ProvideModelFactory create(
      DiscountPackageListModule module,
      Provider<DiscountPackageListInteractorImpl> interactorProvider) {
    return new DiscountPackageListModule_ProvideModelFactory(module, interactorProvider);
  }

  public static DiscountPackageListContract.Interactor proxyProvideModel(
      DiscountPackageListModule instance,
      DiscountPackageListInteractorImpl model) {
    // A null result from provideModel raises NullPointerException with this message instead of
    // reaching the caller.
    return Preconditions.checkNotNull(
        instance.provideModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
