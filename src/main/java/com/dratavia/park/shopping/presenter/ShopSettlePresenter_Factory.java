/*
 * Builds ShopSettlePresenter from a view provider and an interactor provider, implementing
 * Dagger's Factory. get delegates to provideInstance, which calls both providers and constructs a
 * new presenter on every call. create only wraps the two providers in a new factory.
 * newShopSettlePresenter skips the providers and builds directly from the given instances.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.park.shopping.contract.ShopSettleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopSettlePresenter_Factory implements Factory<ShopSettlePresenter> {
    private final Provider<ShopSettleContract.View> viewProvider;
    private final Provider<ShopSettleContract.Interactor> interactorProvider;

    public ShopSettlePresenter_Factory(Provider<ShopSettleContract.View> viewProvider, Provider<ShopSettleContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public ShopSettlePresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    public static ShopSettlePresenter provideInstance(
            Provider<ShopSettleContract.View> viewProvider, Provider<ShopSettleContract.Interactor> interactorProvider) {
        // The providers are read here, at each call, not when the factory is constructed.
        return new ShopSettlePresenter(viewProvider.get(), interactorProvider.get());
    }

    public static ShopSettlePresenter_Factory create(Provider<ShopSettleContract.View> viewProvider, Provider<ShopSettleContract.Interactor> interactorProvider) {
        return new ShopSettlePresenter_Factory(viewProvider, interactorProvider);
    }

    public static ShopSettlePresenter newShopSettlePresenter(
            ShopSettleContract.View view, ShopSettleContract.Interactor interactor) {
        return new ShopSettlePresenter(view, interactor);
    }
}
