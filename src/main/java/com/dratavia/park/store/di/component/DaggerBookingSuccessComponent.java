/*
 * Implements BookingSuccessComponent for the success screen. BookingSuccessModule supplies the
 * view and turns BookingSuccessInteractorImpl, built on StoreApi from AppComponent, into the
 * contract interactor; the view and interactor then build BookingSuccessPresenter. Instances come
 * only from the Builder, which requires the module and AppComponent. All providers but the API one
 * are memoized per component instance, so every injection through it shares one presenter.
 */
package com.dratavia.park.store.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.store.contract.BookingSuccessContract;
import com.dratavia.park.store.di.module.BookingSuccessModule;
import com.dratavia.park.store.di.module.BookingSuccessModule_ProviderModelFactory;
import com.dratavia.park.store.di.module.BookingSuccessModule_ProviderViewFactory;
import com.dratavia.park.store.model.interactor.BookingSuccessInteractorImpl;
import com.dratavia.park.store.model.interactor.BookingSuccessInteractorImpl_Factory;
import com.dratavia.park.store.presenter.BookingSuccessPresenter;
import com.dratavia.park.store.presenter.BookingSuccessPresenter_Factory;
import com.dratavia.park.store.ui.activity.BookingSuccessActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBookingSuccessComponent implements BookingSuccessComponent {
  private Provider<BookingSuccessContract.View> providerViewProvider;

  private StoreApiProvider storeApiProvider;

  private Provider<BookingSuccessInteractorImpl> bookingSuccessInteractorImplProvider;

  private Provider<BookingSuccessContract.Interactor> providerModelProvider;

  private Provider<BookingSuccessPresenter> bookingSuccessPresenterProvider;

  private DaggerBookingSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory receives provider fields that must already be assigned. The
   * view and API providers therefore come before the interactor, which comes before the model and
   * presenter.
   */
  private void initialize(final Builder builder) {

    this.providerViewProvider =
        DoubleCheck.provider(
            BookingSuccessModule_ProviderViewFactory.create(builder.bookingSuccessModule));

    // StoreApiProvider is left unmemoized; the memoized interactor provider is what keeps StoreApi
    // from being requested from AppComponent more than once along this path.
    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.bookingSuccessInteractorImplProvider =
        DoubleCheck.provider(BookingSuccessInteractorImpl_Factory.create(storeApiProvider));

    this.providerModelProvider =
        DoubleCheck.provider(
            BookingSuccessModule_ProviderModelFactory.create(
                builder.bookingSuccessModule, bookingSuccessInteractorImplProvider));

    this.bookingSuccessPresenterProvider =
        DoubleCheck.provider(
            BookingSuccessPresenter_Factory.create(providerViewProvider, providerModelProvider));
  }

  @Override
  public void inject(BookingSuccessActivity bookingSuccessActivity) {
    injectBookingSuccessActivity(bookingSuccessActivity);
  }

  /**
   * Assigns mPresenter on the activity via PTMVPActivity_MembersInjector and returns the same
   * instance; repeated injects through one component all get the one memoized presenter.
   */
  private BookingSuccessActivity injectBookingSuccessActivity(
      BookingSuccessActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, bookingSuccessPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BookingSuccessModule bookingSuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws an IllegalStateException naming whichever input is unset, checking the module first;
     * the setters already reject null arguments through checkNotNull.
     */
    public BookingSuccessComponent build() {
      if (bookingSuccessModule == null) {
        throw new IllegalStateException(
            BookingSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBookingSuccessComponent(this);
    }

    public Builder bookingSuccessModule(BookingSuccessModule bookingSuccessModule) {
      this.bookingSuccessModule = Preconditions.checkNotNull(bookingSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class StoreApiProvider implements Provider<StoreApi> {
    private final AppComponent appComponent;

    StoreApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
