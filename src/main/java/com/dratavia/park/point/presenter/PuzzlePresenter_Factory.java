/*
 * Dagger factory for PuzzlePresenter, built from providers of the view and the interactor. get()
 * goes through provideInstance, which pulls from both providers and constructs a new presenter on
 * every call. create wraps a pair of providers in a factory, and newPuzzlePresenter constructs
 * directly from instances that are already resolved.
 */
package com.dratavia.park.point.presenter;

import com.dratavia.park.point.contract.PuzzleContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PuzzlePresenter_Factory implements Factory<PuzzlePresenter> {
    private final Provider<PuzzleContract.View> viewProvider;

    private final Provider<PuzzleContract.Interactor> interactorProvider;

    public PuzzlePresenter_Factory(Provider<PuzzleContract.View> viewProvider,
                                   Provider<PuzzleContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public PuzzlePresenter get() {
        // No instance is cached here; each call builds a new presenter.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static PuzzlePresenter provideInstance(Provider<PuzzleContract.View> viewProvider,
                                                  Provider<PuzzleContract.Interactor> interactorProvider) {
        return new PuzzlePresenter(viewProvider.get(), interactorProvider.get());
    }

    public static PuzzlePresenter_Factory create(Provider<PuzzleContract.View> viewProvider,
                                                 Provider<PuzzleContract.Interactor> interactorProvider) {
        return new PuzzlePresenter_Factory(viewProvider, interactorProvider);
    }

    public static PuzzlePresenter newPuzzlePresenter(PuzzleContract.View view,
                                                     PuzzleContract.Interactor interactor) {
        return new PuzzlePresenter(view, interactor);
    }
}
