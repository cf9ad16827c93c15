/*
 * Supplies ShopPresenter instances for dependency injection by reading a view and an interactor
 * from the two stored providers. Each get call builds a new presenter. The static create wraps a
 * pair of providers in a factory, while newShopPresenter builds a presenter straight from ready
 * objects without providers.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.park.main.contract.ShopContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopPresenter_Factory implements Factory<ShopPresenter> {
  private final Provider<ShopContract.View> viewProvider;

  private final Provider<ShopContract.Interactor> interactorProvider;

  public ShopPresenter_Factory(
      Provider<ShopContract.View> viewProvider,
      Provider<ShopContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShopPresenter get() {
    // Delegates to provideInstance so the instance path and the static path share one construction
    // route.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ShopPresenter provideInstance(
      Provider<ShopContract.View> viewProvider,
      Provider<ShopContract.Interactor> interactorProvider) {
    // The providers are read at construction time, view first and then interactor.
    return new ShopPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ShopPresenter_Factory create(
      Provider<ShopContract.View> viewProvider,
      Provider<ShopContract.Interactor> interactorProvider) {
    return new ShopPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ShopPresenter newShopPresenter(
      ShopContract.View rootView, ShopContract.Interactor interactor) {
    return new ShopPresenter(rootView, interactor);
  }
}
