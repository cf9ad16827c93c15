/*
 * Builds ShoppingCartPresenter for Dagger from a view provider and an interactor provider. get
 * delegates to provideInstance, so every call reads both providers again and constructs a new
 * presenter. The static create only wraps the providers in a new factory. newShoppingCartPresenter
 * bypasses the providers when the view and interactor are already at hand.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.park.shopping.contract.ShoppingCartContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShoppingCartPresenter_Factory implements Factory<ShoppingCartPresenter> {
    private final Provider<ShoppingCartContract.View> viewProvider;
    private final Provider<ShoppingCartContract.Interactor> interactorProvider;

    public ShoppingCartPresenter_Factory(Provider<ShoppingCartContract.View> viewProvider, Provider<ShoppingCartContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ShoppingCartPresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    public static ShoppingCartPresenter provideInstance(
            Provider<ShoppingCartContract.View> viewProvider, Provider<ShoppingCartContract.Interactor> interactorProvider) {
        // Values are fetched from the providers on each call, so the factory itself holds no
        // presenter.
        return new ShoppingCartPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static ShoppingCartPresenter_Factory create(Provider<ShoppingCartContract.View> viewProvider, Provider<ShoppingCartContract.Interactor> interactorProvider) {
        return new ShoppingCartPresenter_Factory(viewProvider, interactorProvider);
    }

    public static ShoppingCartPresenter newShoppingCartPresenter(
            ShoppingCartContract.View view, ShoppingCartContract.Interactor interactor) {
        return new ShoppingCartPresenter(view, interactor);
    }
}
