/*
 * Dagger module that supplies the set-password screen's view, taken from the constructor, and its
 * interactor, both scoped to ActivityScope.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.SetPasswordContract;
import com.dratavia.park.login.model.interactor.SetPasswordInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SetPasswordModule {
    private SetPasswordContract.View view;

    public SetPasswordModule(SetPasswordContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SetPasswordContract.View provideView() {
        return view;
    }

    /**
     * Returns the argument unchanged and exposes it only through the
     * SetPasswordContract.Interactor type.
     */
    @ActivityScope
    @Provides
    SetPasswordContract.Interactor provideModel(SetPasswordInteractorImpl interactorImpl) {
        return interactorImpl;
    }
}
