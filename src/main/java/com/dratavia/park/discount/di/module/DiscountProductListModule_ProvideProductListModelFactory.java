/*
 * Supplies the product-list interactor. get pulls a DiscountProductListInteractorImpl from the
 * stored provider, hands it to the module's provideProductListModel and returns the result. The
 * static provideInstance and proxy methods do this without a factory instance. create just records
 * its arguments, so nothing is built until get is called.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.DiscountProductListContract;
import com.dratavia.park.discount.model.interactor.DiscountProductListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DiscountProductListModule_ProvideProductListModelFactory implements Factory<DiscountProductListContract.Interactor> {
  private final DiscountProductListModule module;

  private final Provider<DiscountProductListInteractorImpl> interactorProvider;

  public DiscountProductListModule_ProvideProductListModelFactory(
      DiscountProductListModule module,
      Provider<DiscountProductListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DiscountProductListContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DiscountProductListContract.Interactor provideInstance(
      DiscountProductListModule module,
      Provider<DiscountProductListInteractorImpl> interactorProvider) {
    // The provider is queried afresh on each call. Reuse of one interactor instance depends wholly
    // on what interactorProvider does.
    return proxyProvideProductListModel(module, interactorProvider.get());
  }

  public static DiscountProductListModule_ProvideProductListModelFactory create(
      DiscountProductListModule module,
      Provider<DiscountProductListInteractorImpl> interactorProvider) {
    return new DiscountProductListModule_ProvideProductListModelFactory(module, interactorProvider);
  }

  public static DiscountProductListContract.Interactor proxyProvideProductListModel(
      DiscountProductListModule instance,
      DiscountProductListInteractorImpl interactor) {
    // If the module method yields null, this throws NullPointerException with this message, so a
    // null interactor is never returned.
    return Preconditions.checkNotNull(
        instance.provideProductListModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
