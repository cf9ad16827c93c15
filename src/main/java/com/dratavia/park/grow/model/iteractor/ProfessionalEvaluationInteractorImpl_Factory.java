/*
 * Builds ProfessionalEvaluationInteractorImpl for Dagger: get() asks the stored provider for a
 * ParkApi and passes it to the constructor. create wraps a provider in this factory, and
 * newProfessionalEvaluationInteractorImpl constructs the interactor from a ParkApi supplied
 * directly.
 */
package com.dratavia.park.grow.model.iteractor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public  final class ProfessionalEvaluationInteractorImpl_Factory implements Factory<ProfessionalEvaluationInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public ProfessionalEvaluationInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public ProfessionalEvaluationInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static ProfessionalEvaluationInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        // Nothing is cached, so each call constructs a separate interactor around the ParkApi the
        // provider returns at that moment.
        return new ProfessionalEvaluationInteractorImpl(parkApiProvider.get());
    }

    public static ProfessionalEvaluationInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new ProfessionalEvaluationInteractorImpl_Factory(parkApiProvider);
    }

    public static ProfessionalEvaluationInteractorImpl newProfessionalEvaluationInteractorImpl(ParkApi parkApi) {
        return new ProfessionalEvaluationInteractorImpl(parkApi);
    }
}
