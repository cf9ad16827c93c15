/*
 * Dagger module that supplies the registration screen's view, passed in through the constructor,
 * and binds the Interactor interface to RegisterInteractorImpl, both under ActivityScope.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.RegisterContract;
import com.dratavia.park.login.model.interactor.RegisterInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class RegisterModule {
    private RegisterContract.View view;

    public RegisterModule(RegisterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    RegisterContract.View provideView() {
        return view;
    }

    /**
     * The implementation arrives as a parameter, so Dagger must be able to build
     * RegisterInteractorImpl itself.
     */
    @ActivityScope
    @Provides
    RegisterContract.Interactor provideModel(RegisterInteractorImpl interactorImpl) {
        return interactorImpl;
    }
}
