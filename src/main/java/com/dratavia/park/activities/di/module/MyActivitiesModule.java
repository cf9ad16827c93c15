/*
 * Keeps the view passed to the constructor and, in activity scope, hands it and the injected
 * interactor implementation to the graph for the MyActivities contract.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.MyActivitiesContract;
import com.dratavia.park.activities.model.interactor.MyActivitiesInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MyActivitiesModule {
    private MyActivitiesContract.View view;

    public MyActivitiesModule(MyActivitiesContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyActivitiesContract.View provideUserView() {
        // A null view given to the constructor is returned here and then rejected by the factory's
        // null check.
        return view;
    }

    @ActivityScope
    @Provides
    MyActivitiesContract.Interactor provideUserModel(MyActivitiesInteractorImpl model) {
        return model;
    }
}
