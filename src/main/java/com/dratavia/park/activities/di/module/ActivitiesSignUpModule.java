/*
 * Supplies the ActivitiesSignUpContract View fixed at construction and binds the Interactor
 * contract to ActivitiesSignUpInteractorImpl. Both bindings carry @ActivityScope, so a component
 * reuses them. A null view passes the constructor and only fails when the view is provided.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.ActivitiesSignUpContract;
import com.dratavia.park.activities.model.interactor.ActivitiesSignUpInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ActivitiesSignUpModule {
    private ActivitiesSignUpContract.View view;

    public ActivitiesSignUpModule(ActivitiesSignUpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ActivitiesSignUpContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    ActivitiesSignUpContract.Interactor provideUserModel(ActivitiesSignUpInteractorImpl model) {
        return model;
    }
}
