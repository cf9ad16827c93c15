/*
 * Builds the object graph for ProductStrategyActivity. The Builder takes a ProductStrategyModule
 * and an AppComponent, and initialize links the view provider and a ParkApi lookup through the
 * interactor into a presenter, which inject stores on the activity. All providers except
 * ParkApiProvider go through DoubleCheck, so within one component each of those objects is created
 * at most once, on first request.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.contract.ProductStrategyContract;
import com.dratavia.park.grow.di.module.ProductStrategyModule;
import com.dratavia.park.grow.di.module.ProductStrategyModule_ProvideModelFactory;
import com.dratavia.park.grow.di.module.ProductStrategyModule_ProvideViewFactory;
import com.dratavia.park.grow.model.iteractor.ProductStrategyInteractorImpl;
import com.dratavia.park.grow.model.iteractor.ProductStrategyInteractorImpl_Factory;
import com.dratavia.park.grow.presenter.ProductStrategyPresenter;
import com.dratavia.park.grow.presenter.ProductStrategyPresenter_Factory;
import com.dratavia.park.grow.ui.activity.ProductStrategyActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so the only way to get an instance is builder().build(), which
 * checks both inputs first.
 */
@SuppressWarnings("unchecked")
public final class DaggerProductStrategyComponent implements ProductStrategyComponent {
  /**
   * This provider does no caching. Each get call returns whatever the AppComponent's parkApi
   * method yields at that moment.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ProductStrategyContract.View> provideViewProvider;

  private Provider<ProductStrategyInteractorImpl> productStrategyInteractorImplProvider;

  private Provider<ProductStrategyContract.Interactor> provideModelProvider;

  private Provider<ProductStrategyPresenter> productStrategyPresenterProvider;

  private DaggerProductStrategyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The view comes from the module and is cached. It is assigned before the presenter factory,
    // which reads this field when it is created.
    this.provideViewProvider =
        DoubleCheck.provider(
            ProductStrategyModule_ProvideViewFactory.create(builder.productStrategyModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // The interactor implementation is built once, from parkApiProvider, the first time it is
    // requested.
    this.productStrategyInteractorImplProvider =
        DoubleCheck.provider(ProductStrategyInteractorImpl_Factory.create(parkApiProvider));

    // The module exposes the cached implementation as ProductStrategyContract.Interactor. This
    // must come after the implementation provider is assigned, or the factory would capture null.
    this.provideModelProvider =
        DoubleCheck.provider(
            ProductStrategyModule_ProvideModelFactory.create(
                builder.productStrategyModule, productStrategyInteractorImplProvider));

    // Built last because it takes both the view provider and the Interactor provider.
    this.productStrategyPresenterProvider =
        DoubleCheck.provider(
            ProductStrategyPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(ProductStrategyActivity activity) {
    injectProductStrategyActivity(activity);
  }

  private ProductStrategyActivity injectProductStrategyActivity(ProductStrategyActivity instance) {
    // If one component injects two activities, both receive the same ProductStrategyPresenter,
    // because its provider caches the first instance.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, productStrategyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductStrategyModule productStrategyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Rejects a missing module or AppComponent with an IllegalStateException whose message names
     * the class that was not set.
     */
    public ProductStrategyComponent build() {
      if (productStrategyModule == null) {
        throw new IllegalStateException(
            ProductStrategyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductStrategyComponent(this);
    }

    public Builder productStrategyModule(ProductStrategyModule productStrategyModule) {
      // Null is refused here through checkNotNull, so an explicit null fails at the setter rather
      // than at build.
      this.productStrategyModule = Preconditions.checkNotNull(productStrategyModule);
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
      // A null ParkApi from the AppComponent becomes a NullPointerException with this message
      // instead of being passed to the interactor.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
