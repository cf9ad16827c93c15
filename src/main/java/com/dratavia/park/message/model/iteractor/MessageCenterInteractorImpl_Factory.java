/*
 * Builds MessageCenterInteractorImpl instances. get and provideInstance pull a ParkApi from the
 * stored provider and call the constructor, so each get makes a new interactor unless the caller
 * caches it, as the component does with DoubleCheck. newMessageCenterInteractorImpl does the same
 * with a ready ParkApi.
 */
package com.dratavia.park.message.model.iteractor;

import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterInteractorImpl_Factory implements Factory<MessageCenterInteractorImpl> {
    private final Provider<ParkApi> parkApiProvider;

    public MessageCenterInteractorImpl_Factory(Provider<ParkApi> parkApiProvider) {
        this.parkApiProvider = parkApiProvider;
    }

    @Override
    public MessageCenterInteractorImpl get() {
        return provideInstance(parkApiProvider);
    }

    public static MessageCenterInteractorImpl provideInstance(Provider<ParkApi> parkApiProvider) {
        return new MessageCenterInteractorImpl(parkApiProvider.get());
    }

    public static MessageCenterInteractorImpl_Factory create(Provider<ParkApi> parkApiProvider) {
        return new MessageCenterInteractorImpl_Factory(parkApiProvider);
    }

    public static MessageCenterInteractorImpl newMessageCenterInteractorImpl(ParkApi parkApi) {
        return new MessageCenterInteractorImpl(parkApi);
    }
}
