/*
 * Dagger module for the recommendation list screen that stores the view from its constructor and
 * binds it, along with the injected interactor implementation under the contract type, as
 * @ActivityScope bindings.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.VRecommenededListContract;
import com.dratavia.park.grow.model.interactor.VRecommenededListInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class VRecommenededListModule {

    private VRecommenededListContract.View view;

    public VRecommenededListModule(VRecommenededListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VRecommenededListContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    VRecommenededListContract.Interactor provideUserModel(VRecommenededListInteractorImpl interactor) {
        return interactor;
    }
}
