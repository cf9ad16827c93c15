/*
 * Dagger module that hands the forgot-password screen's view, given to its constructor, and its
 * interactor to the graph, both under ActivityScope.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.ForgotPasswordContract;
import com.dratavia.park.login.model.interactor.ForgotPasswordInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ForgotPasswordModule {
    private ForgotPasswordContract.View view;

    public ForgotPasswordModule(ForgotPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ForgotPasswordContract.View provideView() {
        return view;
    }

    /**
     * Dagger supplies the implementation as the argument, and callers receive it only through the
     * ForgotPasswordContract.Interactor type.
     */
    @ActivityScope
    @Provides
    ForgotPasswordContract.Interactor provideModel(ForgotPasswordInteractorImpl interactorImpl) {
        return interactorImpl;
    }
}
