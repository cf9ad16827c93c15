/*
 * Dagger module for the recommendation detail screen: it stores the view from its constructor and
 * binds that view and the injected interactor implementation, typed as contracts, with
 * @ActivityScope.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.grow.contract.VRecommendDetailContract;
import com.dratavia.park.grow.model.interactor.VRecommendDetailInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 园长推荐Module.java
 */
@Module
public class VRecommendDetailModule {

    private VRecommendDetailContract.View view;

    public VRecommendDetailModule(VRecommendDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    VRecommendDetailContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    VRecommendDetailContract.Interactor provideUserModel(VRecommendDetailInteractorImpl interactor) {
        return interactor;
    }
}
