/*
 * Assembles the dependencies for SaleSingleApplyActivity and injects its presenter. Builder
 * gathers SaleSingleApplyModule and AppComponent. initialize links them: the module gives the
 * view, StoreApi from AppComponent builds SaleSingleApplyInteractorImpl, the module exposes that
 * as the contract's Interactor, and view and Interactor build SaleSingleApplyPresenter. Every link
 * is memoized by DoubleCheck, so each component instance owns one set of these objects.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.sale.contract.SaleSingleApplyContract;
import com.dratavia.park.sale.di.module.SaleSingleApplyModule;
import com.dratavia.park.sale.di.module.SaleSingleApplyModule_ProvideUserModelFactory;
import com.dratavia.park.sale.di.module.SaleSingleApplyModule_ProvideUserViewFactory;
import com.dratavia.park.sale.model.interactor.SaleSingleApplyInteractorImpl;
import com.dratavia.park.sale.model.interactor.SaleSingleApplyInteractorImpl_Factory;
import com.dratavia.park.sale.presenter.SaleSingleApplyPresenter;
import com.dratavia.park.sale.presenter.SaleSingleApplyPresenter_Factory;
import com.dratavia.park.sale.ui.activity.SaleSingleApplyActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSaleSingleApplyComponent implements SaleSingleApplyComponent {
  private Provider<SaleSingleApplyContract.View> provideUserViewProvider;

  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<SaleSingleApplyInteractorImpl> saleSingleApplyInteractorImplProvider;

  private Provider<SaleSingleApplyContract.Interactor> provideUserModelProvider;

  private Provider<SaleSingleApplyPresenter> saleSingleApplyPresenterProvider;

  /**
   * Private, so Builder.build, which validates both inputs, is the only way to obtain an instance.
   */
  private DaggerSaleSingleApplyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Memoized: the module's view is produced once per component and then reused.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            SaleSingleApplyModule_ProvideUserViewFactory.create(builder.saleSingleApplyModule));

    // Looks up StoreApi from AppComponent on each get(); the DoubleCheck around the interactor
    // below is what keeps a single interactor.
    this.storeApiProvider = new AppComponentStoreApiProvider(builder.appComponent);

    this.saleSingleApplyInteractorImplProvider =
        DoubleCheck.provider(SaleSingleApplyInteractorImpl_Factory.create(storeApiProvider));

    // Depends on the interactor provider assigned just above; reordering these assignments would
    // hand a null provider to this factory.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            SaleSingleApplyModule_ProvideUserModelFactory.create(
                builder.saleSingleApplyModule, saleSingleApplyInteractorImplProvider));

    // Final link of the chain; it needs both the view and Interactor providers already set.
    this.saleSingleApplyPresenterProvider =
        DoubleCheck.provider(
            SaleSingleApplyPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SaleSingleApplyActivity activity) {
    injectSaleSingleApplyActivity(activity);
  }

  private SaleSingleApplyActivity injectSaleSingleApplyActivity(
      SaleSingleApplyActivity instance) {
    // The first get() creates the presenter and caches it, so repeated inject calls on this
    // component share one presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, saleSingleApplyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SaleSingleApplyModule saleSingleApplyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Requires both the module and AppComponent; if either is absent, the IllegalStateException
     * message names that class followed by "must be set".
     */
    public SaleSingleApplyComponent build() {
      if (saleSingleApplyModule == null) {
        throw new IllegalStateException(SaleSingleApplyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSaleSingleApplyComponent(this);
    }

    /**
     * checkNotNull throws on null right here; a repeated call keeps only the latest module.
     */
    public Builder saleSingleApplyModule(SaleSingleApplyModule saleSingleApplyModule) {
      this.saleSingleApplyModule = Preconditions.checkNotNull(saleSingleApplyModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentStoreApiProvider
      implements Provider<StoreApi> {
    private final AppComponent appComponent;

    AppComponentStoreApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public StoreApi get() {
      // AppComponent.storeApi() must not return null; otherwise this throws with the message
      // below.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
