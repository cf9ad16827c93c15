/*
 * Dagger module under FragmentScope rather than ActivityScope. It returns the coupons View passed
 * to its constructor and binds CouponsContract.Interactor to CouponsInteractorImpl.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.shopping.contract.CouponsContract;
import com.dratavia.park.shopping.model.interator.CouponsInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class CouponsModule {

    /**
     * Returned unchanged by provideView and never reassigned after construction.
     */
    private CouponsContract.View view;


    public CouponsModule(CouponsContract.View view) {
        this.view = view;
    }

    @Provides
    @FragmentScope
    CouponsContract.View provideView() {
        return view;
    }

    @Provides
    @FragmentScope
    CouponsContract.Interactor provideModel(CouponsInteractorImpl model) {
        return model;
    }


}
