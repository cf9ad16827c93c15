/*
 * Supplies EvaluateManagerPresenter objects to the dependency injector. The factory holds a view
 * provider and an interactor provider. get delegates to provideInstance, which pulls one object
 * from each provider and passes them to the presenter constructor. create only wraps the
 * providers, and newEvaluateManagerPresenter builds a presenter straight from objects the caller
 * already has.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.EvaluateManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateManagerPresenter_Factory implements Factory<EvaluateManagerPresenter> {
    private final Provider<EvaluateManagerContract.View> viewProvider;

    private final Provider<EvaluateManagerContract.Interactor> interactorProvider;

    public EvaluateManagerPresenter_Factory(
            Provider<EvaluateManagerContract.View> viewProvider,
            Provider<EvaluateManagerContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public EvaluateManagerPresenter get() {
        // No presenter is cached here, so every call returns a fresh object built from whatever
        // the providers return at that moment.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static EvaluateManagerPresenter provideInstance(
            Provider<EvaluateManagerContract.View> viewProvider,
            Provider<EvaluateManagerContract.Interactor> interactorProvider) {
        return new EvaluateManagerPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static EvaluateManagerPresenter_Factory create(
            Provider<EvaluateManagerContract.View> viewProvider,
            Provider<EvaluateManagerContract.Interactor> interactorProvider) {
        return new EvaluateManagerPresenter_Factory(viewProvider, interactorProvider);
    }

    public static EvaluateManagerPresenter newEvaluateManagerPresenter(
            EvaluateManagerContract.View view, EvaluateManagerContract.Interactor interactor) {
        return new EvaluateManagerPresenter(view, interactor);
    }
}
