/*
 * Supplies the view held by a BookingSuccessModule; get and provideInstance both lead to
 * proxyProviderView, which reads the module's view and checks it is not null.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.park.store.contract.BookingSuccessContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookingSuccessModule_ProviderViewFactory implements Factory<BookingSuccessContract.View> {
  private final BookingSuccessModule module;

  public BookingSuccessModule_ProviderViewFactory(BookingSuccessModule module) {
    this.module = module;
  }

  @Override
  public BookingSuccessContract.View get() {
    return provideInstance(module);
  }

  public static BookingSuccessContract.View provideInstance(BookingSuccessModule module) {
    return proxyProviderView(module);
  }

  public static BookingSuccessModule_ProviderViewFactory create(BookingSuccessModule module) {
    return new BookingSuccessModule_ProviderViewFactory(module);
  }

  public static BookingSuccessContract.View proxyProviderView(BookingSuccessModule instance) {
    // A module built with a null view makes this throw a NullPointerException with this message
    // rather than passing null on.
    return Preconditions.checkNotNull(instance.providerView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
