/*
 * Builds the object graph for ScanActivity. The Builder demands a ScanModule and an AppComponent,
 * and initialize then chains providers so the presenter is built from the module's view and from
 * an interactor that wraps the AppComponent's StoreApi. The view, interactor and presenter
 * providers are each wrapped in DoubleCheck, so one component instance creates each of them once
 * and reuses it. inject hands that cached presenter to the activity's mPresenter field.
 */
package com.dratavia.park.scan.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.scan.contract.ScanContract;
import com.dratavia.park.scan.di.module.ScanModule;
import com.dratavia.park.scan.di.module.ScanModule_ProvideModelFactory;
import com.dratavia.park.scan.di.module.ScanModule_ProvideViewFactory;
import com.dratavia.park.scan.model.interactor.ScanInteractorImpl;
import com.dratavia.park.scan.model.interactor.ScanInteractorImpl_Factory;
import com.dratavia.park.scan.presenter.ScanPresenter;
import com.dratavia.park.scan.presenter.ScanPresenter_Factory;
import com.dratavia.park.scan.ui.activity.ScanActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerScanComponent implements ScanComponent {
  private Provider<ScanContract.View> provideViewProvider;

  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<ScanInteractorImpl> scanInteractorImplProvider;

  private Provider<ScanContract.Interactor> provideModelProvider;

  private Provider<ScanPresenter> scanPresenterProvider;

  private DaggerScanComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order matters: each provider is assigned before it is passed to a later factory, because
   * the factories keep the reference they were given at create time. Reordering these steps would
   * hand them null.
   */
  private void initialize(final Builder builder) {
    this.provideViewProvider =
        DoubleCheck.provider(ScanModule_ProvideViewFactory.create(builder.scanModule));
    // This provider is not wrapped in DoubleCheck, so each get asks the AppComponent again; only
    // the interactor provider that wraps it caches the result.
    this.storeApiProvider = new AppComponentStoreApiProvider(builder.appComponent);
    this.scanInteractorImplProvider =
        DoubleCheck.provider(ScanInteractorImpl_Factory.create(storeApiProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            ScanModule_ProvideModelFactory.create(
                builder.scanModule, scanInteractorImplProvider));
    this.scanPresenterProvider =
        DoubleCheck.provider(
            ScanPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(ScanActivity mainActivity) {
    injectScanActivity(mainActivity);
  }

  private ScanActivity injectScanActivity(ScanActivity instance) {
    // The presenter comes from a DoubleCheck provider, so injecting two activities with the same
    // component gives both of them the same presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, scanPresenterProvider.get());
    return instance;
  }

  private static class AppComponentStoreApiProvider implements Provider<StoreApi> {
    private final AppComponent appComponent;

    AppComponentStoreApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // A null StoreApi from the AppComponent becomes a NullPointerException at the moment the
      // interactor is first built.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }

  public static final class Builder {
    private ScanModule scanModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required. Calling build before scanModule and appComponent have been
     * set fails with an IllegalStateException that names the missing type.
     */
    public ScanComponent build() {
      if (scanModule == null) {
        throw new IllegalStateException(ScanModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerScanComponent(this);
    }

    public Builder scanModule(ScanModule scanModule) {
      this.scanModule = Preconditions.checkNotNull(scanModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
