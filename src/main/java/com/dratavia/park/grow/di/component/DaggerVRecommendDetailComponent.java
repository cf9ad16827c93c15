/*
 * Builds the object graph for the recommendation detail screen and puts its presenter into
 * VRecommendDetailActivity. The Builder takes a VRecommendDetailModule and an AppComponent and
 * refuses to build without both. initialize links AppComponent.parkApi() to the interactor, passes
 * it through the module's user model binding, and combines that with the module's user view to
 * create the presenter. DoubleCheck wrapping makes each of these a single instance per component.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.contract.VRecommendDetailContract;
import com.dratavia.park.grow.di.module.VRecommendDetailModule;
import com.dratavia.park.grow.di.module.VRecommendDetailModule_ProvideUserModelFactory;
import com.dratavia.park.grow.di.module.VRecommendDetailModule_ProvideUserViewFactory;
import com.dratavia.park.grow.model.interactor.VRecommendDetailInteractorImpl;
import com.dratavia.park.grow.model.interactor.VRecommendDetailInteractorImpl_Factory;
import com.dratavia.park.grow.presenter.VRecommendDetailPresenter;
import com.dratavia.park.grow.presenter.VRecommendDetailPresenter_Factory;
import com.dratavia.park.grow.ui.activity.VRecommendDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVRecommendDetailComponent implements VRecommendDetailComponent {
  private Provider<VRecommendDetailContract.View> provideUserViewProvider;

  /**
   * This provider is left uncached and consulted only when the interactor is first built.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<VRecommendDetailInteractorImpl> vRecommendDetailInteractorImplProvider;

  private Provider<VRecommendDetailContract.Interactor> provideUserModelProvider;

  private Provider<VRecommendDetailPresenter> vRecommendDetailPresenterProvider;

  private DaggerVRecommendDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each factory stores the provider references passed to create, so the view and ParkApi
   * providers have to be assigned before the providers that depend on them; swapping lines would
   * capture null. Creation is deferred until the first get.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            VRecommendDetailModule_ProvideUserViewFactory.create(builder.vRecommendDetailModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.vRecommendDetailInteractorImplProvider =
        DoubleCheck.provider(VRecommendDetailInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            VRecommendDetailModule_ProvideUserModelFactory.create(
                builder.vRecommendDetailModule, vRecommendDetailInteractorImplProvider));

    // The presenter is built from the user view and user model providers and cached, so repeated
    // get calls on this component return the same presenter.
    this.vRecommendDetailPresenterProvider =
        DoubleCheck.provider(
            VRecommendDetailPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(VRecommendDetailActivity paramVRecommendDetailActivity) {
    injectVRecommendDetailActivity(paramVRecommendDetailActivity);
  }

  /**
   * Calling get here forces the whole chain to be created on the first injection and reused
   * afterwards.
   */
  private VRecommendDetailActivity injectVRecommendDetailActivity(
      VRecommendDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, vRecommendDetailPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VRecommendDetailModule vRecommendDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException naming whichever part, the module or the AppComponent, has not
     * been set, with the module checked first.
     */
    public VRecommendDetailComponent build() {
      if (vRecommendDetailModule == null) {
        throw new IllegalStateException(
            VRecommendDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVRecommendDetailComponent(this);
    }

    /**
     * A null module is rejected with NullPointerException at once, and a second call replaces the
     * first module.
     */
    public Builder vRecommendDetailModule(VRecommendDetailModule vRecommendDetailModule) {
      this.vRecommendDetailModule = Preconditions.checkNotNull(vRecommendDetailModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class ParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    ParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
