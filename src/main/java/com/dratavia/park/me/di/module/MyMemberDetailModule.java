/*
 * Dagger module for the member detail screen. Under ActivityScope, it returns the view given at
 * construction and binds the interactor interface to MyMemberDetailInteractorImpl.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyMemberDetailContract;
import com.dratavia.park.me.model.interactor.MyMemberDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class MyMemberDetailModule {

    private MyMemberDetailContract.View view;


    public MyMemberDetailModule(MyMemberDetailContract.View view) {
        this.view = view;
    }


    @ActivityScope
    @Provides
    MyMemberDetailContract.View provideView() {
        return view;
    }


    /**
     * Consumers request the contract interface and receive the Dagger-built
     * MyMemberDetailInteractorImpl, passed through untouched.
     */
    @ActivityScope
    @Provides
    MyMemberDetailContract.Interactor provideModel(MyMemberDetailInteractorImpl interactor) {
        return interactor;
    }
}
