/*
 * Binds the ShoppingContract.View given to the constructor and exposes ShoppingInteractorImpl as
 * ShoppingContract.Interactor. Both bindings are fragment-scoped to match ShoppingComponent.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.ShoppingContract;
import com.dratavia.park.main.model.interactor.ShoppingInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ShoppingModule {
    /**
     * Kept as passed in; a null view is only caught when the view factory runs checkNotNull.
     */
    private ShoppingContract.View view;

    public ShoppingModule(ShoppingContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ShoppingContract.View providerShoppingView() {
        return view;
    }
    @FragmentScope
    @Provides
    ShoppingContract.Interactor providerShoppingModel(ShoppingInteractorImpl model){
        return model;

    }


}
