/*
 * Assembles the dependency graph for the activity sign-up screen. A Builder collects an
 * ActivitiesSignUpModule and an AppComponent. initialize wires providers from the park API through
 * the interactor and the module's view and model bindings to the presenter. inject stores that
 * presenter in ActivitiesSignUpActivity. All providers except the park API one are wrapped by
 * DoubleCheck, so each component instance keeps a single view, interactor, model and presenter
 * across any number of inject calls.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.park.activities.contract.ActivitiesSignUpContract;
import com.dratavia.park.activities.di.module.ActivitiesSignUpModule;
import com.dratavia.park.activities.di.module.ActivitiesSignUpModule_ProvideUserModelFactory;
import com.dratavia.park.activities.di.module.ActivitiesSignUpModule_ProvideUserViewFactory;
import com.dratavia.park.activities.model.interactor.ActivitiesSignUpInteractorImpl;
import com.dratavia.park.activities.model.interactor.ActivitiesSignUpInteractorImpl_Factory;
import com.dratavia.park.activities.presenter.ActivitiesSignUpPresenter;
import com.dratavia.park.activities.presenter.ActivitiesSignUpPresenter_Factory;
import com.dratavia.park.activities.ui.activity.ActivitiesSignUpActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerActivitiesSignUpComponent implements ActivitiesSignUpComponent {
  /**
   * Not cached itself, so each get returns to AppComponent. Its only consumer, the interactor
   * provider, keeps the first result.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ActivitiesSignUpInteractorImpl> activitiesSignUpInteractorImplProvider;

  private Provider<ActivitiesSignUpPresenter> activitiesSignUpPresenterProvider;

  private Provider<ActivitiesSignUpContract.View> provideUserViewProvider;

  private Provider<ActivitiesSignUpContract.Interactor> provideUserModelProvider;

  /**
   * Private, so instances come only from Builder.build, after both dependencies have been
   * verified.
   */
  private DaggerActivitiesSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order is required because each factory stores the provider references it is handed.
   * Creating a factory before its input provider is assigned would make it capture null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            ActivitiesSignUpModule_ProvideUserViewFactory.create(builder.activitiesSignUpModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.activitiesSignUpInteractorImplProvider =
        DoubleCheck.provider(ActivitiesSignUpInteractorImpl_Factory.create(parkApiProvider));

    // The module binding is built on the cached interactor provider and is cached itself, so the
    // presenter always receives the same Interactor.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            ActivitiesSignUpModule_ProvideUserModelFactory.create(
                builder.activitiesSignUpModule, activitiesSignUpInteractorImplProvider));

    this.activitiesSignUpPresenterProvider =
        DoubleCheck.provider(
            ActivitiesSignUpPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(ActivitiesSignUpActivity activitiesSignUpActivity) {
    injectActivitiesSignUpActivity(activitiesSignUpActivity);
  }

  /**
   * The first call creates the presenter together with its view and interactor. Later calls on
   * this component reuse it and pass it to the activity through injectMPresenter.
   */
  private ActivitiesSignUpActivity injectActivitiesSignUpActivity(
      ActivitiesSignUpActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, activitiesSignUpPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException for null arguments. build throws IllegalStateException for
   * the first missing dependency, checking the module before AppComponent.
   */
  public static final class Builder {
    private ActivitiesSignUpModule activitiesSignUpModule;

    private AppComponent appComponent;

    private Builder() {}

    public ActivitiesSignUpComponent build() {
      if (activitiesSignUpModule == null) {
        throw new IllegalStateException(
            ActivitiesSignUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivitiesSignUpComponent(this);
    }

    public Builder activitiesSignUpModule(ActivitiesSignUpModule activitiesSignUpModule) {
      this.activitiesSignUpModule = Preconditions.checkNotNull(activitiesSignUpModule);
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
     * Throws NullPointerException when AppComponent.parkApi yields null, so null never reaches the
     * interactor.
     */
    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
