/*
 * Dagger module for the shopping cart under ActivityScope. It returns the View handed to its
 * constructor and binds ShoppingCartContract.Interactor to ShoppingCartInteractorImpl.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.ShoppingCartContract;
import com.dratavia.park.shopping.model.interator.ShoppingCartInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class ShoppingCartModule {
    /**
     * Assigned only by the constructor and returned as is by providerShoppingView.
     */
    private ShoppingCartContract.View view;

    public ShoppingCartModule(ShoppingCartContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    ShoppingCartContract.View providerShoppingView() {
        return view;
    }

    @Provides
    @ActivityScope
    ShoppingCartContract.Interactor providerShoppingModel(ShoppingCartInteractorImpl model) {
        return model;
    }

}
