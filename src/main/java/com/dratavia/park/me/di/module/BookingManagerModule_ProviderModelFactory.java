/*
 * Produces BookingManagerContract.Interactor: get() forwards to provideInstance, which draws an
 * implementation from interactorProvider, hands it to the module's providerModel and refuses a
 * null result.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.BookingManagerContract;
import com.dratavia.park.me.model.interactor.BookingManagerInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BookingManagerModule_ProviderModelFactory implements Factory<BookingManagerContract.Interactor> {

    private final BookingManagerModule module;
    /**
     * Called on every get(); caching, if any, sits in this provider and not in the factory.
     */
    private final Provider<BookingManagerInteractorImpl> interactorProvider;

    public BookingManagerModule_ProviderModelFactory(BookingManagerModule module, Provider<BookingManagerInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public BookingManagerContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static BookingManagerContract.Interactor provideInstance(BookingManagerModule module, Provider<BookingManagerInteractorImpl> interactorProvider) {
        return proxyProviderModel(module, interactorProvider.get());
    }

    /**
     * Static factory that only stores its arguments; nothing is resolved until get().
     */
    public static BookingManagerModule_ProviderModelFactory create(BookingManagerModule module, Provider<BookingManagerInteractorImpl> interactorProvider) {
        return new BookingManagerModule_ProviderModelFactory(module, interactorProvider);
    }

    /**
     * Throws NullPointerException with this message when providerModel returns null, which happens
     * when the provider itself yields null, since the module returns its argument unchanged.
     */
    public static BookingManagerContract.Interactor proxyProviderModel(BookingManagerModule instance, BookingManagerInteractorImpl model) {
        return Preconditions.checkNotNull(
                instance.providerModel(model),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
