/*
 * Keeps the view passed to the constructor and, in activity scope, hands it and the injected
 * interactor implementation to the graph for the SignUpConfirm contract.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.SignUpConfirmContract;
import com.dratavia.park.activities.model.interactor.SignUpConfirmInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SignUpConfirmModule {
    private SignUpConfirmContract.View view;

    public SignUpConfirmModule(SignUpConfirmContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SignUpConfirmContract.View provideUserView() {
        // A null view given to the constructor comes back from here and is then rejected by the
        // factory's null check.
        return view;
    }

    @ActivityScope
    @Provides
    SignUpConfirmContract.Interactor provideUserModel(SignUpConfirmInteractorImpl model) {
        // Only widens the injected implementation to the contract interface; the implementation
        // itself is built through its own injected constructor.
        return model;
    }
}
