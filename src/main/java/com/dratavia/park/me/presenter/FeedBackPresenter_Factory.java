/*
 * Provides FeedBackPresenter objects to the dependency injector. The factory keeps a view provider
 * and an interactor provider. get passes them to provideInstance, which pulls one view and one
 * interactor and calls the presenter constructor. create wraps providers in a new factory, and
 * newFeedBackPresenter builds from plain objects.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.FeedBackContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedBackPresenter_Factory implements Factory<FeedBackPresenter> {
    private final Provider<FeedBackContract.View> viewProvider;

    private final Provider<FeedBackContract.Interactor> interactorProvider;

    public FeedBackPresenter_Factory(Provider<FeedBackContract.View> viewProvider, Provider<FeedBackContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public FeedBackPresenter get() {
        // Every call constructs a separate presenter; this class does not cache one.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static FeedBackPresenter provideInstance(
            Provider<FeedBackContract.View> viewProvider, Provider<FeedBackContract.Interactor> interactorProvider) {
        return new FeedBackPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static FeedBackPresenter_Factory create(
            Provider<FeedBackContract.View> viewProvider, Provider<FeedBackContract.Interactor> interactorProvider) {
        return new FeedBackPresenter_Factory(viewProvider, interactorProvider);
    }

    public static FeedBackPresenter newFeedBackPresenter(
            FeedBackContract.View view, FeedBackContract.Interactor interactor) {
        return new FeedBackPresenter(view, interactor);
    }
}
