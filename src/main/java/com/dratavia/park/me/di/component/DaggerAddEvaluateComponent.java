/*
 * Wires the add-evaluation screen: the Builder takes an AddEvaluateModule and an AppComponent,
 * initialize links providers into a chain, and inject gives the finished presenter to the
 * activity. StoreApi from AppComponent feeds AddEvaluateInteractorImpl, the module exposes it as
 * the contract's Interactor, and the presenter combines that with the module's View. DoubleCheck
 * wraps every provider except the StoreApi adapter, so one component instance builds each object
 * once, on first request, and then reuses it.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.AddEvaluateContract;
import com.dratavia.park.me.di.module.AddEvaluateModule;
import com.dratavia.park.me.di.module.AddEvaluateModule_ProviderWaitEvaluateModelFactory;
import com.dratavia.park.me.di.module.AddEvaluateModule_ProviderWaitEvaluateViewFactory;
import com.dratavia.park.me.model.interactor.AddEvaluateInteractorImpl;
import com.dratavia.park.me.model.interactor.AddEvaluateInteractorImpl_Factory;
import com.dratavia.park.me.presenter.AddEvaluatePresenter;
import com.dratavia.park.me.presenter.AddEvaluatePresenter_Factory;
import com.dratavia.park.me.ui.activity.AddEvaluateActivity;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAddEvaluateComponent implements AddEvaluateComponent {
  private Provider<AddEvaluateContract.View> providerWaitEvaluateViewProvider;

  private AppComponentStoreApiProvider storeApiProvider;

  private Provider<AddEvaluateInteractorImpl> addEvaluateInteractorImplProvider;

  private Provider<AddEvaluateContract.Interactor> providerWaitEvaluateModelProvider;

  private Provider<AddEvaluatePresenter> addEvaluatePresenterProvider;

  private DaggerAddEvaluateComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck caches the module's view on the first get, so later requests from this component
    // return that same view.
    this.providerWaitEvaluateViewProvider =
        DoubleCheck.provider(
            AddEvaluateModule_ProviderWaitEvaluateViewFactory.create(builder.addEvaluateModule));

    // Not cached itself; only the interactor factory below reads it, and that factory's result is
    // cached.
    this.storeApiProvider =
        new AppComponentStoreApiProvider(builder.appComponent);

    // Each provider is assigned before it is passed on; moving a line up would hand a still-null
    // field to the next factory.
    this.addEvaluateInteractorImplProvider =
        DoubleCheck.provider(AddEvaluateInteractorImpl_Factory.create(storeApiProvider));

    this.providerWaitEvaluateModelProvider =
        DoubleCheck.provider(
            AddEvaluateModule_ProviderWaitEvaluateModelFactory.create(
                builder.addEvaluateModule, addEvaluateInteractorImplProvider));

    // Repeated injections from one component instance therefore share a single presenter, view and
    // interactor.
    this.addEvaluatePresenterProvider =
        DoubleCheck.provider(
            AddEvaluatePresenter_Factory.create(
                providerWaitEvaluateViewProvider, providerWaitEvaluateModelProvider));
  }

  @Override
  public void inject(AddEvaluateActivity activity) {
    injectAddEvaluateActivity(activity);
  }

  private AddEvaluateActivity injectAddEvaluateActivity(AddEvaluateActivity instance) {
    // The first call here builds the whole chain: view, StoreApi, interactor and presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, addEvaluatePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AddEvaluateModule addEvaluateModule;

    private AppComponent appComponent;

    private Builder() {}

    public AddEvaluateComponent build() {
      // Example: builder().appComponent(app).build() with no module set throws
      // IllegalStateException naming AddEvaluateModule. The setters already reject null arguments.
      if (addEvaluateModule == null) {
        throw new IllegalStateException(AddEvaluateModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAddEvaluateComponent(this);
    }

    public Builder addEvaluateModule(AddEvaluateModule addEvaluateModule) {
      this.addEvaluateModule = Preconditions.checkNotNull(addEvaluateModule);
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
      // A null StoreApi fails here with this message rather than reaching the interactor.
      return Preconditions.checkNotNull(
          appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
