/*
 * Implements AppointComponent by wiring a provider chain for the booking screen. The view comes
 * from AppointModule and the StoreBookingApi from AppComponent; that API builds
 * BookingInteractorImpl, which AppointModule turns into the BookingContract.Interactor. The view
 * and interactor together build BookingPresenter. Instances come only from the Builder, which
 * needs both the module and AppComponent. Every provider except the API one is memoized, so each
 * component instance hands out a single presenter, interactor and view.
 */
package com.dratavia.park.store.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.store.contract.BookingContract;
import com.dratavia.park.store.di.module.AppointModule;
import com.dratavia.park.store.di.module.AppointModule_ProvideModelFactory;
import com.dratavia.park.store.di.module.AppointModule_ProvideViewFactory;
import com.dratavia.park.store.model.interactor.BookingInteractorImpl;
import com.dratavia.park.store.model.interactor.BookingInteractorImpl_Factory;
import com.dratavia.park.store.presenter.BookingPresenter;
import com.dratavia.park.store.presenter.BookingPresenter_Factory;
import com.dratavia.park.store.ui.activity.StoreBookingActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAppointComponent implements AppointComponent {
  private Provider<BookingContract.View> provideViewProvider;

  private StoreBookingApiProvider storeBookingApiProvider;

  private Provider<BookingInteractorImpl> bookingInteractorImplProvider;

  private Provider<BookingContract.Interactor> provideModelProvider;

  private Provider<BookingPresenter> bookingPresenterProvider;

  private DaggerAppointComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory captures the providers it needs
   * when it is created; moving a line above its inputs would hand a still-null field to that
   * factory.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(AppointModule_ProvideViewFactory.create(builder.appointModule));

    // This provider is not wrapped in DoubleCheck, so every get asks AppComponent again. The
    // memoized interactor provider below is what limits this to one call on the presenter path.
    this.storeBookingApiProvider = new StoreBookingApiProvider(builder.appComponent);

    this.bookingInteractorImplProvider =
        DoubleCheck.provider(
            BookingInteractorImpl_Factory.create(storeBookingApiProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            AppointModule_ProvideModelFactory.create(
                builder.appointModule, bookingInteractorImplProvider));

    this.bookingPresenterProvider =
        DoubleCheck.provider(
            BookingPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(StoreBookingActivity storeBookingActivity) {
    injectStoreBookingActivity(storeBookingActivity);
  }

  /**
   * Sets the activity's mPresenter through PTMVPActivity_MembersInjector; because the presenter
   * provider is memoized, injecting again through the same component reuses the same presenter.
   */
  private StoreBookingActivity injectStoreBookingActivity(
      StoreBookingActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, bookingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AppointModule appointModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are mandatory: a missing one fails here with an IllegalStateException naming the
     * class, while passing null to a setter fails earlier in checkNotNull.
     */
    public AppointComponent build() {
      if (appointModule == null) {
        throw new IllegalStateException(AppointModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppointComponent(this);
    }

    public Builder appointModule(AppointModule appointModule) {
      this.appointModule = Preconditions.checkNotNull(appointModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class StoreBookingApiProvider implements Provider<StoreBookingApi> {
    private final AppComponent appComponent;

    StoreBookingApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreBookingApi get() {
      return Preconditions.checkNotNull(
          appComponent.storeBookingApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
