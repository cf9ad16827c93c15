/*
 * Builds the object graph for the recommendation list screen and puts its presenter into
 * VRecommenededListActivity. The Builder must receive a VRecommenededListModule and an
 * AppComponent before build succeeds. initialize chains AppComponent.parkApi() into the interactor
 * and the module's user model binding, and the presenter combines that model with the module's
 * user view. DoubleCheck caching means each component instance creates every one of these objects
 * at most once.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.contract.VRecommenededListContract;
import com.dratavia.park.grow.di.module.VRecommenededListModule;
import com.dratavia.park.grow.di.module.VRecommenededListModule_ProvideUserModelFactory;
import com.dratavia.park.grow.di.module.VRecommenededListModule_ProvideUserViewFactory;
import com.dratavia.park.grow.model.interactor.VRecommenededListInteractorImpl;
import com.dratavia.park.grow.model.interactor.VRecommenededListInteractorImpl_Factory;
import com.dratavia.park.grow.presenter.VRecommenededListPresenter;
import com.dratavia.park.grow.presenter.VRecommenededListPresenter_Factory;
import com.dratavia.park.grow.ui.activity.VRecommenededListActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVRecommenededListComponent implements VRecommenededListComponent {
  private Provider<VRecommenededListContract.View> provideUserViewProvider;

  /**
   * This provider is not memoized and is read only by the interactor factory on its first
   * creation.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<VRecommenededListInteractorImpl> vRecommenededListInteractorImplProvider;

  private Provider<VRecommenededListContract.Interactor> provideUserModelProvider;

  private Provider<VRecommenededListPresenter> vRecommenededListPresenterProvider;

  private DaggerVRecommenededListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of steps is required: factories keep the provider references they receive at create
   * time, so the view and ParkApi providers must exist before the interactor, model and presenter
   * providers are made. Nothing is instantiated until get.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            VRecommenededListModule_ProvideUserViewFactory.create(builder.vRecommenededListModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.vRecommenededListInteractorImplProvider =
        DoubleCheck.provider(VRecommenededListInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            VRecommenededListModule_ProvideUserModelFactory.create(
                builder.vRecommenededListModule, vRecommenededListInteractorImplProvider));

    // Both the user view and the user model feed into the presenter, and the cached wrapper
    // returns the first presenter on every later get.
    this.vRecommenededListPresenterProvider =
        DoubleCheck.provider(
            VRecommenededListPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(VRecommenededListActivity paramVRecommenededListActivity) {
    injectVRecommenededListActivity(paramVRecommenededListActivity);
  }

  /**
   * The first injection triggers creation of the full chain, and further injections from this
   * component reuse the same presenter.
   */
  private VRecommenededListActivity injectVRecommenededListActivity(
      VRecommenededListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, vRecommenededListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private VRecommenededListModule vRecommenededListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * If the module or the AppComponent is missing, build throws IllegalStateException naming it,
     * and the module is checked first.
     */
    public VRecommenededListComponent build() {
      if (vRecommenededListModule == null) {
        throw new IllegalStateException(
            VRecommenededListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerVRecommenededListComponent(this);
    }

    /**
     * Null is refused with NullPointerException, and calling this again overwrites the earlier
     * module.
     */
    public Builder vRecommenededListModule(VRecommenededListModule vRecommenededListModule) {
      this.vRecommenededListModule = Preconditions.checkNotNull(vRecommenededListModule);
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
