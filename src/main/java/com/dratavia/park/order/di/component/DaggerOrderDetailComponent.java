/*
 * Builds the dependency graph for the order detail activity. The Builder takes the detail module
 * and the AppComponent. initialize wires providers for the view, the store API, the interactor,
 * the model and the presenter, and inject sets that presenter on the activity. All but the store
 * API provider are wrapped in DoubleCheck, so one component instance creates each of those objects
 * at most once.
 */
package com.dratavia.park.order.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.order.contract.OrderDetailContract;
import com.dratavia.park.order.di.module.OrderDetailModule;
import com.dratavia.park.order.di.module.OrderDetailModule_ProviderOrderDetailModelFactory;
import com.dratavia.park.order.di.module.OrderDetailModule_ProviderOrderDetailViewFactory;
import com.dratavia.park.order.model.interactor.OrderDetailInteractorImpl;
import com.dratavia.park.order.model.interactor.OrderDetailInteractorImpl_Factory;
import com.dratavia.park.order.presenter.OrderDetailPresenter;
import com.dratavia.park.order.presenter.OrderDetailPresenter_Factory;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerOrderDetailComponent implements OrderDetailComponent {
  private Provider<OrderDetailContract.View> providerOrderDetailViewProvider;

  private StoreApiProvider storeApiProvider;

  private Provider<OrderDetailInteractorImpl> orderDetailInteractorImplProvider;

  private Provider<OrderDetailContract.Interactor> providerOrderDetailModelProvider;

  private Provider<OrderDetailPresenter> orderDetailPresenterProvider;

  private DaggerOrderDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory captures providers assigned before it. Keep this order when adding a binding: the
   * view and store API first, then the interactor, the model and the presenter.
   */
  private void initialize(final Builder builder) {

    this.providerOrderDetailViewProvider = DoubleCheck.provider(OrderDetailModule_ProviderOrderDetailViewFactory.create(builder.orderDetailModule));

    // Uncached: each get asks AppComponent anew. Its one caller here is the cached interactor
    // provider, so the StoreApi is fetched once per component.
    this.storeApiProvider = new StoreApiProvider(builder.appComponent);

    this.orderDetailInteractorImplProvider = DoubleCheck.provider(OrderDetailInteractorImpl_Factory.create(storeApiProvider));

    this.providerOrderDetailModelProvider = DoubleCheck.provider(OrderDetailModule_ProviderOrderDetailModelFactory.create(builder.orderDetailModule, orderDetailInteractorImplProvider));

    this.orderDetailPresenterProvider = DoubleCheck.provider(OrderDetailPresenter_Factory.create(providerOrderDetailViewProvider, providerOrderDetailModelProvider));
  }

  @Override
  public void inject(OrderDetailActivity OrderDetailActivity) {
    injectOrderDetailActivity(OrderDetailActivity);
  }

  private OrderDetailActivity injectOrderDetailActivity(OrderDetailActivity instance) {
    // Injecting the activity again through the same component gives it the same cached presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, orderDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private OrderDetailModule orderDetailModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both the module and the AppComponent are required, and the module is checked first.
     * Whichever is missing triggers an IllegalStateException naming its class.
     */
    public OrderDetailComponent build() {
      if (orderDetailModule == null) {
        throw new IllegalStateException(OrderDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerOrderDetailComponent(this);
    }

    public Builder orderDetailModule(OrderDetailModule orderDetailModule) {
      // Null is rejected here with a NullPointerException, so build only sees null for a setter
      // that was never called.
      this.orderDetailModule = Preconditions.checkNotNull(orderDetailModule);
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
      // A null StoreApi from AppComponent fails here with this message rather than reaching the
      // interactor.
      return Preconditions.checkNotNull(appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
