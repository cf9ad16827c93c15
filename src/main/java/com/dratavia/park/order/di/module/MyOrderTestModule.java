/*
 * Binds the view passed to the constructor and the injected MyOrderTestInteractorImpl to their
 * MyOrderTestContract interfaces. Both bindings are marked ActivityScope, so one scoped component
 * reuses each instance.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.order.contract.MyOrderTestContract;
import com.dratavia.park.order.model.interactor.MyOrderTestInteractorImpl;

import dagger.Provides;

@dagger.Module
public class MyOrderTestModule {

    /**
     * Kept for the module's lifetime and returned unchanged, so a null passed in is caught only by
     * the view factory's null check.
     */
    private MyOrderTestContract.View view;

    public MyOrderTestModule(MyOrderTestContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyOrderTestContract.View provideUserView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    MyOrderTestContract.Interactor provideUserModel(MyOrderTestInteractorImpl model) {
        return model;
    }

}
