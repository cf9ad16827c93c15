/*
 * Supplies the advertisement screen's activity-scoped bindings: the view given to the constructor,
 * and AdvertisementInteractorImpl exposed as the contract's interactor type.
 */
package com.dratavia.park.splash.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.splash.contract.AdvertisementContract;
import com.dratavia.park.splash.model.interactor.AdvertisementInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AdvertisementModule {
    /**
     * Stored as given, even when null; a null view only fails when the provider factory checks the
     * returned value.
     */
    private AdvertisementContract.View view;

    public AdvertisementModule(AdvertisementContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    AdvertisementContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    AdvertisementContract.Interactor provideUserModel(AdvertisementInteractorImpl advertisementInteractorImpl) {
        return advertisementInteractorImpl;
    }
}
