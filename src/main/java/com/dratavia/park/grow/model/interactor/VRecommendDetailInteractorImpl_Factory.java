/*
 * Builds VRecommendDetailInteractorImpl for Dagger: get() takes a ParkApi from the held provider
 * and passes it to the constructor. create wraps a provider in this factory, and
 * newVRecommendDetailInteractorImpl builds the interactor straight from a ParkApi already in hand.
 */
package com.dratavia.park.grow.model.interactor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class VRecommendDetailInteractorImpl_Factory implements Factory<VRecommendDetailInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public VRecommendDetailInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public VRecommendDetailInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static VRecommendDetailInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // A new object is built on each call; this method does not cache anything.
        return new VRecommendDetailInteractorImpl(parkApiProvider.get());
    }

    public static VRecommendDetailInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new VRecommendDetailInteractorImpl_Factory(parkApiProvider);
    }

    public static VRecommendDetailInteractorImpl newVRecommendDetailInteractorImpl(ParkApi parkApi) {
        return new VRecommendDetailInteractorImpl(parkApi);
    }
}
