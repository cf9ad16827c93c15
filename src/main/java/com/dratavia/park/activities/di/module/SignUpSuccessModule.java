/*
 * Keeps the view passed to the constructor and, in activity scope, hands it and the injected
 * interactor implementation to the graph for the SignUpSuccess contract.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.SignUpSuccessContract;
import com.dratavia.park.activities.model.interactor.SignUpSuccessInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpSuccessModule {
    private SignUpSuccessContract.View view;

    public SignUpSuccessModule(SignUpSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignUpSuccessContract.View provideUserView() {
        // A null view passed to the constructor is returned here and then stopped by the factory's
        // null check.
        return view;
    }

    @ActivityScope
    @Provides
    SignUpSuccessContract.Interactor provideUserModel(SignUpSuccessInteractorImpl model) {
        // Only widens the injected implementation to the contract interface; the implementation is
        // created through its own injected constructor.
        return model;
    }
}
