/*
 * Assembles the product comment screen's object graph. A Builder collects a ProductCommentModule
 * and an AppComponent, and the constructor then wires providers in a fixed chain: a StoreApi from
 * the AppComponent feeds the interactor, the interactor feeds the module's model, and the model
 * plus the module's view feed the presenter. inject hands that presenter to the activity.
 * DoubleCheck wraps each link except StoreApi, so one component instance creates each of them
 * lazily and only once.
 */
package com.dratavia.park.product.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.product.contract.ProductCommentContract;
import com.dratavia.park.product.di.module.ProductCommentModule;
import com.dratavia.park.product.di.module.ProductCommentModule_ProvideProductCommentModelFactory;
import com.dratavia.park.product.di.module.ProductCommentModule_ProvideProductCommentViewFactory;
import com.dratavia.park.product.model.interactor.ProductCommentInteractorImpl;
import com.dratavia.park.product.model.interactor.ProductCommentInteractorImpl_Factory;
import com.dratavia.park.product.presenter.ProductCommentPresenter;
import com.dratavia.park.product.presenter.ProductCommentPresenter_Factory;
import com.dratavia.park.product.ui.activity.ProductCommentActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class DaggerProductCommentComponent implements ProductCommentComponent {
  /**
   * DoubleCheck makes the first get call create the view and makes later calls return that same
   * view.
   */
  private Provider<ProductCommentContract.View> provideProductCommentViewProvider;

  /**
   * Not wrapped in DoubleCheck, so every get asks the AppComponent again; the caching comes from
   * the interactor provider built on top of it.
   */
  private StoreApiProvider storeApiProvider;

  private Provider<ProductCommentInteractorImpl> productCommentInteractorImplProvider;

  private Provider<ProductCommentContract.Interactor> provideProductCommentModelProvider;

  private Provider<ProductCommentPresenter> productCommentPresenterProvider;

  /**
   * Private, so an instance comes only from Builder.build, which has already rejected a missing
   * module or AppComponent.
   */
  private DaggerProductCommentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set above it, so a reordered line would hand a still-null
   * provider field to a factory.
   */
  private void initialize(final Builder builder) {

    this.provideProductCommentViewProvider =
        DoubleCheck.provider(
            ProductCommentModule_ProvideProductCommentViewFactory.create(
                builder.productCommentModule));

    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.productCommentInteractorImplProvider =
        DoubleCheck.provider(ProductCommentInteractorImpl_Factory.create(storeApiProvider));

    // The module's model factory takes the concrete interactor provider and yields the contract's
    // Interactor type, the type the presenter factory asks for.
    this.provideProductCommentModelProvider =
        DoubleCheck.provider(
            ProductCommentModule_ProvideProductCommentModelFactory.create(
                builder.productCommentModule, productCommentInteractorImplProvider));

    this.productCommentPresenterProvider =
        DoubleCheck.provider(
            ProductCommentPresenter_Factory.create(
                provideProductCommentViewProvider, provideProductCommentModelProvider));
  }

  @Override
  public void inject(ProductCommentActivity activity) {
    injectProductCommentActivity(activity);
  }

  /**
   * Sets the activity's presenter through the base activity's members injector; the presenter
   * provider is scoped, so repeated injections from one component share one presenter.
   */
  private ProductCommentActivity injectProductCommentActivity(ProductCommentActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, productCommentPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProductCommentModule productCommentModule;
    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException with the missing type's canonical name followed by "must be
     * set" when a setter was never called.
     */
    public ProductCommentComponent build() {
      if (productCommentModule == null) {
        throw new IllegalStateException(
            ProductCommentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProductCommentComponent(this);
    }

    /**
     * A null argument fails here with NullPointerException, so build's check only catches a
     * skipped setter.
     */
    public Builder productCommentModule(ProductCommentModule productCommentModule) {
      this.productCommentModule = Preconditions.checkNotNull(productCommentModule);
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
      // Throws NullPointerException with this message if the AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
