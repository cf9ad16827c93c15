/*
 * Builds the object graph for LogisticsCompanyActivity. LogisticsCompanyModule supplies the view
 * and the Interactor binding, and AppComponent supplies StoreApi. In initialize, StoreApi feeds
 * LogisticsCompanyInteractorImpl, the module's factory receives that implementation's provider to
 * produce the contract Interactor, and the presenter's factory gets both the view and that
 * Interactor. inject then hands the presenter to the activity through
 * PTMVPActivity_MembersInjector. Every provider except the StoreApi one is wrapped in DoubleCheck,
 * so within one component instance each creates its object at most once.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.sale.contract.LogisticsCompanyContract;
import com.dratavia.park.sale.di.module.LogisticsCompanyModule;
import com.dratavia.park.sale.di.module.LogisticsCompanyModule_ProvideUserModelFactory;
import com.dratavia.park.sale.di.module.LogisticsCompanyModule_ProvideUserViewFactory;
import com.dratavia.park.sale.model.interactor.LogisticsCompanyInteractorImpl;
import com.dratavia.park.sale.model.interactor.LogisticsCompanyInteractorImpl_Factory;
import com.dratavia.park.sale.presenter.LogisticsCompanyPresenter;
import com.dratavia.park.sale.presenter.LogisticsCompanyPresenter_Factory;
import com.dratavia.park.sale.ui.activity.LogisticsCompanyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerLogisticsCompanyComponent implements LogisticsCompanyComponent {
  private Provider<LogisticsCompanyContract.View> provideUserViewProvider;

  private Provider<LogisticsCompanyContract.Interactor> provideUserModelProvider;

  /**
   * This provider is not cached: each get calls appComponent.storeApi() again, and whether that
   * returns the same StoreApi depends on AppComponent.
   */
  private com_dratavia_park_base_di_component_AppComponent_storeApi storeApiProvider;

  private Provider<LogisticsCompanyInteractorImpl> logisticsCompanyInteractorImplProvider;

  private Provider<LogisticsCompanyPresenter> logisticsCompanyPresenterProvider;

  private DaggerLogisticsCompanyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here, because each factory receives provider references when it is created. Each
   * field must therefore be assigned before the provider that takes it as an argument, or a
   * still-null field would be passed in.
   */
  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first result, so every get on this component returns the same view
    // object.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            LogisticsCompanyModule_ProvideUserViewFactory.create(builder.logisticsCompanyModule));

    this.storeApiProvider = new com_dratavia_park_base_di_component_AppComponent_storeApi(builder.appComponent);

    this.logisticsCompanyInteractorImplProvider =
        DoubleCheck.provider(LogisticsCompanyInteractorImpl_Factory.create(storeApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(LogisticsCompanyModule_ProvideUserModelFactory.create(builder.logisticsCompanyModule, logisticsCompanyInteractorImplProvider));

    this.logisticsCompanyPresenterProvider =
        DoubleCheck.provider(LogisticsCompanyPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(LogisticsCompanyActivity logisticsCompanyActivity) {
    injectLogisticsCompanyActivity(logisticsCompanyActivity);
  }

  /**
   * The first presenter get starts the chain: the presenter's factory pulls the view and the
   * Interactor, which in turn pulls StoreApi from AppComponent.
   */
  private LogisticsCompanyActivity injectLogisticsCompanyActivity(
      LogisticsCompanyActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, logisticsCompanyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LogisticsCompanyModule logisticsCompanyModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and AppComponent are required. A missing one fails here with an
     * IllegalStateException naming its class, before any provider is built.
     */
    public LogisticsCompanyComponent build() {
      if (logisticsCompanyModule == null) {
        throw new IllegalStateException(LogisticsCompanyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLogisticsCompanyComponent(this);
    }

    public Builder logisticsCompanyModule(LogisticsCompanyModule logisticsCompanyModule) {
      // A null argument is rejected at once with a NullPointerException rather than being stored.
      this.logisticsCompanyModule = Preconditions.checkNotNull(logisticsCompanyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_dratavia_park_base_di_component_AppComponent_storeApi implements Provider<StoreApi> {
    private final AppComponent appComponent;

    com_dratavia_park_base_di_component_AppComponent_storeApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // A null from storeApi() throws a NullPointerException with this message instead of reaching
      // the interactor.
      return Preconditions.checkNotNull(appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
