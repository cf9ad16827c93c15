/*
 * Builds SearchPresenter for dependency injection from two Providers, one for the view and one for
 * the interactor, which are resolved on each get call.
 */
package com.dratavia.park.search.presenter;

import com.dratavia.park.search.contract.SearchContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
    private final Provider<SearchContract.View> viewProvider;
    private final Provider<SearchContract.Interactor> interactorProvider;

    public SearchPresenter_Factory(Provider<SearchContract.View> viewProvider, Provider<SearchContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public SearchPresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    public static SearchPresenter provideInstance(Provider<SearchContract.View> viewProvider, Provider<SearchContract.Interactor> interactorProvider) {
        // The view is resolved before the interactor, matching the constructor's argument order.
        // Each call produces a new presenter.
        return new SearchPresenter(viewProvider.get(), interactorProvider.get());
    }

    /**
     * Only stores the two providers; nothing is resolved until get is called.
     */
    public static SearchPresenter_Factory create(Provider<SearchContract.View> viewProvider, Provider<SearchContract.Interactor> interactorProvider) {
        return new SearchPresenter_Factory(viewProvider, interactorProvider);
    }

    /**
     * Builds a presenter from ready instances without going through the Providers.
     */
    public static SearchPresenter newSearchPresenter(SearchContract.View view, SearchContract.Interactor interactor) {
        return new SearchPresenter(view, interactor);
    }
}
