/*
 * Builds and wires the product card detail activity's presenter using Dagger's DoubleCheck and
 * Preconditions helpers. The builder needs a ProductCardDetailModule and an AppComponent.
 * initialize then creates providers in dependency order: the module's view and a StoreApi taken
 * from AppComponent, then the concrete interactor and the module's interactor binding, and finally
 * the presenter built from view and interactor. inject sets that presenter on the activity.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.contract.ProductCardDetailContract;
import com.dratavia.park.product.di.module.ProductCardDetailModule;
import com.dratavia.park.product.di.module.ProductCardDetailModule_ProvideProductDetailModelFactory;
import com.dratavia.park.product.di.module.ProductCardDetailModule_ProvideProductDetailViewFactory;
import com.dratavia.park.product.model.interactor.ProductCardDetailInteractorImpl;
import com.dratavia.park.product.model.interactor.ProductCardDetailInteractorImpl_Factory;
import com.dratavia.park.product.presenter.ProductCardDetailPresenter;
import com.dratavia.park.product.presenter.ProductCardDetailPresenter_Factory;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductCardDetailComponent implements ProductCardDetailComponent {

  /**
   * Every DoubleCheck-wrapped provider makes its object on the first get() and returns that one
   * instance for the rest of this component's life.
   */
  private Provider<ProductCardDetailContract.View> provideProductDetailViewProvider;

  /**
   * Not cached, so each get() asks AppComponent.storeApi() again.
   */
  private StoreApiProvider storeApiProvider;

  private Provider<ProductCardDetailInteractorImpl> productCardDetailInteractorImplProvider;

  private Provider<ProductCardDetailContract.Interactor> provideProductDetailModelProvider;

  private Provider<ProductCardDetailPresenter> productCardDetailPresenterProvider;

  private DaggerProductCardDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Order matters: each factory receives providers assigned earlier, and a field not yet
    // assigned would be passed as null.
    this.provideProductDetailViewProvider =
        DoubleCheck.provider(
            ProductCardDetailModule_ProvideProductDetailViewFactory.create(
                builder.productCardDetailModule));

    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    // The interactor gets only a StoreApi; this component never asks AppComponent for a ParkApi.
    this.productCardDetailInteractorImplProvider =
        DoubleCheck.provider(
            ProductCardDetailInteractorImpl_Factory.create(storeApiProvider));

    this.provideProductDetailModelProvider =
        DoubleCheck.provider(
            ProductCardDetailModule_ProvideProductDetailModelFactory.create(
                builder.productCardDetailModule, productCardDetailInteractorImplProvider));

    this.productCardDetailPresenterProvider =
        DoubleCheck.provider(
            ProductCardDetailPresenter_Factory.create(
                provideProductDetailViewProvider, provideProductDetailModelProvider));
  }

  @Override
  public void inject(ProductCardDetailActivity productCardDetailActivity) {
    injectProductCardDetailActivity(productCardDetailActivity);
  }

  private ProductCardDetailActivity injectProductCardDetailActivity(ProductCardDetailActivity instance) {
    // The cached presenter means two activities injected by the same component would share one
    // presenter instance.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, productCardDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductCardDetailModule productCardDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProductCardDetailComponent build() {
      // Both inputs are required; a missing one fails here with IllegalStateException instead of
      // surfacing as a null inside initialize.
      if (productCardDetailModule == null) {
        throw new IllegalStateException(
            ProductCardDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductCardDetailComponent(this);
    }

    public Builder productCardDetailModule(ProductCardDetailModule productCardDetailModule) {
      // checkNotNull throws a NullPointerException at once on null, so build() finds null only
      // when this setter was never called.
      this.productCardDetailModule = Preconditions.checkNotNull(productCardDetailModule);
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
      // A null StoreApi from AppComponent throws a NullPointerException with this message rather
      // than reaching the interactor.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
