/*
 * Supplies the ActivitiesDetailContract View fixed at construction and binds the Interactor
 * contract to ActivitiesDetailInteractorImpl. Both bindings are @ActivityScope, so one component
 * reuses them. A null view is accepted here but fails with NullPointerException when the view is
 * provided.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesDetailContract;
import com.dratavia.park.activities.model.interactor.ActivitiesDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ActivitiesDetailModule {
    private ActivitiesDetailContract.View view;

    public ActivitiesDetailModule(ActivitiesDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitiesDetailContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    ActivitiesDetailContract.Interactor provideUserModel(ActivitiesDetailInteractorImpl model) {
        return model;
    }
}
