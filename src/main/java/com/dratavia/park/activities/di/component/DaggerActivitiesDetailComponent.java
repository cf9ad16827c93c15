/*
 * Assembles the dependency graph for the activity detail screen. A Builder collects an
 * ActivitiesDetailModule and an AppComponent. initialize then chains providers from the park API
 * through the interactor and the module's view and model bindings up to the presenter. inject
 * passes that presenter to the activity. Every provider except the park API one is wrapped by
 * DoubleCheck, so each component instance yields one view, interactor, model and presenter no
 * matter how often inject runs.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.park.activities.contract.ActivitiesDetailContract;
import com.dratavia.park.activities.di.module.ActivitiesDetailModule;
import com.dratavia.park.activities.di.module.ActivitiesDetailModule_ProvideUserModelFactory;
import com.dratavia.park.activities.di.module.ActivitiesDetailModule_ProvideUserViewFactory;
import com.dratavia.park.activities.model.interactor.ActivitiesDetailInteractorImpl;
import com.dratavia.park.activities.model.interactor.ActivitiesDetailInteractorImpl_Factory;
import com.dratavia.park.activities.presenter.ActivitiesDetailPresenter;
import com.dratavia.park.activities.presenter.ActivitiesDetailPresenter_Factory;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitiesDetailComponent implements ActivitiesDetailComponent {
  /**
   * Not cached itself, so each get goes back to AppComponent. Its only reader is the interactor
   * provider, which keeps the first result.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ActivitiesDetailInteractorImpl> activitiesDetailInteractorImplProvider;

  private Provider<ActivitiesDetailPresenter> activitiesDetailPresenterProvider;

  private Provider<ActivitiesDetailContract.View> provideUserViewProvider;

  private Provider<ActivitiesDetailContract.Interactor> provideUserModelProvider;

  /**
   * Private, so instances come only from Builder.build, which has already confirmed both
   * dependencies are present.
   */
  private DaggerActivitiesDetailComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory stores the provider references it receives. A provider must
   * be assigned before any factory that uses it is created, or that factory would hold null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            ActivitiesDetailModule_ProvideUserViewFactory.create(builder.activitiesDetailModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.activitiesDetailInteractorImplProvider =
        DoubleCheck.provider(ActivitiesDetailInteractorImpl_Factory.create(parkApiProvider));

    // The module binding gets the cached interactor provider, and its own result is cached as
    // well. The presenter therefore sees the same Interactor on every request.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ActivitiesDetailModule_ProvideUserModelFactory.create(
                builder.activitiesDetailModule, activitiesDetailInteractorImplProvider));

    this.activitiesDetailPresenterProvider =
        DoubleCheck.provider(
            ActivitiesDetailPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(ActivitiesDetailActivity activitiesDetailActivity) {
    injectActivitiesDetailActivity(activitiesDetailActivity);
  }

  /**
   * The first call creates the presenter, and through it the view and interactor. Later calls on
   * the same component hand back that same presenter, which is set on the activity by
   * injectMPresenter.
   */
  private ActivitiesDetailActivity injectActivitiesDetailActivity(
      ActivitiesDetailActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, activitiesDetailPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null immediately with NullPointerException. build throws IllegalStateException
   * naming the first unset dependency, checking the module before AppComponent.
   */
  public static final class Builder {
    private ActivitiesDetailModule activitiesDetailModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivitiesDetailComponent build() {
      if (activitiesDetailModule == null) {
        throw new IllegalStateException(
            ActivitiesDetailModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesDetailComponent(this);
    }

    public Builder activitiesDetailModule(ActivitiesDetailModule activitiesDetailModule) {
      this.activitiesDetailModule = Preconditions.checkNotNull(activitiesDetailModule);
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
     * Throws NullPointerException if AppComponent.parkApi returns null, instead of letting null
     * reach the interactor.
     */
    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
