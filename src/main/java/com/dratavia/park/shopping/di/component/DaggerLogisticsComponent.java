/*
 * Wires the logistics screen from a LogisticsModule and an AppComponent, both required by the
 * Builder. initialize chains a view provider from the module, StoreApi and ParkApi providers
 * reading from AppComponent, an interactor implementation built from both APIs, the contract
 * interactor from the module, and a presenter from view and interactor. All chained providers
 * except the two API ones are DoubleCheck-wrapped, so each such object is made once per component.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.shopping.contract.LogisticsContract;
import com.dratavia.park.shopping.di.moudle.LogisticsModule;
import com.dratavia.park.shopping.di.moudle.LogisticsModule_ProviderModelFactory;
import com.dratavia.park.shopping.di.moudle.LogisticsModule_ProviderViewFactory;
import com.dratavia.park.shopping.model.interator.LogisticsInteractorImpl;
import com.dratavia.park.shopping.model.interator.LogisticsInteractorImpl_Factory;
import com.dratavia.park.shopping.presenter.LogisticsPresenter;
import com.dratavia.park.shopping.presenter.LogisticsPresenter_Factory;
import com.dratavia.park.shopping.ui.activity.LogisticsActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerLogisticsComponent implements LogisticsComponent {
  private Provider<LogisticsContract.View> providerViewProvider;

  private StoreApiProvider storeApiProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<LogisticsInteractorImpl> logisticsInteractorImplProvider;

  private Provider<LogisticsContract.Interactor> providerModelProvider;

  private Provider<LogisticsPresenter> logisticsPresenterProvider;

  private DaggerLogisticsComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view comes from the module and is cached, so the presenter and any later request share
    // one instance.
    this.providerViewProvider =
        DoubleCheck.provider(LogisticsModule_ProviderViewFactory.create(builder.logisticsModule));

    // The two API providers are plain wrappers around AppComponent. Each get calls storeApi() or
    // parkApi() again, with no caching here.
    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // Both API providers feed one interactor implementation, StoreApi first and then ParkApi. The
    // implementation is cached, so it is built once per component.
    this.logisticsInteractorImplProvider =
        DoubleCheck.provider(
            LogisticsInteractorImpl_Factory.create(storeApiProvider, parkApiProvider));

    // The module turns the cached implementation into LogisticsContract.Interactor, the type the
    // presenter factory takes.
    this.providerModelProvider =
        DoubleCheck.provider(
            LogisticsModule_ProviderModelFactory.create(
                builder.logisticsModule, logisticsInteractorImplProvider));

    // Must follow the view and interactor assignments, since the factory keeps whatever provider
    // references it is handed, including null ones.
    this.logisticsPresenterProvider =
        DoubleCheck.provider(
            LogisticsPresenter_Factory.create(providerViewProvider, providerModelProvider));
  }

  @Override
  public void inject(LogisticsActivity activity) {
    injectLogisticsActivity(activity);
  }

  private LogisticsActivity injectLogisticsActivity(LogisticsActivity instance) {
    // The presenter is cached, so injecting several activities through one component instance
    // gives them all the same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, logisticsPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LogisticsModule logisticsModule;

    private AppComponent appComponent;

    private Builder() {}

    public LogisticsComponent build() {
      // build checks both required parts and throws IllegalStateException naming the first one
      // missing. Either setter throws at once when given null.
      if (logisticsModule == null) {
        throw new IllegalStateException(
            LogisticsModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticsComponent(this);
    }

    public Builder logisticsModule(LogisticsModule logisticsModule) {
      this.logisticsModule = Preconditions.checkNotNull(logisticsModule);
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
      // Turns a null from AppComponent.storeApi() into a NullPointerException with this message.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    ParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // Does the same for parkApi(), so the interactor never receives a null ParkApi from this
      // provider.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
