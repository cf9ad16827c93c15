package com.dratavia.library.base;

import rx.subscriptions.CompositeSubscription;

/**
 * Presenter over a view and an interactor; the requests it starts go into subscriptions and are
 * cancelled together on unSubscribe and onDestroy.
 */
public class BasePresenter<V extends IView, I extends IInteractor> implements IPresenter {

    protected V mView;
    protected I mInteractor;
    protected CompositeSubscription subscriptions = new CompositeSubscription();

    public BasePresenter(V view, I interactor) {
        this.mView = view;
        this.mInteractor = interactor;
    }

    @Override
    public void subscribe() {
    }

    @Override
    public void unSubscribe() {
        subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        unSubscribe();
        if (mInteractor != null) {
            mInteractor.onDestroy();
        }
    }
}
