/*
 * Creates FavoritesActivityPresenter objects for the dependency injector. A factory built by
 * create holds a view provider and an interactor provider. Its get calls provideInstance, which
 * takes one view and one interactor from those providers and constructs the presenter.
 * newFavoritesActivityPresenter takes ready objects instead of providers and constructs the
 * presenter directly.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.FavoritesActivityContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FavoritesActivityPresenter_Factory implements Factory<FavoritesActivityPresenter> {
    private final Provider<FavoritesActivityContract.View> viewProvider;

    private final Provider<FavoritesActivityContract.Interactor> interactorProvider;

    public FavoritesActivityPresenter_Factory(
            Provider<FavoritesActivityContract.View> viewProvider,
            Provider<FavoritesActivityContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FavoritesActivityPresenter get() {
        // The factory stores no presenter, so each call yields a new one; any sharing comes from
        // the scope the injector enforces.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static FavoritesActivityPresenter provideInstance(
            Provider<FavoritesActivityContract.View> viewProvider,
            Provider<FavoritesActivityContract.Interactor> interactorProvider) {
        return new FavoritesActivityPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static FavoritesActivityPresenter_Factory create(
            Provider<FavoritesActivityContract.View> viewProvider,
            Provider<FavoritesActivityContract.Interactor> interactorProvider) {
        return new FavoritesActivityPresenter_Factory(viewProvider, interactorProvider);
    }

    public static FavoritesActivityPresenter newFavoritesActivityPresenter(
            FavoritesActivityContract.View view, FavoritesActivityContract.Interactor interactor) {
        return new FavoritesActivityPresenter(view, interactor);
    }
}
