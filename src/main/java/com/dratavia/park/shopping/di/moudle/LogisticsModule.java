/*
 * Dagger module under ActivityScope. It returns the LogisticsContract.View passed to its
 * constructor and binds LogisticsContract.Interactor to LogisticsInteractorImpl.
 */
package com.dratavia.park.shopping.di.moudle;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.shopping.contract.LogisticsContract;
import com.dratavia.park.shopping.model.interator.LogisticsInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * description 物流信息
 */
@Module
public class LogisticsModule {
    /**
     * Assigned only in the constructor and handed back by providerView with no null check.
     */
    private LogisticsContract.View view;

    public LogisticsModule(LogisticsContract.View view) {
        this.view = view;
    }

    @Provides
    @ActivityScope
    LogisticsContract.View providerView() {
        return view;
    }

    @Provides
    @ActivityScope
    LogisticsContract.Interactor providerModel(LogisticsInteractorImpl model) {
        return model;
    }
}
