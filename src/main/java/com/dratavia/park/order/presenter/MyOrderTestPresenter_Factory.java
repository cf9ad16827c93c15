/*
 * A Dagger Factory for MyOrderTestPresenter that keeps a view provider and an interactor provider.
 * It resolves both each time get() or provideInstance runs, so every call returns a new presenter.
 */
package com.dratavia.park.order.presenter;

import com.dratavia.park.order.contract.MyOrderTestContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrderTestPresenter_Factory implements Factory<MyOrderTestPresenter> {
    private final Provider<MyOrderTestContract.View> viewProvider;
    private final Provider<MyOrderTestContract.Interactor> interactorProvider;

    public MyOrderTestPresenter_Factory(
            Provider<MyOrderTestContract.View> viewProvider,
            Provider<MyOrderTestContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MyOrderTestPresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    /**
     * Resolves the view provider before the interactor provider and passes both straight to the
     * constructor.
     */
    public static MyOrderTestPresenter provideInstance(
            Provider<MyOrderTestContract.View> viewProvider,
            Provider<MyOrderTestContract.Interactor> interactorProvider) {
        return new MyOrderTestPresenter(viewProvider.get(), interactorProvider.get());
    }

    /**
     * Only wraps the providers, and nothing is resolved until get() is called.
     */
    public static MyOrderTestPresenter_Factory create(
            Provider<MyOrderTestContract.View> viewProvider,
            Provider<MyOrderTestContract.Interactor> interactorProvider) {
        return new MyOrderTestPresenter_Factory(viewProvider, interactorProvider);
    }

    /**
     * Builds a presenter from dependencies the caller already holds, bypassing the providers.
     */
    public static MyOrderTestPresenter newMyOrderTestPresenter(
            MyOrderTestContract.View view, MyOrderTestContract.Interactor interactor) {
        return new MyOrderTestPresenter(view, interactor);
    }
}
