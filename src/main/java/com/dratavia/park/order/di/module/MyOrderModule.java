/*
 * Supplies MyOrderContract's View and Interactor to a Dagger component in activity scope: the View
 * is the instance passed to the constructor, and the Interactor is the MyOrderInteractorImpl
 * Dagger passes in, exposed through the interface.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.order.contract.MyOrderContract;
import com.dratavia.park.order.model.interactor.MyOrderInteractorImpl;

import dagger.Provides;

@dagger.Module
public class MyOrderModule {

    private MyOrderContract.View view;

    public MyOrderModule(MyOrderContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    MyOrderContract.View providerMyOrderView() {
        return view;
    }

    @ActivityScope
    @Provides
    MyOrderContract.Interactor providerMyOrderModel(MyOrderInteractorImpl model) {
        return model;
    }
}
