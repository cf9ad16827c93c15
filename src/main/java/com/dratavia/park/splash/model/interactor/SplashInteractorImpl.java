/*
 * Loads the splash advertisement by calling ParkApi and composing
 * RxRetrofitComposer.applySchedulers onto the resulting Observable; the API is injected through
 * the constructor.
 */
package com.dratavia.park.splash.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.retrofit.RxRetrofitComposer;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.model.Model1;
import com.dratavia.park.splash.contract.SplashContract;
import com.dratavia.park.splash.model.model.AdvertisementBean;

import javax.inject.Inject;

import rx.Observable;

@ActivityScope
public class SplashInteractorImpl implements SplashContract.Interactor {
    private ParkApi parkApi;

    @Inject
    public SplashInteractorImpl(ParkApi parkApi) {
        this.parkApi = parkApi;
    }

    /**
     * Keeps no subscriptions or resources, so teardown has no work to do.
     */
    @Override
    public void onDestroy() {

    }

    @Override
    public Observable<Model1<AdvertisementBean>> getAdvertisement() {
        // Naming the type argument keeps the composed Observable typed as
        // Model1<AdvertisementBean>.
        return parkApi.getAdvertisement().compose(RxRetrofitComposer.<Model1<AdvertisementBean>>applySchedulers());
    }

}
