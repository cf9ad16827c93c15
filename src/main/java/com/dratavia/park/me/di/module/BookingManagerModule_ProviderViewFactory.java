/*
 * Hands out the BookingManagerContract.View stored in a BookingManagerModule: get(),
 * provideInstance and proxyProviderView each pass the call along, and the last one rejects null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.BookingManagerContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingManagerModule_ProviderViewFactory  implements Factory<BookingManagerContract.View> {

    private final BookingManagerModule module;

    public BookingManagerModule_ProviderViewFactory(BookingManagerModule module) {
        this.module = module;
    }

    @Override
    public BookingManagerContract.View get() {
        return provideInstance(module);
    }

    public static BookingManagerContract.View provideInstance(BookingManagerModule module) {
        return proxyProviderView(module);
    }

    /**
     * Keeps the module without reading its view.
     */
    public static BookingManagerModule_ProviderViewFactory create(BookingManagerModule module) {
        return new BookingManagerModule_ProviderViewFactory(module);
    }

    /**
     * A module built with a null view makes this throw NullPointerException on every request
     * instead of injecting null.
     */
    public static BookingManagerContract.View proxyProviderView(BookingManagerModule instance) {
        return Preconditions.checkNotNull(
                instance.providerView(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
