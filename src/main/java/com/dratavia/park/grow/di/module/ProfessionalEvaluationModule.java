/*
 * Dagger module for the growth professional-evaluation screen: it keeps the view passed to its
 * constructor and offers it, along with the injected interactor implementation typed as the
 * contract interface, as @ActivityScope bindings.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;
import com.dratavia.park.grow.model.iteractor.ProfessionalEvaluationInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 成长专业评估module
 */
@Module
public class ProfessionalEvaluationModule {

    private ProfessionalEvaluationContract.View view;

    /**
     * Only this constructor sets the view, so provideView returns this same object each time.
     */
    public ProfessionalEvaluationModule(ProfessionalEvaluationContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ProfessionalEvaluationContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    ProfessionalEvaluationContract.Interactor provideModel(ProfessionalEvaluationInteractorImpl interactor) {
        return interactor;
    }
}
