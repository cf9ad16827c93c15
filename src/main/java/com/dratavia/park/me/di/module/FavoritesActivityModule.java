/*
 * Dagger module for the favorites screen. It gives out the view passed to its constructor and
 * binds the interactor interface to FavoritesActivityInteractorImpl, both under ActivityScope.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.FavoritesActivityContract;
import com.dratavia.park.me.model.interactor.FavoritesActivityInteractorImpl;

import dagger.Provides;

@dagger.Module
public class FavoritesActivityModule {
    private FavoritesActivityContract.View view;

    public FavoritesActivityModule(FavoritesActivityContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FavoritesActivityContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    FavoritesActivityContract.Interactor provideUserModel(FavoritesActivityInteractorImpl interactor) {
        return interactor;
    }
}
