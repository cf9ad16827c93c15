/*
 * Builds the object graph for ProductStrategyDetailActivity. The Builder requires a
 * ProductStrategyDetailModule and an AppComponent, and initialize wires the module's view and a
 * ParkApi provider into the interactor, then into the contract Interactor, and finally into the
 * presenter. inject places that presenter on the activity. Each link except ParkApiProvider is
 * wrapped in DoubleCheck, so a single component returns the same instance on every request after
 * the first.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.contract.ProductStrategyDetailContract;
import com.dratavia.park.grow.di.module.ProductStrategyDetailModule;
import com.dratavia.park.grow.di.module.ProductStrategyDetailModule_ProvideModelFactory;
import com.dratavia.park.grow.di.module.ProductStrategyDetailModule_ProvideViewFactory;
import com.dratavia.park.grow.model.iteractor.ProductStrategyDetailInteractorImpl;
import com.dratavia.park.grow.model.iteractor.ProductStrategyDetailInteractorImpl_Factory;
import com.dratavia.park.grow.presenter.ProductStrategyDetailPresenter;
import com.dratavia.park.grow.presenter.ProductStrategyDetailPresenter_Factory;
import com.dratavia.park.grow.ui.activity.ProductStrategyDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Only builder().build() can create this class, so initialize never runs without both dependencies
 * present.
 */
@SuppressWarnings("unchecked")
public final class DaggerProductStrategyDetailComponent implements ProductStrategyDetailComponent {
  /**
   * This provider is not cached; every get call goes back to the AppComponent, though the cached
   * interactor needs it only once.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ProductStrategyDetailContract.View> provideViewProvider;

  private Provider<ProductStrategyDetailInteractorImpl> productStrategyDetailInteractorImplProvider;

  private Provider<ProductStrategyDetailContract.Interactor> provideModelProvider;

  private Provider<ProductStrategyDetailPresenter> productStrategyDetailPresenterProvider;

  private DaggerProductStrategyDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Assigned first because the presenter factory below reads this field when it is created. A
    // provider left unassigned at that point would be captured as null.
    this.provideViewProvider =
        DoubleCheck.provider(
            ProductStrategyDetailModule_ProvideViewFactory.create(
                builder.productStrategyDetailModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // The first get builds the interactor implementation with the ParkApi from parkApiProvider,
    // and later gets reuse it.
    this.productStrategyDetailInteractorImplProvider =
        DoubleCheck.provider(ProductStrategyDetailInteractorImpl_Factory.create(parkApiProvider));

    // The module maps the cached implementation to ProductStrategyDetailContract.Interactor. This
    // depends on the line above having run first.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProductStrategyDetailModule_ProvideModelFactory.create(
                builder.productStrategyDetailModule, productStrategyDetailInteractorImplProvider));

    // Built last from the view and Interactor providers, so all of its inputs already exist.
    this.productStrategyDetailPresenterProvider =
        DoubleCheck.provider(
            ProductStrategyDetailPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(ProductStrategyDetailActivity activity) {
    injectProductStrategyDetailActivity(activity);
  }

  private ProductStrategyDetailActivity injectProductStrategyDetailActivity(
      ProductStrategyDetailActivity instance) {
    // The presenter provider caches its value, so repeated inject calls on one component reuse a
    // single ProductStrategyDetailPresenter.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, productStrategyDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductStrategyDetailModule productStrategyDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called. Otherwise this throws an IllegalStateException naming
     * the missing module or AppComponent class.
     */
    public ProductStrategyDetailComponent build() {
      if (productStrategyDetailModule == null) {
        throw new IllegalStateException(
            ProductStrategyDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductStrategyDetailComponent(this);
    }

    public Builder productStrategyDetailModule(
        ProductStrategyDetailModule productStrategyDetailModule) {
      // checkNotNull throws on a null module right here, so a null never reaches build or
      // initialize.
      this.productStrategyDetailModule = Preconditions.checkNotNull(productStrategyDetailModule);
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
      // Throws a NullPointerException with this message if the AppComponent's parkApi method
      // returns null.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
