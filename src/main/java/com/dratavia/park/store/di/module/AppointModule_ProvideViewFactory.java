/*
 * Supplies the booking view held by an AppointModule; get, provideInstance and proxyProvideView
 * all end in the module's provideView call, whose result must not be null.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.park.store.contract.BookingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppointModule_ProvideViewFactory implements Factory<BookingContract.View> {
  private final AppointModule module;

  public AppointModule_ProvideViewFactory(AppointModule module) {
    this.module = module;
  }

  @Override
  public BookingContract.View get() {
    return provideInstance(module);
  }

  public static BookingContract.View provideInstance(AppointModule module) {
    return proxyProvideView(module);
  }

  public static AppointModule_ProvideViewFactory create(AppointModule module) {
    return new AppointModule_ProvideViewFactory(module);
  }

  public static BookingContract.View proxyProvideView(AppointModule instance) {
    // A module constructed with a null view fails here with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
