/*
 * Dagger module supplying the login view and interactor; DaggerLoginComponent wraps both in cached
 * providers, so one component yields one of each.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.LoginContract;
import com.dratavia.park.login.model.interactor.LoginInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class LoginModule {
    /**
     * A null view passes this constructor but later fails LoginModule_ProvideViewFactory's
     * not-null check with NullPointerException.
     */
    private LoginContract.View view;

    public LoginModule(LoginContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LoginContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    LoginContract.Interactor provideModel(LoginInteractorImpl interactorImpl) {
        return interactorImpl;
    }
}
