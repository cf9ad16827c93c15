/*
 * Wires ReturnProductActivity to its presenter. ReturnProductModule provides the view and, given
 * the ReturnProductInteractorImpl provider, the contract Interactor. AppComponent provides the
 * StoreApi that the implementation is built from. initialize links these providers once, and
 * inject asks the presenter provider for its object and sets it on the activity through
 * PTMVPActivity_MembersInjector. The view, implementation, Interactor and presenter are each
 * wrapped in DoubleCheck and so are made at most once per component instance.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.sale.contract.ReturnProductContract;
import com.dratavia.park.sale.di.module.ReturnProductModule;
import com.dratavia.park.sale.di.module.ReturnProductModule_ProvideUserModelFactory;
import com.dratavia.park.sale.di.module.ReturnProductModule_ProvideUserViewFactory;
import com.dratavia.park.sale.model.interactor.ReturnProductInteractorImpl;
import com.dratavia.park.sale.model.interactor.ReturnProductInteractorImpl_Factory;
import com.dratavia.park.sale.presenter.ReturnProductPresenter;
import com.dratavia.park.sale.presenter.ReturnProductPresenter_Factory;
import com.dratavia.park.sale.ui.activity.ReturnProductActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerReturnProductComponent implements ReturnProductComponent {
  private Provider<ReturnProductContract.View> provideUserViewProvider;

  private Provider<ReturnProductContract.Interactor> provideUserModelProvider;

  /**
   * Each get on this provider asks AppComponent again, since it has no caching of its own.
   */
  private com_dratavia_park_base_di_component_AppComponent_storeApi storeApiProvider;

  private Provider<ReturnProductInteractorImpl> returnProductInteractorImplProvider;

  private Provider<ReturnProductPresenter> returnProductPresenterProvider;

  private DaggerReturnProductComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments follow dependency order: a provider is stored before any factory that takes it
   * is created, because a field read too early would still be null.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            ReturnProductModule_ProvideUserViewFactory.create(builder.returnProductModule));

    this.storeApiProvider = new com_dratavia_park_base_di_component_AppComponent_storeApi(builder.appComponent);

    this.returnProductInteractorImplProvider =
        DoubleCheck.provider(ReturnProductInteractorImpl_Factory.create(storeApiProvider));

    // The module's factory receives the implementation provider and the module itself, and exposes
    // the result as ReturnProductContract.Interactor.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ReturnProductModule_ProvideUserModelFactory.create(
                builder.returnProductModule, returnProductInteractorImplProvider));

    this.returnProductPresenterProvider =
        DoubleCheck.provider(ReturnProductPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(ReturnProductActivity returnProductActivity) {
    injectReturnProductActivity(returnProductActivity);
  }

  /**
   * Repeated inject calls on the same component set the same presenter object, because its
   * provider is wrapped in DoubleCheck.
   */
  private ReturnProductActivity injectReturnProductActivity(ReturnProductActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, returnProductPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ReturnProductModule returnProductModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Fails with an IllegalStateException naming the class if either ReturnProductModule or
     * AppComponent was never set.
     */
    public ReturnProductComponent build() {
      if (returnProductModule == null) {
        throw new IllegalStateException(ReturnProductModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerReturnProductComponent(this);
    }

    public Builder returnProductModule(ReturnProductModule returnProductModule) {
      // A null argument throws a NullPointerException here, so build only ever sees set or unset
      // fields, never an explicit null.
      this.returnProductModule = Preconditions.checkNotNull(returnProductModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class com_dratavia_park_base_di_component_AppComponent_storeApi implements Provider<StoreApi> {
    private final AppComponent appComponent;

    com_dratavia_park_base_di_component_AppComponent_storeApi(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // A null StoreApi from AppComponent fails here with a NullPointerException carrying this
      // message.
      return Preconditions.checkNotNull(appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
