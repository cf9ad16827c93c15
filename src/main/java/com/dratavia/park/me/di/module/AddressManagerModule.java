/*
 * Dagger module that binds AddressManagerContract.View to the view passed at construction and the
 * Interactor to AddressManagerInteractorImpl, each once per component instance.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.AddressManagerContract;
import com.dratavia.park.me.model.interactor.AddressManagerInteractorImpl;

import dagger.Provides;

@dagger.Module
public class AddressManagerModule {

    private AddressManagerContract.View mView;

    /**
     * The view has to be given here, since provideView returns this field directly.
     */
    public AddressManagerModule(AddressManagerContract.View view) {
        this.mView=view;
    }


    @ActivityScope
    @Provides
    AddressManagerContract.View provideView(){
        return mView;
    }


    @ActivityScope
    @Provides
    AddressManagerContract.Interactor provideModel(AddressManagerInteractorImpl model){
        return model;
    }
}
