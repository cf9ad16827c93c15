/*
 * A Dagger Factory for OrderDetailPresenter that holds a view provider and an interactor provider.
 * get() delegates to provideInstance, which resolves both providers anew each time, so every call
 * builds a separate presenter.
 */
package com.dratavia.park.order.presenter;

import com.dratavia.park.order.contract.OrderDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderDetailPresenter_Factory implements Factory<OrderDetailPresenter> {
    private final Provider<OrderDetailContract.View> viewProvider;
    private final Provider<OrderDetailContract.Interactor> interactorProvider;

    public OrderDetailPresenter_Factory(
            Provider<OrderDetailContract.View> viewProvider,
            Provider<OrderDetailContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public OrderDetailPresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    /**
     * Resolves the view before the interactor and hands both to the constructor.
     */
    public static OrderDetailPresenter provideInstance(
            Provider<OrderDetailContract.View> viewProvider,
            Provider<OrderDetailContract.Interactor> interactorProvider) {
        return new OrderDetailPresenter(viewProvider.get(), interactorProvider.get());
    }

    /**
     * Stores the providers without resolving them, so resolution waits for get().
     */
    public static OrderDetailPresenter_Factory create(
            Provider<OrderDetailContract.View> viewProvider,
            Provider<OrderDetailContract.Interactor> interactorProvider) {
        return new OrderDetailPresenter_Factory(viewProvider, interactorProvider);
    }

    /**
     * Constructs the presenter directly from dependencies the caller already has, with no
     * providers involved.
     */
    public static OrderDetailPresenter newOrderDetailPresenter(
            OrderDetailContract.View view, OrderDetailContract.Interactor interactor) {
        return new OrderDetailPresenter(view, interactor);
    }
}
