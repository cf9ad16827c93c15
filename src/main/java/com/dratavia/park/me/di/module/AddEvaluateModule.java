/*
 * Dagger module that hands the screen's view to the graph and exposes AddEvaluateInteractorImpl as
 * the contract's Interactor, both cached per component instance.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.AddEvaluateContract;
import com.dratavia.park.me.model.interactor.AddEvaluateInteractorImpl;

import dagger.Provides;

@dagger.Module
public class AddEvaluateModule {
    private AddEvaluateContract.View view;

    /**
     * The view given here is returned as is by every request for AddEvaluateContract.View.
     */
    public AddEvaluateModule(AddEvaluateContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AddEvaluateContract.View providerWaitEvaluateView() {
        return view;
    }

    /**
     * Dagger supplies the implementation argument; returning it binds the interface to that class.
     */
    @ActivityScope
    @Provides
    AddEvaluateContract.Interactor providerWaitEvaluateModel(AddEvaluateInteractorImpl model) {
        return model;
    }

}
