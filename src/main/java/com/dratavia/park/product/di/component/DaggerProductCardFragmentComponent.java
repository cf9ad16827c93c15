/*
 * Assembles the presenter for the product card fragment from a ProductCardFragmentModule and an
 * AppComponent, both required by the builder. initialize sets up providers so each is built after
 * what it depends on. First come the module's view and two API providers read from AppComponent,
 * then an interactor needing both a StoreApi and a ParkApi, then the module's interactor binding,
 * and last the presenter. inject passes that presenter to the fragment through
 * PTMVPLazyFragment_MembersInjector rather than the activity injector.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.contract.ProductCardFragmentContract;
import com.dratavia.park.product.di.module.ProductCardFragmentModule;
import com.dratavia.park.product.di.module.ProductCardFragmentModule_ProvideProductFragmentModelFactory;
import com.dratavia.park.product.di.module.ProductCardFragmentModule_ProvideProductFragmentViewFactory;
import com.dratavia.park.product.model.interactor.ProductCardFragmentInteractorImpl;
import com.dratavia.park.product.model.interactor.ProductCardFragmentInteractorImpl_Factory;
import com.dratavia.park.product.presenter.ProductCardFragmentPresenter;
import com.dratavia.park.product.presenter.ProductCardFragmentPresenter_Factory;
import com.dratavia.park.product.ui.fragment.ProductCardFragment;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerProductCardFragmentComponent implements ProductCardFragmentComponent {

  /**
   * DoubleCheck makes this and the other wrapped providers build once on the first get() and hand
   * back the same object afterwards.
   */
  private Provider<ProductCardFragmentContract.View> provideProductFragmentViewProvider;

  /**
   * The two API providers are plain wrappers with no caching; each get() calls the matching
   * AppComponent method again.
   */
  private StoreApiProvider storeApiProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<ProductCardFragmentInteractorImpl> productCardFragmentInteractorImplProvider;

  private Provider<ProductCardFragmentContract.Interactor> provideProductFragmentModelProvider;

  private Provider<ProductCardFragmentPresenter> productCardFragmentPresenterProvider;

  private DaggerProductCardFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view provider and both API providers must exist before the interactor and presenter
    // factories below receive them; moving a line up would pass a null field.
    this.provideProductFragmentViewProvider =
        DoubleCheck.provider(
            ProductCardFragmentModule_ProvideProductFragmentViewFactory.create(
                builder.productCardFragmentModule));

    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // Unlike the card detail component, this interactor needs a ParkApi as well as a StoreApi.
    this.productCardFragmentInteractorImplProvider =
        DoubleCheck.provider(
            ProductCardFragmentInteractorImpl_Factory.create(storeApiProvider, parkApiProvider));

    this.provideProductFragmentModelProvider =
        DoubleCheck.provider(
            ProductCardFragmentModule_ProvideProductFragmentModelFactory.create(
                builder.productCardFragmentModule, productCardFragmentInteractorImplProvider));

    // The presenter receives the view and the module's interactor binding, not the concrete
    // interactor provider.
    this.productCardFragmentPresenterProvider =
        DoubleCheck.provider(
            ProductCardFragmentPresenter_Factory.create(
                provideProductFragmentViewProvider, provideProductFragmentModelProvider));
  }

  @Override
  public void inject(ProductCardFragment productCardFragment) {
    injectProductCardFragment(productCardFragment);
  }

  private ProductCardFragment injectProductCardFragment(ProductCardFragment instance) {
    // Repeated injections through this component reuse the single cached presenter.
    PTMVPLazyFragment_MembersInjector.injectMPresenter(
        instance, productCardFragmentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductCardFragmentModule productCardFragmentModule;

    private AppComponent appComponent;

    private Builder() {}

    public ProductCardFragmentComponent build() {
      // build() refuses to run without both inputs, throwing IllegalStateException naming the
      // missing class, so initialize never reads a null module or AppComponent.
      if (productCardFragmentModule == null) {
        throw new IllegalStateException(
            ProductCardFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductCardFragmentComponent(this);
    }

    public Builder productCardFragmentModule(
        ProductCardFragmentModule productCardFragmentModule) {
      // A null argument fails here with a NullPointerException, before build() is reached.
      this.productCardFragmentModule = Preconditions.checkNotNull(productCardFragmentModule);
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
      // Rejects a null ParkApi from AppComponent with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class StoreApiProvider implements Provider<StoreApi> {
    private final AppComponent appComponent;

    StoreApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // Same null check, applied to the StoreApi.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
