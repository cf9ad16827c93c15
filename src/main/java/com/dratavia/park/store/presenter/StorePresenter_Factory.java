/*
 * Builds StorePresenter instances from a view provider and an interactor provider. get constructs
 * a new presenter on each call, taking one value from each provider. The static helpers create the
 * factory or build a presenter from values already in hand.
 */
package com.dratavia.park.store.presenter;

import com.dratavia.park.store.contract.StoreContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StorePresenter_Factory implements Factory<StorePresenter> {

    private final Provider<StoreContract.View> viewProvider;
    private final Provider<StoreContract.Interactor> interactorProvider;

    public StorePresenter_Factory(Provider<StoreContract.View> viewProvider,
            Provider<StoreContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public StorePresenter get() {
        // Nothing is cached here, so each call yields a separate presenter.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static StorePresenter provideInstance(Provider<StoreContract.View> viewProvider,
            Provider<StoreContract.Interactor> interactorProvider) {
        // The view provider is asked first, then the interactor provider.
        return new StorePresenter(viewProvider.get(), interactorProvider.get());
    }

    public static StorePresenter_Factory create(Provider<StoreContract.View> viewProvider,
            Provider<StoreContract.Interactor> interactorProvider) {
        return new StorePresenter_Factory(viewProvider, interactorProvider);
    }

    /**
     * Uses the passed view and interactor as they are, without providers.
     */
    public static StorePresenter newStorePresenter(StoreContract.View view, StoreContract.Interactor interactor) {
        return new StorePresenter(view, interactor);
    }
}
