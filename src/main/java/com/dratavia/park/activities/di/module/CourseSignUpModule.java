/*
 * Supplies the CourseSignUpContract View given at construction and binds the Interactor contract
 * to CourseSignUpInteractorImpl. Both bindings are @ActivityScope, so one component reuses them. A
 * null view is stored as given and fails only when provided.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.CourseSignUpContract;
import com.dratavia.park.activities.model.interactor.CourseSignUpInteractorImpl;

import dagger.Provides;

@dagger.Module
public class CourseSignUpModule {
    private CourseSignUpContract.View view;

    public CourseSignUpModule(CourseSignUpContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CourseSignUpContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    CourseSignUpContract.Interactor provideUserModel(CourseSignUpInteractorImpl model) {
        return model;
    }
}
