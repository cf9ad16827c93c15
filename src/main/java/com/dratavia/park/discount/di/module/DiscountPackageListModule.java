/*
 * Supplies the package-list screen's bindings. The view is fixed at construction, and the
 * interactor is the graph-built DiscountPackageListInteractorImpl seen through its contract
 * interface. Both are activity-scoped, so one instance of each is shared per component.
 */
package com.dratavia.park.discount.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DiscountPackageListContract;
import com.dratavia.park.discount.model.interactor.DiscountPackageListInteractorImpl;

import dagger.Provides;

@dagger.Module
public class DiscountPackageListModule {

    private DiscountPackageListContract.View view;

    public DiscountPackageListModule(DiscountPackageListContract.View view){
        this.view = view;
    }

    @ActivityScope
    @Provides
    DiscountPackageListContract.View provideView(){
        return view;
    }


    @ActivityScope
    @Provides
    DiscountPackageListContract.Interactor provideModel(DiscountPackageListInteractorImpl model){
        return model;
    }
}
