/*
 * Supplies the flash-kill list screen's bindings. The view passed to the constructor is returned
 * as the contract view, and the graph-built FlashKillListInteractorImpl is returned as the
 * contract interactor. Both are activity-scoped.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.FlashKillListContract;
import com.dratavia.park.discount.model.interactor.FlashKillListInteractorImpl;

import dagger.Provides;

@dagger.Module
public class FlashKillListModule {

    private FlashKillListContract.View view;

    public FlashKillListModule(FlashKillListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlashKillListContract.View providerView(){
        return view;
    }


    @ActivityScope
    @Provides
    FlashKillListContract.Interactor providerModel(FlashKillListInteractorImpl model){
        return model;
    }
}
