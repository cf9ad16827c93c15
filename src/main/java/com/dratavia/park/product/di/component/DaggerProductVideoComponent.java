/*
 * Provides the product video presenter to a fragment and an activity. A Builder gathers a
 * ProductVideoModule and an AppComponent, then initialize links the AppComponent's ParkApi to the
 * interactor, the interactor through the module to the contract's model, and the model with the
 * module's view to the presenter. Each link after the API adapter is wrapped in DoubleCheck, so
 * one component builds each of them at most once. Both inject methods set that single presenter.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.contract.ProductVideoContract;
import com.dratavia.park.product.di.module.ProductVideoModule;
import com.dratavia.park.product.di.module.ProductVideoModule_ProvideProductVideoModelFactory;
import com.dratavia.park.product.di.module.ProductVideoModule_ProvideProductVideoViewFactory;
import com.dratavia.park.product.model.interactor.ProductVideoInteractorImpl;
import com.dratavia.park.product.model.interactor.ProductVideoInteractorImpl_Factory;
import com.dratavia.park.product.presenter.ProductVideoPresenter;
import com.dratavia.park.product.presenter.ProductVideoPresenter_Factory;
import com.dratavia.park.product.ui.activity.ProductVideoActivity;
import com.dratavia.park.product.ui.fragment.ProductVideoFragment;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerProductVideoComponent implements ProductVideoComponent {
  /**
   * The first get creates the module's view and later gets return it unchanged.
   */
  private Provider<ProductVideoContract.View> provideProductVideoViewProvider;

  /**
   * Each get asks the AppComponent for parkApi again; only the scoped interactor above it keeps a
   * result.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ProductVideoInteractorImpl> productVideoInteractorImplProvider;

  private Provider<ProductVideoContract.Interactor> provideProductVideoModelProvider;

  private Provider<ProductVideoPresenter> productVideoPresenterProvider;

  /**
   * Only Builder.build calls this, after it has confirmed both inputs are present.
   */
  private DaggerProductVideoComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * A field read before its assignment would still be null, so this order of steps has to follow
   * the dependency chain.
   */
  private void initialize(final Builder builder) {

    this.provideProductVideoViewProvider =
        DoubleCheck.provider(
            ProductVideoModule_ProvideProductVideoViewFactory.create(builder.productVideoModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.productVideoInteractorImplProvider =
        DoubleCheck.provider(ProductVideoInteractorImpl_Factory.create(parkApiProvider));

    // Feeds the module and concrete interactor provider into the model factory to produce the
    // Interactor type the presenter takes.
    this.provideProductVideoModelProvider =
        DoubleCheck.provider(
            ProductVideoModule_ProvideProductVideoModelFactory.create(
                builder.productVideoModule, productVideoInteractorImplProvider));

    this.productVideoPresenterProvider =
        DoubleCheck.provider(
            ProductVideoPresenter_Factory.create(
                provideProductVideoViewProvider, provideProductVideoModelProvider));
  }

  @Override
  public void inject(ProductVideoFragment fragment) {
    injectProductVideoFragment(fragment);
  }

  @Override
  public void inject(ProductVideoActivity activity) {
    injectProductVideoActivity(activity);
  }

  /**
   * Sets the fragment's presenter through the lazy fragment base class's members injector.
   */
  private ProductVideoFragment injectProductVideoFragment(ProductVideoFragment instance) {
    PTMVPLazyFragment_MembersInjector.injectMPresenter(
        instance, productVideoPresenterProvider.get());
    return instance;
  }

  private ProductVideoActivity injectProductVideoActivity(ProductVideoActivity instance) {
    // Sets the presenter through the base activity's injector; it is the same scoped instance the
    // fragment receives from this component.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, productVideoPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductVideoModule productVideoModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset module or AppComponent stops the build with IllegalStateException naming that type.
     */
    public ProductVideoComponent build() {
      if (productVideoModule == null) {
        throw new IllegalStateException(
            ProductVideoModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductVideoComponent(this);
    }

    /**
     * A null module throws NullPointerException here instead of being stored.
     */
    public Builder productVideoModule(ProductVideoModule productVideoModule) {
      this.productVideoModule = Preconditions.checkNotNull(productVideoModule);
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
      // The AppComponent must not return null; if it does, this throws NullPointerException with
      // the message shown.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
