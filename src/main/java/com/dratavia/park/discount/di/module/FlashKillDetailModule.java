/*
 * Supplies the flash-kill detail screen's bindings. The view comes from the constructor, and the
 * interactor is the graph-built FlashKillDetailInteractorImpl exposed as its contract type. Both
 * are activity-scoped, so one instance of each is shared per component.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.FlashKillDetailContract;
import com.dratavia.park.discount.model.interactor.FlashKillDetailInteractorImpl;

import dagger.Provides;

@dagger.Module
public class FlashKillDetailModule {

    private FlashKillDetailContract.View view;

    public FlashKillDetailModule(FlashKillDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    FlashKillDetailContract.View providerView(){
        return view;
    }


    @ActivityScope
    @Provides
    FlashKillDetailContract.Interactor providerModel(FlashKillDetailInteractorImpl model){
        return model;
    }
}
