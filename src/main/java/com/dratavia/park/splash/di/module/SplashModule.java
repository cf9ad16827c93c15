/*
 * Supplies the splash screen's dependencies for one activity scope: the view given to the
 * constructor, and SplashInteractorImpl as the Interactor.
 */
package com.dratavia.park.splash.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.splash.contract.SplashContract;
import com.dratavia.park.splash.model.interactor.SplashInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashModule {
    private SplashContract.View view;

    public SplashModule(SplashContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    SplashContract.Interactor provideUserModel(SplashInteractorImpl splashInteractorImpl) {
        return splashInteractorImpl;
    }
}
