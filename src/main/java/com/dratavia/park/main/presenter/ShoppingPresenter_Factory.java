/*
 * Builds ShoppingPresenter instances for Dagger from a view provider and an interactor provider.
 * get() delegates to provideInstance, which takes the current value from each provider and
 * constructs a new presenter on every call. create() wraps the two providers in a factory, and
 * newShoppingPresenter constructs a presenter straight from given instances.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.park.main.contract.ShoppingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingPresenter_Factory implements Factory<ShoppingPresenter> {
  private final Provider<ShoppingContract.View> viewProvider;
  private final Provider<ShoppingContract.Interactor> interactorProvider;
  public ShoppingPresenter_Factory(Provider<ShoppingContract.View> viewProvider, Provider<ShoppingContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ShoppingPresenter get() {  
    // Nothing is cached in this factory; each get() asks both providers again and returns a new
    // presenter.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ShoppingPresenter provideInstance(Provider<ShoppingContract.View> viewProvider, Provider<ShoppingContract.Interactor> interactorProvider) {
    return new ShoppingPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ShoppingPresenter_Factory create(Provider<ShoppingContract.View> viewProvider, Provider<ShoppingContract.Interactor> interactorProvider) {
      return new ShoppingPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ShoppingPresenter newShoppingPresenter(ShoppingContract.View rootView, ShoppingContract.Interactor model) {
    return new ShoppingPresenter(rootView, model);
  }
}
