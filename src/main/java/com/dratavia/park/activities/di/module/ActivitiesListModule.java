/*
 * Supplies the ActivitiesListContract View given at construction and binds the Interactor contract
 * to ActivitiesListInteractorImpl. Both bindings are @ActivityScope, so a component reuses one of
 * each. A null view is stored as given and only fails when the view is provided.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesListContract;
import com.dratavia.park.activities.model.interactor.ActivitiesListInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ActivitiesListModule {
    private ActivitiesListContract.View view;

    public ActivitiesListModule(ActivitiesListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitiesListContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    ActivitiesListContract.Interactor provideUserModel(ActivitiesListInteractorImpl model) {
        return model;
    }
}
