/*
 * Supplies the product-detail interactor. get pulls a DisProductDetailInteractorImpl from the
 * stored provider, runs it through the module's provide method and returns the result. The static
 * methods do the same work without an instance. create only stores its arguments, so nothing is
 * built until get runs.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.park.discount.contract.DisProductDetailContract;
import com.dratavia.park.discount.model.interactor.DisProductDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DisProductDetailModule_ProvideProductListModelFactory implements Factory<DisProductDetailContract.Interactor> {
  private final DisProductDetailModule module;

  private final Provider<DisProductDetailInteractorImpl> interactorProvider;

  public DisProductDetailModule_ProvideProductListModelFactory(
      DisProductDetailModule module,
      Provider<DisProductDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public DisProductDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static DisProductDetailContract.Interactor provideInstance(
      DisProductDetailModule module,
      Provider<DisProductDetailInteractorImpl> interactorProvider) {
    // Calls interactorProvider.get on every call. Whether the same interactor comes back each time
    // depends on the provider passed in, not on this factory.
    return proxyProvideProductListModel(module, interactorProvider.get());
  }

  public static DisProductDetailModule_ProvideProductListModelFactory create(
      DisProductDetailModule module,
      Provider<DisProductDetailInteractorImpl> interactorProvider) {
    return new DisProductDetailModule_ProvideProductListModelFactory(module, interactorProvider);
  }

  public static DisProductDetailContract.Interactor proxyProvideProductListModel(
      DisProductDetailModule instance,
      DisProductDetailInteractorImpl interactor) {
    // If the module method returns null, this throws NullPointerException with this message rather
    // than handing null to the caller.
    return Preconditions.checkNotNull(
        instance.provideProductListModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
