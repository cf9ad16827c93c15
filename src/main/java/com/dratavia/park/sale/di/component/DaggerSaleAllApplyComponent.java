/*
 * Wires SaleAllApplyActivity to a SaleAllApplyPresenter. It combines SaleAllApplyModule, which
 * supplies the view and adapts SaleAllApplyInteractorImpl to the contract's Interactor, with the
 * StoreApi that AppComponent exposes. Providers are created once in initialize and are memoized by
 * DoubleCheck, so a component built once yields a single presenter however often inject is called.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.sale.contract.SaleAllApplyContract;
import com.dratavia.park.sale.di.module.SaleAllApplyModule;
import com.dratavia.park.sale.di.module.SaleAllApplyModule_ProvideUserModelFactory;
import com.dratavia.park.sale.di.module.SaleAllApplyModule_ProvideUserViewFactory;
import com.dratavia.park.sale.model.interactor.SaleAllApplyInteractorImpl;
import com.dratavia.park.sale.model.interactor.SaleAllApplyInteractorImpl_Factory;
import com.dratavia.park.sale.presenter.SaleAllApplyPresenter;
import com.dratavia.park.sale.presenter.SaleAllApplyPresenter_Factory;
import com.dratavia.park.sale.ui.activity.SaleAllApplyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaleAllApplyComponent implements SaleAllApplyComponent {
  private Provider<SaleAllApplyContract.View> provideUserViewProvider;

  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<SaleAllApplyInteractorImpl> saleAllApplyInteractorImplProvider;

  private Provider<SaleAllApplyContract.Interactor> provideUserModelProvider;

  private Provider<SaleAllApplyPresenter> saleAllApplyPresenterProvider;

  /**
   * Only Builder.build calls this, after checking that both the module and AppComponent are
   * present.
   */
  private DaggerSaleAllApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck makes this provider create the view once and return that same object on every
    // later get().
    this.provideUserViewProvider =
        DoubleCheck.provider(
            SaleAllApplyModule_ProvideUserViewFactory.create(builder.saleAllApplyModule));

    // A plain Provider with no caching: every get() calls AppComponent.storeApi() again.
    this.storeApiProvider = new AppComponentStoreApiProvider(builder.appComponent);

    this.saleAllApplyInteractorImplProvider =
        DoubleCheck.provider(SaleAllApplyInteractorImpl_Factory.create(storeApiProvider));

    // The interactor provider is passed in here, so it must already be assigned above; the
    // Interactor is the module's result built from it.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            SaleAllApplyModule_ProvideUserModelFactory.create(
                builder.saleAllApplyModule, saleAllApplyInteractorImplProvider));

    // Built after both of its input providers exist; being memoized, it gives one presenter per
    // component instance.
    this.saleAllApplyPresenterProvider =
        DoubleCheck.provider(
            SaleAllApplyPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SaleAllApplyActivity activity) {
    injectSaleAllApplyActivity(activity);
  }

  private SaleAllApplyActivity injectSaleAllApplyActivity(SaleAllApplyActivity instance) {
    // The presenter is created on the first get(), not at build time, so construction cost falls
    // on the first inject.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, saleAllApplyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SaleAllApplyModule saleAllApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Fails fast with an IllegalStateException if either setter was skipped; for example, omitting
     * the module gives the module's canonical name plus " must be set".
     */
    public SaleAllApplyComponent build() {
      if (saleAllApplyModule == null) {
        throw new IllegalStateException(SaleAllApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleAllApplyComponent(this);
    }

    /**
     * Null throws immediately through checkNotNull, and a second call overwrites the stored
     * module.
     */
    public Builder saleAllApplyModule(SaleAllApplyModule saleAllApplyModule) {
      this.saleAllApplyModule = Preconditions.checkNotNull(saleAllApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentStoreApiProvider
      implements Provider<StoreApi> {
    private final AppComponent appComponent;

    AppComponentStoreApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // Turns a null StoreApi into an immediate failure with this message rather than a later
      // error.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
