/*
 * Dagger module that exposes the EvaluateManagerContract.View passed to its constructor and binds
 * the Interactor to EvaluateManagerInteractorImpl, both held per component instance.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.EvaluateManagerContract;
import com.dratavia.park.me.model.interactor.EvaluateManagerInteractorImpl;

import dagger.Provides;

@dagger.Module
public class EvaluateManagerModule {
    private EvaluateManagerContract.View view;


    public EvaluateManagerModule(EvaluateManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EvaluateManagerContract.View provideView() {
        return view;
    }

    /**
     * Returns the graph-supplied implementation unchanged, so the Interactor binding is that very
     * object.
     */
    @ActivityScope
    @Provides
    EvaluateManagerContract.Interactor providerModel(EvaluateManagerInteractorImpl model) {
        return model;
    }
}
