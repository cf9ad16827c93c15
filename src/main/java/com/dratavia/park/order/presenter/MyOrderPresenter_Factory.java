/*
 * A Dagger Factory that builds MyOrderPresenter from a view provider and an interactor provider.
 * get() and provideInstance resolve both providers on each call, so each call yields a new
 * presenter, while newMyOrderPresenter takes dependencies the caller already holds.
 */
package com.dratavia.park.order.presenter;

import com.dratavia.park.order.contract.MyOrderContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
    private final Provider<MyOrderContract.View> viewProvider;
    private final Provider<MyOrderContract.Interactor> interactorProvider;

    public MyOrderPresenter_Factory(
            Provider<MyOrderContract.View> viewProvider,
            Provider<MyOrderContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MyOrderPresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    /**
     * Calls get() on both providers at this moment, view first, and passes the results straight to
     * the constructor.
     */
    public static MyOrderPresenter provideInstance(
            Provider<MyOrderContract.View> viewProvider,
            Provider<MyOrderContract.Interactor> interactorProvider) {
        return new MyOrderPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static MyOrderPresenter_Factory create(
            Provider<MyOrderContract.View> viewProvider,
            Provider<MyOrderContract.Interactor> interactorProvider) {
        return new MyOrderPresenter_Factory(viewProvider, interactorProvider);
    }

    /**
     * Skips providers entirely, for callers that already hold a view and an interactor.
     */
    public static MyOrderPresenter newMyOrderPresenter(
            MyOrderContract.View view, MyOrderContract.Interactor interactor) {
        return new MyOrderPresenter(view, interactor);
    }
}
