/*
 * Passes an injected view and interactor to BasePresenter and adds no requests or state of its
 * own.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.GiftSelectContract;

import javax.inject.Inject;

/**
 * 卡券选择Presenter
 */
@ActivityScope
public class GiftSelectPresenter extends BasePresenter<GiftSelectContract.View, GiftSelectContract.Interactor> {

    @Inject
    public GiftSelectPresenter(GiftSelectContract.View view, GiftSelectContract.Interactor interactor) {
        super(view, interactor);
    }

}
