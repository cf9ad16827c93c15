/*
 * Wires the catalogue presenter into either of two activities, ProductCatalogueActivity and
 * ProductCatalogueListActivity. The builder needs a ProductCatalogueModule and an AppComponent.
 * initialize then builds providers in dependency order: the module's view, a ParkApi from
 * AppComponent, the concrete interactor on that API, the module's interactor binding, and the
 * presenter. Both inject methods set a presenter from the same cached provider.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.contract.ProductCatalogueContract;
import com.dratavia.park.product.di.module.ProductCatalogueModule;
import com.dratavia.park.product.di.module.ProductCatalogueModule_ProvideProductListModelFactory;
import com.dratavia.park.product.di.module.ProductCatalogueModule_ProvideProductListViewFactory;
import com.dratavia.park.product.model.interactor.ProductCatalogueInteractorImpl;
import com.dratavia.park.product.model.interactor.ProductCatalogueInteractorImpl_Factory;
import com.dratavia.park.product.presenter.ProductCataloguePresenter;
import com.dratavia.park.product.presenter.ProductCataloguePresenter_Factory;
import com.dratavia.park.product.ui.activity.ProductCatalogueActivity;
import com.dratavia.park.product.ui.activity.ProductCatalogueListActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductCatalogueComponent implements ProductCatalogueComponent {

  /**
   * Cached through DoubleCheck like the other Provider fields, so the first get() builds the
   * object and later calls return it.
   */
  private Provider<ProductCatalogueContract.View> provideProductListViewProvider;

  /**
   * Left uncached, so each get() calls AppComponent.parkApi() again.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ProductCatalogueInteractorImpl> productCatalogueInteractorImplProvider;

  private Provider<ProductCatalogueContract.Interactor> provideProductListModelProvider;

  private Provider<ProductCataloguePresenter> productCataloguePresenterProvider;

  private DaggerProductCatalogueComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Creation order follows dependencies; each factory takes providers set on earlier lines, and
    // any field still unassigned would be passed as null.
    this.provideProductListViewProvider =
        DoubleCheck.provider(
            ProductCatalogueModule_ProvideProductListViewFactory.create(
                builder.productCatalogueModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // Only a ParkApi feeds this interactor; no StoreApi is requested here.
    this.productCatalogueInteractorImplProvider =
        DoubleCheck.provider(ProductCatalogueInteractorImpl_Factory.create(parkApiProvider));

    this.provideProductListModelProvider =
        DoubleCheck.provider(
            ProductCatalogueModule_ProvideProductListModelFactory.create(
                builder.productCatalogueModule, productCatalogueInteractorImplProvider));

    // The presenter is built from the view and the module's interactor binding. Because it is
    // cached, both activities get the same presenter instance when injected through one component.
    this.productCataloguePresenterProvider =
        DoubleCheck.provider(
            ProductCataloguePresenter_Factory.create(
                provideProductListViewProvider, provideProductListModelProvider));
  }

  @Override
  public void inject(ProductCatalogueActivity productCatalogueActivity) {
    injectProductCatalogueActivity(productCatalogueActivity);
  }

  @Override
  public void inject(ProductCatalogueListActivity productCatalogueListActivity) {
    injectProductCatalogueListActivity(productCatalogueListActivity);
  }

  private ProductCatalogueActivity injectProductCatalogueActivity(ProductCatalogueActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, productCataloguePresenterProvider.get());
    return instance;
  }

  private ProductCatalogueListActivity injectProductCatalogueListActivity(ProductCatalogueListActivity instance) {
    // Uses the same presenter provider as injectProductCatalogueActivity, so the list activity
    // also receives a ProductCataloguePresenter.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, productCataloguePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductCatalogueModule productCatalogueModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProductCatalogueComponent build() {
      // Fails fast with IllegalStateException when either input was never set, so initialize never
      // reads a null module or AppComponent.
      if (productCatalogueModule == null) {
        throw new IllegalStateException(
            ProductCatalogueModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductCatalogueComponent(this);
    }

    public Builder productCatalogueModule(ProductCatalogueModule productCatalogueModule) {
      // Null is rejected right away with a NullPointerException, so build() sees null only for a
      // setter that was never called.
      this.productCatalogueModule = Preconditions.checkNotNull(productCatalogueModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    ParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // Throws a NullPointerException with this message if AppComponent returns no ParkApi,
      // instead of handing null on to the interactor.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
