/*
 * Wires the shared address screens: the Builder takes an AddressManagerModule and an AppComponent,
 * initialize chains the providers, and the two inject methods give the list and edit activities
 * their presenter. StoreApi from AppComponent feeds AddressManagerInteractorImpl, which the module
 * exposes as the contract's Interactor, and the presenter joins it with the module's View.
 * DoubleCheck caches every provider except the StoreApi adapter, once per component instance.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.AddressManagerContract;
import com.dratavia.park.me.di.module.AddressManagerModule;
import com.dratavia.park.me.di.module.AddressManagerModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.AddressManagerModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.AddressManagerInteractorImpl;
import com.dratavia.park.me.model.interactor.AddressManagerInteractorImpl_Factory;
import com.dratavia.park.me.presenter.AddressManagerPresenter;
import com.dratavia.park.me.presenter.AddressManagerPresenter_Factory;
import com.dratavia.park.me.ui.activity.AddressEditActivity;
import com.dratavia.park.me.ui.activity.AddressListActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddressManagerComponent implements AddressManagerComponent {
  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<AddressManagerContract.View> provideViewProvider;

  private Provider<AddressManagerInteractorImpl> addressManagerInteractorImplProvider;

  private Provider<AddressManagerContract.Interactor> provideModelProvider;

  private Provider<AddressManagerPresenter> addressManagerPresenterProvider;

  private DaggerAddressManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // The view is built only once per component instance, from the module given to the builder,
    // even though two activity types can be injected.
    this.provideViewProvider =
        DoubleCheck.provider(
            AddressManagerModule_ProvideViewFactory.create(builder.addressManagerModule));

    // Plain adapter with no caching; the interactor factory is its only reader here.
    this.storeApiProvider = new AppComponentStoreApiProvider(builder.appComponent);

    this.addressManagerInteractorImplProvider =
        DoubleCheck.provider(AddressManagerInteractorImpl_Factory.create(storeApiProvider));

    // Needs addressManagerInteractorImplProvider to be assigned above. The module turns the
    // concrete interactor into the contract's Interactor.
    this.provideModelProvider =
        DoubleCheck.provider(
            AddressManagerModule_ProvideModelFactory.create(
                builder.addressManagerModule, addressManagerInteractorImplProvider));

    // Because this provider is cached, injecting both a list and an edit activity from one
    // component instance gives both the same presenter, bound to one view.
    this.addressManagerPresenterProvider =
        DoubleCheck.provider(
            AddressManagerPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(AddressListActivity activity) {
    injectAddressListActivity(activity);
  }

  @Override
  public void inject(AddressEditActivity activity) {
    injectAddressEditActivity(activity);
  }

  private AddressListActivity injectAddressListActivity(AddressListActivity instance) {
    // The first get builds the view, StoreApi, interactor and presenter; later calls return the
    // cached presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, addressManagerPresenterProvider.get());
    return instance;
  }

  private AddressEditActivity injectAddressEditActivity(AddressEditActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, addressManagerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddressManagerModule addressManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required: the setters throw NullPointerException on null, and build
     * throws IllegalStateException naming whichever one was never set, checking the module first.
     */
    public AddressManagerComponent build() {
      if (addressManagerModule == null) {
        throw new IllegalStateException(
            AddressManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddressManagerComponent(this);
    }

    public Builder addressManagerModule(AddressManagerModule addressManagerModule) {
      this.addressManagerModule = Preconditions.checkNotNull(addressManagerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentStoreApiProvider implements Provider<StoreApi> {
    private final AppComponent appComponent;

    AppComponentStoreApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // Rejects a null StoreApi from AppComponent with this message.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
