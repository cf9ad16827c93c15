/*
 * Activity-scoped presenter that only passes its injected view and interactor to BasePresenter and
 * adds no requests or state of its own.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.discount.contract.DisProductDetailContract;

import javax.inject.Inject;

@ActivityScope
public class DisProductDetailPresenter extends BasePresenter<DisProductDetailContract.View, DisProductDetailContract.Interactor> {

    @Inject
    public DisProductDetailPresenter(DisProductDetailContract.View view, DisProductDetailContract.Interactor interactor) {
        super(view, interactor);
    }

}
