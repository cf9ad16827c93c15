/*
 * Implements MyOrderTestContract.Interactor with no dependencies and no state. The empty @Inject
 * constructor lets the injector create it, and onDestroy has nothing to release.
 */
package com.dratavia.park.order.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.order.contract.MyOrderTestContract;

import javax.inject.Inject;

@ActivityScope
public class MyOrderTestInteractorImpl implements MyOrderTestContract.Interactor {


    @Inject
    public MyOrderTestInteractorImpl() {
    }

    @Override
    public void onDestroy() {

    }
}
