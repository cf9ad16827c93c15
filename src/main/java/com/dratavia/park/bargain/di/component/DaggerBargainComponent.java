/*
 * Assembles the bargain screen's object graph and puts a BargainPresenter into a BargainActivity.
 * Builder collects a BargainModule and an AppComponent, and both are required. initialize chains
 * providers: the view comes from the module and the WXAppAPi from the app component. The
 * interactor is built from that API, and the presenter from the view and the interactor. Every
 * provider except the API one is wrapped in DoubleCheck, so one component instance hands out a
 * single interactor and a single presenter however often they are requested.
 */
package com.dratavia.park.bargain.di.component;

import com.dratavia.park.bargain.contract.BargainContract;
import com.dratavia.park.bargain.di.module.BargainModule;
import com.dratavia.park.bargain.di.module.BargainModule_ProvideUserModelFactory;
import com.dratavia.park.bargain.di.module.BargainModule_ProvideUserViewFactory;
import com.dratavia.park.bargain.model.interactor.BargainInteractorImpl;
import com.dratavia.park.bargain.model.interactor.BargainInteractorImpl_Factory;
import com.dratavia.park.bargain.presenter.BargainPresenter;
import com.dratavia.park.bargain.presenter.BargainPresenter_Factory;
import com.dratavia.park.bargain.ui.activity.BargainActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.WXAppAPi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerBargainComponent implements BargainComponent {
  private Provider<BargainContract.View> provideUserViewProvider;

  private AppComponentWxAppApiProvider wxAppApiProvider;

  private Provider<BargainInteractorImpl> bargainInteractorImplProvider;

  private Provider<BargainContract.Interactor> provideUserModelProvider;

  private Provider<BargainPresenter> bargainPresenterProvider;

  private DaggerBargainComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order: each factory receives providers created on the lines
   * above it, so moving a line below one of its users would pass that user a null provider.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider = DoubleCheck.provider(BargainModule_ProvideUserViewFactory.create(builder.bargainModule));

    // This provider caches nothing; each get asks the app component again.
    this.wxAppApiProvider = new AppComponentWxAppApiProvider(builder.appComponent);

    this.bargainInteractorImplProvider = DoubleCheck.provider(BargainInteractorImpl_Factory.create(wxAppApiProvider));

    this.provideUserModelProvider = DoubleCheck.provider(BargainModule_ProvideUserModelFactory.create(builder.bargainModule, bargainInteractorImplProvider));

    this.bargainPresenterProvider = DoubleCheck.provider(BargainPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(BargainActivity activity) {
    injectBargainActivity(activity);
  }

  private BargainActivity injectBargainActivity(BargainActivity instance) {
    // The presenter is created on the first injection. Injecting another activity with the same
    // component reuses that presenter and the view held by the module.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, bargainPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private BargainModule bargainModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checking both inputs here makes a missing module or app component fail at build time rather
     * than at first injection.
     */
    public BargainComponent build() {
      if (bargainModule == null) {
        throw new IllegalStateException(BargainModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerBargainComponent(this);
    }

    public Builder bargainModule(BargainModule bargainModule) {
      // A null argument throws at once, so build never sees a null that was explicitly set.
      this.bargainModule = Preconditions.checkNotNull(bargainModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentWxAppApiProvider implements Provider<WXAppAPi> {
    private final AppComponent appComponent;

    AppComponentWxAppApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public WXAppAPi get() {
      // If the app component returns a null API, this throws NullPointerException with the message
      // when the interactor is first built.
      return Preconditions.checkNotNull(appComponent.wxAppApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
