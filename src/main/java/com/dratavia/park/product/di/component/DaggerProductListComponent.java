/*
 * Wires the product list screen for both an activity and a fragment. The Builder takes a
 * ProductListModule and an AppComponent. The AppComponent's ParkApi feeds the interactor, the
 * module wraps that into the contract's model, and the model with the module's view produces the
 * presenter. Every link except the ParkApi adapter is held in DoubleCheck, so the presenter is
 * made once per component and shared by whatever it injects.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.contract.ProductListContract;
import com.dratavia.park.product.di.module.ProductListModule;
import com.dratavia.park.product.di.module.ProductListModule_ProvideProductListModelFactory;
import com.dratavia.park.product.di.module.ProductListModule_ProvideProductListViewFactory;
import com.dratavia.park.product.model.interactor.ProductListInteractorImpl;
import com.dratavia.park.product.model.interactor.ProductListInteractorImpl_Factory;
import com.dratavia.park.product.presenter.ProductListPresenter;
import com.dratavia.park.product.presenter.ProductListPresenter_Factory;
import com.dratavia.park.product.ui.activity.ProductListActivity;
import com.dratavia.park.product.ui.fragment.ProductListFragment;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerProductListComponent implements ProductListComponent {
  /**
   * Lazily created and then reused; the presenter factory below receives this provider rather than
   * a view instance.
   */
  private Provider<ProductListContract.View> provideProductListViewProvider;

  /**
   * Calls parkApi on the AppComponent at each get; no caching happens at this level.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ProductListInteractorImpl> productListInteractorImplProvider;

  private Provider<ProductListContract.Interactor> provideProductListModelProvider;

  private Provider<ProductListPresenter> productListPresenterProvider;

  /**
   * Private, so callers must go through the Builder, which checks both dependencies.
   */
  private DaggerProductListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Later providers are built from earlier fields, so this order follows the dependency chain from
   * view and API to interactor, model and presenter.
   */
  private void initialize(final Builder builder) {

    this.provideProductListViewProvider =
        DoubleCheck.provider(
            ProductListModule_ProvideProductListViewFactory.create(builder.productListModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.productListInteractorImplProvider =
        DoubleCheck.provider(ProductListInteractorImpl_Factory.create(parkApiProvider));

    // Combines the module with the interactor provider and yields ProductListContract.Interactor
    // for the presenter.
    this.provideProductListModelProvider =
        DoubleCheck.provider(
            ProductListModule_ProvideProductListModelFactory.create(
                builder.productListModule, productListInteractorImplProvider));

    this.productListPresenterProvider =
        DoubleCheck.provider(
            ProductListPresenter_Factory.create(
                provideProductListViewProvider, provideProductListModelProvider));
  }

  @Override
  public void inject(ProductListActivity activity) {
    injectProductListActivity(activity);
  }

  @Override
  public void inject(ProductListFragment fragment) {
    injectProductListFragment(fragment);
  }

  private ProductListActivity injectProductListActivity(ProductListActivity instance) {
    // Assigns the presenter through the base activity's injector; the first get on the scoped
    // provider builds the full chain.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, productListPresenterProvider.get());
    return instance;
  }

  private ProductListFragment injectProductListFragment(ProductListFragment instance) {
    // Uses the lazy fragment base class's members injector instead of the activity one, but pulls
    // the same scoped presenter, so an activity and fragment injected by one component share it.
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, productListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductListModule productListModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name when either setter was
     * skipped.
     */
    public ProductListComponent build() {
      if (productListModule == null) {
        throw new IllegalStateException(
            ProductListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductListComponent(this);
    }

    /**
     * Null is refused here with NullPointerException, so build's check covers only a setter never
     * called.
     */
    public Builder productListModule(ProductListModule productListModule) {
      this.productListModule = Preconditions.checkNotNull(productListModule);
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
      // Throws NullPointerException with this message if the AppComponent yields a null ParkApi.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
