/*
 * Assembles the dependency graph for the activity list screen. A Builder takes an
 * ActivitiesListModule and an AppComponent. initialize links the park API provider to the
 * interactor, the interactor to the module's model binding, and that binding plus the view binding
 * to the presenter. inject gives the presenter to ActivitiesListActivity. DoubleCheck caches every
 * provider except the park API one, so one component instance produces exactly one presenter.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.park.activities.contract.ActivitiesListContract;
import com.dratavia.park.activities.di.module.ActivitiesListModule;
import com.dratavia.park.activities.di.module.ActivitiesListModule_ProvideUserModelFactory;
import com.dratavia.park.activities.di.module.ActivitiesListModule_ProvideUserViewFactory;
import com.dratavia.park.activities.model.interactor.ActivitiesListInteractorImpl;
import com.dratavia.park.activities.model.interactor.ActivitiesListInteractorImpl_Factory;
import com.dratavia.park.activities.presenter.ActivitiesListPresenter;
import com.dratavia.park.activities.presenter.ActivitiesListPresenter_Factory;
import com.dratavia.park.activities.ui.activity.ActivitiesListActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitiesListComponent implements ActivitiesListComponent {
  /**
   * Each get asks AppComponent again. Only the cached interactor provider reads it, so in practice
   * it is called once per component.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ActivitiesListInteractorImpl> activitiesListInteractorImplProvider;

  private Provider<ActivitiesListPresenter> activitiesListPresenterProvider;

  private Provider<ActivitiesListContract.View> provideUserViewProvider;

  private Provider<ActivitiesListContract.Interactor> provideUserModelProvider;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerActivitiesListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order follows dependency order. Each factory captures its input providers at
   * creation, so creating one before its inputs are assigned would store null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            ActivitiesListModule_ProvideUserViewFactory.create(builder.activitiesListModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.activitiesListInteractorImplProvider =
        DoubleCheck.provider(ActivitiesListInteractorImpl_Factory.create(parkApiProvider));

    // The cached interactor provider is passed to the module binding, so the Interactor given to
    // the presenter wraps the single ActivitiesListInteractorImpl of this component.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ActivitiesListModule_ProvideUserModelFactory.create(
                builder.activitiesListModule, activitiesListInteractorImplProvider));

    this.activitiesListPresenterProvider =
        DoubleCheck.provider(
            ActivitiesListPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(ActivitiesListActivity activitiesListActivity) {
    injectActivitiesListActivity(activitiesListActivity);
  }

  /**
   * The first call builds the presenter chain. Repeated calls on this component inject the same
   * presenter instance, and a new component is needed for a new one.
   */
  private ActivitiesListActivity injectActivitiesListActivity(ActivitiesListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, activitiesListPresenterProvider.get());
    return instance;
  }

  /**
   * A null argument to a setter fails at once with NullPointerException. build reports a missing
   * module before a missing AppComponent, using IllegalStateException.
   */
  public static final class Builder {
    private ActivitiesListModule activitiesListModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivitiesListComponent build() {
      if (activitiesListModule == null) {
        throw new IllegalStateException(
            ActivitiesListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesListComponent(this);
    }

    public Builder activitiesListModule(ActivitiesListModule activitiesListModule) {
      this.activitiesListModule = Preconditions.checkNotNull(activitiesListModule);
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

    /**
     * A null from AppComponent.parkApi becomes a NullPointerException here rather than a null
     * dependency.
     */
    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
