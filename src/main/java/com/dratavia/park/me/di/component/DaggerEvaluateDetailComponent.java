/*
 * Wires the evaluation detail screen: the Builder requires an EvaluateDetailModule and an
 * AppComponent, initialize connects providers in dependency order, and inject sets the presenter
 * on the activity. StoreApi from AppComponent goes into EvaluateDetailInteractorImpl, which the
 * module exposes as the contract's Interactor. The presenter is built from that interactor and the
 * module's View. DoubleCheck wraps all providers except the StoreApi adapter, giving one instance
 * of each object per component.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.EvaluateDetailContract;
import com.dratavia.park.me.di.module.EvaluateDetailModule;
import com.dratavia.park.me.di.module.EvaluateDetailModule_ProviderModelFactory;
import com.dratavia.park.me.di.module.EvaluateDetailModule_ProviderViewFactory;
import com.dratavia.park.me.model.interactor.EvaluateDetailInteractorImpl;
import com.dratavia.park.me.model.interactor.EvaluateDetailInteractorImpl_Factory;
import com.dratavia.park.me.presenter.EvaluateDetailPresenter;
import com.dratavia.park.me.presenter.EvaluateDetailPresenter_Factory;
import com.dratavia.park.me.ui.activity.EvaluateDetailActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerEvaluateDetailComponent implements EvaluateDetailComponent {
  private Provider<EvaluateDetailContract.View> providerViewProvider;

  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<EvaluateDetailInteractorImpl> evaluateDetailInteractorImplProvider;

  private Provider<EvaluateDetailContract.Interactor> providerModelProvider;

  private Provider<EvaluateDetailPresenter> evaluateDetailPresenterProvider;

  private DaggerEvaluateDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module's view is fetched once on the first get and cached for this component instance.
    this.providerViewProvider =
        DoubleCheck.provider(
            EvaluateDetailModule_ProviderViewFactory.create(builder.evaluateDetailModule));

    // Uncached adapter; only the interactor factory below reads it, and that factory's result is
    // cached.
    this.storeApiProvider =
        new AppComponentStoreApiProvider(builder.appComponent);

    this.evaluateDetailInteractorImplProvider =
        DoubleCheck.provider(EvaluateDetailInteractorImpl_Factory.create(storeApiProvider));

    // Must follow the interactor provider assignment, or a null field would be passed in. The
    // module maps the concrete interactor to the Interactor type.
    this.providerModelProvider =
        DoubleCheck.provider(
            EvaluateDetailModule_ProviderModelFactory.create(
                builder.evaluateDetailModule, evaluateDetailInteractorImplProvider));

    // Reusing this component for further injections hands out the same presenter each time.
    this.evaluateDetailPresenterProvider =
        DoubleCheck.provider(
            EvaluateDetailPresenter_Factory.create(providerViewProvider, providerModelProvider));
  }

  @Override
  public void inject(EvaluateDetailActivity activity) {
    injectEvaluateDetailActivity(activity);
  }

  private EvaluateDetailActivity injectEvaluateDetailActivity(EvaluateDetailActivity instance) {
    // The first get creates the view, StoreApi, interactor and presenter; later calls reuse them.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, evaluateDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private EvaluateDetailModule evaluateDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public EvaluateDetailComponent build() {
      // The module is checked before AppComponent, so with both missing the exception names
      // EvaluateDetailModule. The setters already throw on null.
      if (evaluateDetailModule == null) {
        throw new IllegalStateException(
            EvaluateDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerEvaluateDetailComponent(this);
    }

    public Builder evaluateDetailModule(EvaluateDetailModule evaluateDetailModule) {
      this.evaluateDetailModule = Preconditions.checkNotNull(evaluateDetailModule);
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
      // A null StoreApi from AppComponent fails here with this message.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
