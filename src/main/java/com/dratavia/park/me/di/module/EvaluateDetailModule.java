/*
 * Dagger module that supplies EvaluateDetailContract.View from the instance passed at construction
 * and binds the Interactor to EvaluateDetailInteractorImpl, each cached per component instance.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.EvaluateDetailContract;
import com.dratavia.park.me.model.interactor.EvaluateDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class EvaluateDetailModule {
    private EvaluateDetailContract.View view;

    public EvaluateDetailModule(EvaluateDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateDetailContract.View providerView() {
        return view;
    }

    /**
     * The implementation argument comes from the graph; returning it lets callers depend on the
     * interface alone.
     */
    @ActivityScope
    @Provides
    EvaluateDetailContract.Interactor providerModel(EvaluateDetailInteractorImpl model) {
        return model;
    }
}
