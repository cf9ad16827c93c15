/*
 * Dagger module for the settlement screen under ActivityScope. It returns the constructor's View
 * and binds ShopSettleContract.Interactor to ShopSettleInteractorImpl.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.ShopSettleContract;
import com.dratavia.park.shopping.model.interator.ShopSettleInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ShopSettleModule {
    /**
     * Held unchanged from construction and returned by providerShopSettleView without a null
     * check.
     */
    private ShopSettleContract.View view;

    public ShopSettleModule(ShopSettleContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    ShopSettleContract.View providerShopSettleView() {
        return view;
    }

    @Provides
    @ActivityScope
    ShopSettleContract.Interactor providerShopSettleModel(ShopSettleInteractorImpl model) {
        return model;
    }
}
