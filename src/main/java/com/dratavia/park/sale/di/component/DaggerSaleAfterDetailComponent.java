/*
 * Builds the object graph for SaleAfterDetailActivity and puts its presenter into it. The Builder
 * takes a SaleAfterDetailModule and an AppComponent. initialize then chains providers: the module
 * yields the view, AppComponent yields StoreApi for SaleAfterDetailInteractorImpl, the module
 * turns that into the contract's Interactor, and the view plus the Interactor feed
 * SaleAfterDetailPresenter. Every provider is wrapped in DoubleCheck, so one component instance
 * hands out one presenter.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.sale.contract.SaleAfterDetailContract;
import com.dratavia.park.sale.di.module.SaleAfterDetailModule;
import com.dratavia.park.sale.di.module.SaleAfterDetailModule_ProvideUserModelFactory;
import com.dratavia.park.sale.di.module.SaleAfterDetailModule_ProvideUserViewFactory;
import com.dratavia.park.sale.model.interactor.SaleAfterDetailInteractorImpl;
import com.dratavia.park.sale.model.interactor.SaleAfterDetailInteractorImpl_Factory;
import com.dratavia.park.sale.presenter.SaleAfterDetailPresenter;
import com.dratavia.park.sale.presenter.SaleAfterDetailPresenter_Factory;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaleAfterDetailComponent implements SaleAfterDetailComponent {
  private Provider<SaleAfterDetailContract.View> provideUserViewProvider;

  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<SaleAfterDetailInteractorImpl> saleAfterDetailInteractorImplProvider;

  private Provider<SaleAfterDetailContract.Interactor> provideUserModelProvider;

  private Provider<SaleAfterDetailPresenter> saleAfterDetailPresenterProvider;

  /**
   * Reached only through Builder.build, which has already refused a missing module or
   * AppComponent, so initialize never receives null inputs.
   */
  private DaggerSaleAfterDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // DoubleCheck.provider memoizes: the first get() creates the value and later calls return that
    // same instance, which matches the component's ActivityScope.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            SaleAfterDetailModule_ProvideUserViewFactory.create(
                builder.saleAfterDetailModule));

    // StoreApi is not cached here; each get() asks AppComponent again, and the interactor that
    // receives it is memoized below.
    this.storeApiProvider = new AppComponentStoreApiProvider(builder.appComponent);

    this.saleAfterDetailInteractorImplProvider =
        DoubleCheck.provider(SaleAfterDetailInteractorImpl_Factory.create(storeApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            SaleAfterDetailModule_ProvideUserModelFactory.create(
                builder.saleAfterDetailModule, saleAfterDetailInteractorImplProvider));

    // Assigned last because its factory takes the view and Interactor providers; both fields must
    // already be set, or null would be passed in.
    this.saleAfterDetailPresenterProvider =
        DoubleCheck.provider(
            SaleAfterDetailPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SaleAfterDetailActivity activity) {
    injectSaleAfterDetailActivity(activity);
  }

  private SaleAfterDetailActivity injectSaleAfterDetailActivity(
      SaleAfterDetailActivity instance) {
    // The first get() creates the presenter; a later inject on this component receives that same
    // instance, while a new component builds a new one.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, saleAfterDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SaleAfterDetailModule saleAfterDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required; a missing one fails here with an IllegalStateException whose
     * message is that class's canonical name followed by "must be set".
     */
    public SaleAfterDetailComponent build() {
      if (saleAfterDetailModule == null) {
        throw new IllegalStateException(SaleAfterDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleAfterDetailComponent(this);
    }

    /**
     * checkNotNull rejects null at once, and calling the setter again replaces the earlier module.
     */
    public Builder saleAfterDetailModule(SaleAfterDetailModule saleAfterDetailModule) {
      this.saleAfterDetailModule = Preconditions.checkNotNull(saleAfterDetailModule);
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
      // Fails with the given message if AppComponent.storeApi() returns null, so null never
      // reaches the interactor factory.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
