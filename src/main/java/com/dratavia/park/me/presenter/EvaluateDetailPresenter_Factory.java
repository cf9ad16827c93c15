/*
 * Builds EvaluateDetailPresenter objects for the dependency injector from a view provider and an
 * interactor provider. create wraps the two providers in a factory, get hands them to
 * provideInstance, which takes one view and one interactor and passes them to the presenter
 * constructor. newEvaluateDetailPresenter skips the providers when the caller already holds both
 * objects.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.EvaluateDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateDetailPresenter_Factory implements Factory<EvaluateDetailPresenter> {
    private final Provider<EvaluateDetailContract.View> viewProvider;

    private final Provider<EvaluateDetailContract.Interactor> interactorProvider;

    public EvaluateDetailPresenter_Factory(
            Provider<EvaluateDetailContract.View> viewProvider,
            Provider<EvaluateDetailContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EvaluateDetailPresenter get() {
        // Each call builds a new presenter, because this factory keeps no instance; any reuse
        // depends on the scope the injector applies.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static EvaluateDetailPresenter provideInstance(
            Provider<EvaluateDetailContract.View> viewProvider,
            Provider<EvaluateDetailContract.Interactor> interactorProvider) {
        // Both providers are queried on every call, the view first and then the interactor.
        return new EvaluateDetailPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static EvaluateDetailPresenter_Factory create(
            Provider<EvaluateDetailContract.View> viewProvider,
            Provider<EvaluateDetailContract.Interactor> interactorProvider) {
        return new EvaluateDetailPresenter_Factory(viewProvider, interactorProvider);
    }

    public static EvaluateDetailPresenter newEvaluateDetailPresenter(
            EvaluateDetailContract.View view, EvaluateDetailContract.Interactor interactor) {
        return new EvaluateDetailPresenter(view, interactor);
    }
}
