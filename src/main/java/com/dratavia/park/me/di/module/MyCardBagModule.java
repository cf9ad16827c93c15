/*
 * Dagger module for the card bag screen. Under ActivityScope, it returns its constructor's view
 * and binds the interactor interface to MyCardBagInteractorImpl.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyCardBagContract;
import com.dratavia.park.me.model.interactor.MyCardBagInteractorImpl;

import dagger.Provides;

@dagger.Module
public class MyCardBagModule {

    private MyCardBagContract.View view;


    public MyCardBagModule(MyCardBagContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    MyCardBagContract.View provideView() {
        return view;
    }


    @ActivityScope
    @Provides
    MyCardBagContract.Interactor provideModel(MyCardBagInteractorImpl interactor) {
        return interactor;
    }
}
