/*
 * Wires the booking management screen: the Builder takes a BookingManagerModule and an
 * AppComponent, initialize builds a provider chain, and inject places the resulting presenter into
 * the activity. Unlike the StoreApi-based screens, the interactor here is fed StoreBookingApi from
 * AppComponent. The module exposes it as the contract's Interactor and the presenter pairs it with
 * the module's View. Every provider except the StoreBookingApi adapter is DoubleCheck-cached, so
 * each object exists once per component instance.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.BookingManagerContract;
import com.dratavia.park.me.di.module.BookingManagerModule;
import com.dratavia.park.me.di.module.BookingManagerModule_ProviderModelFactory;
import com.dratavia.park.me.di.module.BookingManagerModule_ProviderViewFactory;
import com.dratavia.park.me.model.interactor.BookingManagerInteractorImpl;
import com.dratavia.park.me.model.interactor.BookingManagerInteractorImpl_Factory;
import com.dratavia.park.me.presenter.BookingManagerPresenter;
import com.dratavia.park.me.presenter.BookingManagerPresenter_Factory;
import com.dratavia.park.me.ui.activity.BookingManagerActivity;
import com.dratavia.park.retrofit.api.StoreBookingApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingManagerCompontent implements BookingManagerCompontent {
  private Provider<BookingManagerContract.View> providerViewProvider;

  private AppComponentStoreBookingApiProvider storeBookingApiProvider;

  private Provider<BookingManagerInteractorImpl> bookingManagerInteractorImplProvider;

  private Provider<BookingManagerContract.Interactor> providerModelProvider;

  private Provider<BookingManagerPresenter> bookingManagerPresenterProvider;

  private DaggerBookingManagerCompontent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Cached on the first get; the view comes from the module instance passed to the builder.
    this.providerViewProvider =
        DoubleCheck.provider(
            BookingManagerModule_ProviderViewFactory.create(builder.bookingManagerModule));

    // Asks AppComponent for StoreBookingApi on each get without caching; only the cached
    // interactor factory below reads it.
    this.storeBookingApiProvider =
        new AppComponentStoreBookingApiProvider(builder.appComponent);

    this.bookingManagerInteractorImplProvider =
        DoubleCheck.provider(
            BookingManagerInteractorImpl_Factory.create(storeBookingApiProvider));

    // Depends on the interactor provider assigned just above; swapping these assignments would
    // pass a null field into the factory.
    this.providerModelProvider =
        DoubleCheck.provider(
            BookingManagerModule_ProviderModelFactory.create(
                builder.bookingManagerModule, bookingManagerInteractorImplProvider));

    // Presenter creation pulls the view and interactor from their cached providers, so all three
    // are shared within one component instance.
    this.bookingManagerPresenterProvider =
        DoubleCheck.provider(
            BookingManagerPresenter_Factory.create(providerViewProvider, providerModelProvider));
  }

  @Override
  public void inject(BookingManagerActivity activity) {
    injectBookingManagerActivity(activity);
  }

  private BookingManagerActivity injectBookingManagerActivity(BookingManagerActivity instance) {
    // The first call builds the whole chain: view, StoreBookingApi, interactor and presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, bookingManagerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BookingManagerModule bookingManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public BookingManagerCompontent build() {
      // Example: calling build() after only appComponent(app) throws IllegalStateException naming
      // BookingManagerModule. Passing null to a setter fails earlier.
      if (bookingManagerModule == null) {
        throw new IllegalStateException(
            BookingManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingManagerCompontent(this);
    }

    public Builder bookingManagerModule(BookingManagerModule bookingManagerModule) {
      this.bookingManagerModule = Preconditions.checkNotNull(bookingManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentStoreBookingApiProvider implements Provider<StoreBookingApi> {
    private final AppComponent appComponent;

    AppComponentStoreBookingApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreBookingApi get() {
      // A null StoreBookingApi stops here with this message instead of reaching the interactor.
      return Preconditions.checkNotNull(
          appComponent.storeBookingApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
