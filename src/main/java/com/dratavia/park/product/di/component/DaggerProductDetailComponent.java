/*
 * Builds the graph shared by the product detail and gift detail activities. A Builder supplies a
 * ProductDetailModule and an AppComponent. The AppComponent's StoreApi and ParkApi flow into one
 * interactor, the module turns that interactor into the contract's model, and the model and the
 * module's view together build the presenter. Both inject methods set that same scoped presenter.
 * So within one component instance, the view, interactor, model and presenter are each created at
 * most once, on first use.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.contract.ProductDetailContract;
import com.dratavia.park.product.di.module.ProductDetailModule;
import com.dratavia.park.product.di.module.ProductDetailModule_ProvideProductDetailModelFactory;
import com.dratavia.park.product.di.module.ProductDetailModule_ProvideProductDetailViewFactory;
import com.dratavia.park.product.model.interactor.ProductDetailInteractorImpl;
import com.dratavia.park.product.model.interactor.ProductDetailInteractorImpl_Factory;
import com.dratavia.park.product.presenter.ProductDetailPresenter;
import com.dratavia.park.product.presenter.ProductDetailPresenter_Factory;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.product.ui.activity.ProductGiftDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerProductDetailComponent implements ProductDetailComponent {
  /**
   * Scoped with DoubleCheck, so the presenter and any later lookups see one view instance per
   * component.
   */
  private Provider<ProductDetailContract.View> provideProductDetailViewProvider;

  /**
   * Unscoped adapter; each get calls storeApi on the AppComponent.
   */
  private StoreApiProvider storeApiProvider;

  /**
   * Unscoped like the StoreApi adapter; each get calls parkApi on the AppComponent.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ProductDetailInteractorImpl> productDetailInteractorImplProvider;

  private Provider<ProductDetailContract.Interactor> provideProductDetailModelProvider;

  private Provider<ProductDetailPresenter> productDetailPresenterProvider;

  /**
   * Reached only through Builder.build, after both required inputs have been checked for null.
   */
  private DaggerProductDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Created first because the presenter provider at the end of initialize takes it as input.
    this.provideProductDetailViewProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideProductDetailViewFactory.create(
                builder.productDetailModule));

    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // The interactor is the only link that needs both APIs, so both adapters must already be
    // assigned here.
    this.productDetailInteractorImplProvider =
        DoubleCheck.provider(
            ProductDetailInteractorImpl_Factory.create(storeApiProvider, parkApiProvider));

    // The model factory receives the module and the concrete interactor provider and exposes the
    // result as ProductDetailContract.Interactor.
    this.provideProductDetailModelProvider =
        DoubleCheck.provider(
            ProductDetailModule_ProvideProductDetailModelFactory.create(
                builder.productDetailModule, productDetailInteractorImplProvider));

    this.productDetailPresenterProvider =
        DoubleCheck.provider(
            ProductDetailPresenter_Factory.create(
                provideProductDetailViewProvider, provideProductDetailModelProvider));
  }

  @Override
  public void inject(ProductDetailActivity activity) {
    injectProductDetailActivity(activity);
  }

  /**
   * Injects the gift detail activity with the same presenter binding as the detail activity, so
   * one component used for both would give them the same presenter instance.
   */
  @Override
  public void inject(ProductGiftDetailActivity activity) {
    injectProductGiftDetailActivity(activity);
  }

  /**
   * The base activity's members injector assigns the presenter field; the first get here builds
   * the whole chain from view down to the APIs.
   */
  private ProductDetailActivity injectProductDetailActivity(ProductDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, productDetailPresenterProvider.get());
    return instance;
  }

  private ProductGiftDetailActivity injectProductGiftDetailActivity(
      ProductGiftDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, productDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductDetailModule productDetailModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a build with either input unset by throwing IllegalStateException, which names the
     * missing type's canonical name.
     */
    public ProductDetailComponent build() {
      if (productDetailModule == null) {
        throw new IllegalStateException(
            ProductDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductDetailComponent(this);
    }

    /**
     * Throws NullPointerException at once for a null module, before build is called.
     */
    public Builder productDetailModule(ProductDetailModule productDetailModule) {
      this.productDetailModule = Preconditions.checkNotNull(productDetailModule);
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
      // A null StoreApi from the AppComponent fails here with NullPointerException and this
      // message instead of surfacing later in the interactor.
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
      // The same null guard as the StoreApi adapter, applied to parkApi.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
