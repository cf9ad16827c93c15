/*
 * Shopping cart presenter that only hands its view and interactor to BasePresenter; it adds no
 * state or methods of its own.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.ShoppingCartContract;

import javax.inject.Inject;

@ActivityScope
public class ShoppingCartPresenter extends BasePresenter<ShoppingCartContract.View, ShoppingCartContract.Interactor> {
    @Inject
    public ShoppingCartPresenter(ShoppingCartContract.View view, ShoppingCartContract.Interactor interactor) {
        super(view, interactor);
    }
}
