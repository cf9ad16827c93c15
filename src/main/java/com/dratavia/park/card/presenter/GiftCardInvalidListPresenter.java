/*
 * Binds a GiftCardInvalidListContract view and interactor through BasePresenter and adds no
 * requests or state of its own; Dagger builds it through the @Inject constructor.
 */
package com.dratavia.park.card.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.card.contract.GiftCardInvalidListContract;

import javax.inject.Inject;

@ActivityScope
public class GiftCardInvalidListPresenter extends BasePresenter<GiftCardInvalidListContract.View, GiftCardInvalidListContract.Interactor> {
    @Inject
    public GiftCardInvalidListPresenter(GiftCardInvalidListContract.View rootView, GiftCardInvalidListContract.Interactor model) {
        super(rootView, model);
    }
}
