/*
 * Wires the evaluation management screen: the Builder requires an EvaluateManagerModule and an
 * AppComponent, initialize chains the providers, and inject sets the presenter on the activity.
 * StoreApi from AppComponent feeds EvaluateManagerInteractorImpl, the module exposes it as the
 * contract's Interactor, and the presenter combines that with the module's View. Apart from the
 * StoreApi adapter, every provider is DoubleCheck-cached per component instance, so each object is
 * created on first request and then reused.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.EvaluateManagerContract;
import com.dratavia.park.me.di.module.EvaluateManagerModule;
import com.dratavia.park.me.di.module.EvaluateManagerModule_ProvideViewFactory;
import com.dratavia.park.me.di.module.EvaluateManagerModule_ProviderModelFactory;
import com.dratavia.park.me.model.interactor.EvaluateManagerInteractorImpl;
import com.dratavia.park.me.model.interactor.EvaluateManagerInteractorImpl_Factory;
import com.dratavia.park.me.presenter.EvaluateManagerPresenter;
import com.dratavia.park.me.presenter.EvaluateManagerPresenter_Factory;
import com.dratavia.park.me.ui.activity.EvaluateManagerActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluateManagerComponent implements EvaluateManagerComponent {
  private Provider<EvaluateManagerContract.View> provideViewProvider;

  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<EvaluateManagerInteractorImpl> evaluateManagerInteractorImplProvider;

  private Provider<EvaluateManagerContract.Interactor> providerModelProvider;

  private Provider<EvaluateManagerPresenter> evaluateManagerPresenterProvider;

  private DaggerEvaluateManagerComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    // Cached view taken from the module passed to the builder; later gets return the same object.
    this.provideViewProvider =
        DoubleCheck.provider(
            EvaluateManagerModule_ProvideViewFactory.create(builder.evaluateManagerModule));

    // Adapter without caching, read only by the interactor factory that follows.
    this.storeApiProvider = new AppComponentStoreApiProvider(builder.appComponent);

    this.evaluateManagerInteractorImplProvider =
        DoubleCheck.provider(EvaluateManagerInteractorImpl_Factory.create(storeApiProvider));

    // Relies on the interactor provider assigned just above; reordering would pass a null field
    // into this factory.
    this.providerModelProvider =
        DoubleCheck.provider(
            EvaluateManagerModule_ProviderModelFactory.create(
                builder.evaluateManagerModule, evaluateManagerInteractorImplProvider));

    // With the view and interactor cached, every presenter request from this component instance
    // yields one shared presenter.
    this.evaluateManagerPresenterProvider =
        DoubleCheck.provider(
            EvaluateManagerPresenter_Factory.create(
                provideViewProvider, providerModelProvider));
  }

  @Override
  public void inject(EvaluateManagerActivity activity) {
    injectEvaluateManagerActivity(activity);
  }

  private EvaluateManagerActivity injectEvaluateManagerActivity(EvaluateManagerActivity instance) {
    // The first call builds the view, StoreApi, interactor and presenter; each later injection
    // reuses them.
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, evaluateManagerPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EvaluateManagerModule evaluateManagerModule;

    private AppComponent appComponent;

    private Builder() {}

    public EvaluateManagerComponent build() {
      // Example: builder().build() with nothing set throws IllegalStateException naming
      // EvaluateManagerModule, because the module is checked first.
      if (evaluateManagerModule == null) {
        throw new IllegalStateException(
            EvaluateManagerModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateManagerComponent(this);
    }

    public Builder evaluateManagerModule(EvaluateManagerModule evaluateManagerModule) {
      this.evaluateManagerModule = Preconditions.checkNotNull(evaluateManagerModule);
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
      // Turns a null StoreApi from AppComponent into an exception with this message.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
