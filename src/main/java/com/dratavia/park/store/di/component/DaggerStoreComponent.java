/*
 * Implements StoreComponent for the store list. StoreModule supplies the view, and a
 * StoreBookingApi taken from AppComponent builds StoreInteractorImpl, which StoreModule adapts
 * into StoreContract.Interactor. The view and interactor then build StorePresenter, which inject
 * places on a StoreListActivity. The Builder is the only way in and demands both StoreModule and
 * AppComponent. Every provider but the API one is memoized, so one component yields a single
 * presenter.
 */
package com.dratavia.park.store.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreBookingApi;
import com.dratavia.park.store.contract.StoreContract;
import com.dratavia.park.store.di.module.StoreModule;
import com.dratavia.park.store.di.module.StoreModule_ProvideModelFactory;
import com.dratavia.park.store.di.module.StoreModule_ProvideViewFactory;
import com.dratavia.park.store.model.interactor.StoreInteractorImpl;
import com.dratavia.park.store.model.interactor.StoreInteractorImpl_Factory;
import com.dratavia.park.store.presenter.StorePresenter;
import com.dratavia.park.store.presenter.StorePresenter_Factory;
import com.dratavia.park.store.ui.activity.StoreListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerStoreComponent implements StoreComponent {
  private Provider<StoreContract.View> provideViewProvider;

  private StoreBookingApiProvider storeBookingApiProvider;

  private Provider<StoreInteractorImpl> storeInteractorImplProvider;

  private Provider<StoreContract.Interactor> provideModelProvider;

  private Provider<StorePresenter> storePresenterProvider;

  private DaggerStoreComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run in dependency order because each factory is handed the provider fields it
   * reads later; assigning one before its inputs would hand it a null field.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(StoreModule_ProvideViewFactory.create(builder.storeModule));

    // The store list reads from StoreBookingApi, not StoreApi; this wrapper is not memoized, so
    // each get calls AppComponent again.
    this.storeBookingApiProvider = new StoreBookingApiProvider(builder.appComponent);

    this.storeInteractorImplProvider =
        DoubleCheck.provider(StoreInteractorImpl_Factory.create(storeBookingApiProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            StoreModule_ProvideModelFactory.create(
                builder.storeModule, storeInteractorImplProvider));

    this.storePresenterProvider =
        DoubleCheck.provider(
            StorePresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(StoreListActivity storeListActivity) {
    injectStoreListActivity(storeListActivity);
  }

  private StoreListActivity injectStoreListActivity(
      StoreListActivity instance) {
    // The first call builds the presenter along with the view and interactor it depends on; later
    // injects through this component reuse them.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, storePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private StoreModule storeModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * An unset input raises an IllegalStateException naming the missing class, with StoreModule
     * checked first.
     */
    public StoreComponent build() {
      if (storeModule == null) {
        throw new IllegalStateException(StoreModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerStoreComponent(this);
    }

    public Builder storeModule(StoreModule storeModule) {
      this.storeModule = Preconditions.checkNotNull(storeModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class StoreBookingApiProvider implements Provider<StoreBookingApi> {
    private final AppComponent appComponent;

    StoreBookingApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreBookingApi get() {
      // Fails with a NullPointerException if AppComponent returns null, because storeBookingApi is
      // not declared @Nullable.
      return Preconditions.checkNotNull(
          appComponent.storeBookingApi(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
