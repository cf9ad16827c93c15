/*
 * A presenter for the test order screen that only binds its view and interactor through the base
 * class and defines no requests or state of its own.
 */
package com.dratavia.park.order.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.order.contract.MyOrderTestContract;

import javax.inject.Inject;

@ActivityScope
public class MyOrderTestPresenter extends BasePresenter<MyOrderTestContract.View, MyOrderTestContract.Interactor> {

    @Inject
    public MyOrderTestPresenter(MyOrderTestContract.View view, MyOrderTestContract.Interactor interactor) {
        super(view, interactor);
    }
}
