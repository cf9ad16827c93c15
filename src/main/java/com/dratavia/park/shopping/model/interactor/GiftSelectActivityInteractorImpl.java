/*
 * Interactor for gift selection that holds no state; its constructor and onDestroy do nothing.
 */
package com.dratavia.park.shopping.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.GiftSelectContract;

import javax.inject.Inject;

@ActivityScope
public class GiftSelectActivityInteractorImpl implements GiftSelectContract.Interactor {

    @Inject
    public GiftSelectActivityInteractorImpl() {

    }

    @Override
    public void onDestroy() {

    }
}
