/*
 * Assembles the dependencies for SaleAfterActivity. SaleAfterModule gives the view and, fed with
 * the SaleAfterInteractorImpl provider, the SaleAfterContract.Interactor. AppComponent gives the
 * StoreApi used to build that implementation. The presenter is made from the view and the
 * Interactor, and inject places it on the activity via PTMVPActivity_MembersInjector. All
 * providers except the StoreApi one are wrapped in DoubleCheck, so each object is created once per
 * component.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.sale.contract.SaleAfterContract;
import com.dratavia.park.sale.di.module.SaleAfterModule;
import com.dratavia.park.sale.di.module.SaleAfterModule_ProvideUserModelFactory;
import com.dratavia.park.sale.di.module.SaleAfterModule_ProvideUserViewFactory;
import com.dratavia.park.sale.model.interactor.SaleAfterInteractorImpl;
import com.dratavia.park.sale.model.interactor.SaleAfterInteractorImpl_Factory;
import com.dratavia.park.sale.presenter.SaleAfterPresenter;
import com.dratavia.park.sale.presenter.SaleAfterPresenter_Factory;
import com.dratavia.park.sale.ui.activity.SaleAfterActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSaleAfterComponent implements SaleAfterComponent {
  private Provider<SaleAfterContract.View> provideUserViewProvider;

  private Provider<SaleAfterContract.Interactor> provideUserModelProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get reaches appComponent.storeApi() anew.
   */
  private com_dratavia_park_base_di_component_AppComponent_storeApi storeApiProvider;

  private Provider<SaleAfterInteractorImpl> saleAfterInteractorImplProvider;

  private Provider<SaleAfterPresenter> saleAfterPresenterProvider;

  private DaggerSaleAfterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is assigned before the factory that uses it is created; reordering these lines
   * would pass a null field into that factory.
   */
  private void initialize(final Builder builder) {

    // The view comes from the module, and DoubleCheck keeps the first one for all later requests.
    this.provideUserViewProvider =
        DoubleCheck.provider(SaleAfterModule_ProvideUserViewFactory.create(builder.saleAfterModule));

    this.storeApiProvider = new com_dratavia_park_base_di_component_AppComponent_storeApi(builder.appComponent);

    this.saleAfterInteractorImplProvider =
        DoubleCheck.provider(SaleAfterInteractorImpl_Factory.create(storeApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            SaleAfterModule_ProvideUserModelFactory.create(
                builder.saleAfterModule, saleAfterInteractorImplProvider));

    this.saleAfterPresenterProvider =
        DoubleCheck.provider(SaleAfterPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SaleAfterActivity saleAfterActivity) {
    injectSaleAfterActivity(saleAfterActivity);
  }

  /**
   * Getting the presenter here builds it on first call, together with the view, the Interactor and
   * its StoreApi, and later calls reuse the same presenter.
   */
  private SaleAfterActivity injectSaleAfterActivity(SaleAfterActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, saleAfterPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SaleAfterModule saleAfterModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Requires both SaleAfterModule and AppComponent to be set, and throws an
     * IllegalStateException naming whichever is absent.
     */
    public SaleAfterComponent build() {
      if (saleAfterModule == null) {
        throw new IllegalStateException(SaleAfterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleAfterComponent(this);
    }

    public Builder saleAfterModule(SaleAfterModule saleAfterModule) {
      // A null argument is refused with a NullPointerException at this point.
      this.saleAfterModule = Preconditions.checkNotNull(saleAfterModule);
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
      // A null result from storeApi() is turned into a NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
