/*
 * Wires the login screen's objects together. Builder collects a LoginModule and the AppComponent,
 * and build checks that both are set. initialize then chains cached providers from the module's
 * view and the app's ParkApi, through the interactor and the model, to the presenter. inject hands
 * that presenter to LoginActivity's mPresenter field.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.contract.LoginContract;
import com.dratavia.park.login.di.module.LoginModule;
import com.dratavia.park.login.di.module.LoginModule_ProvideModelFactory;
import com.dratavia.park.login.di.module.LoginModule_ProvideViewFactory;
import com.dratavia.park.login.model.interactor.LoginInteractorImpl;
import com.dratavia.park.login.model.interactor.LoginInteractorImpl_Factory;
import com.dratavia.park.login.presenter.LoginPresenter;
import com.dratavia.park.login.presenter.LoginPresenter_Factory;
import com.dratavia.park.login.ui.activity.LoginActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Builds the login screen's graph; each component instance owns one view, interactor, model and
 * presenter.
 */
public final class DaggerLoginComponent implements LoginComponent {
  private Provider<LoginContract.View> provideViewProvider;

  private AppComponentParkApiProvider parkApiProvider;

  private Provider<LoginInteractorImpl> loginInteractorImplProvider;

  private Provider<LoginContract.Interactor> provideModelProvider;

  private Provider<LoginPresenter> loginPresenterProvider;

  private DaggerLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // DoubleCheck keeps the first value, so every later get of this provider returns the same view
    // for this component.
    this.provideViewProvider = DoubleCheck.provider(LoginModule_ProvideViewFactory.create(builder.loginModule));

    // This provider is not cached: each get asks appComponent.parkApi() and throws
    // NullPointerException if that returns null. It is read only when the interactor is first
    // made.
    this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);

    // Each factory keeps the provider it is given, so these assignments must stay in this order;
    // moving one above the field it uses would hand the factory null.
    this.loginInteractorImplProvider = DoubleCheck.provider(LoginInteractorImpl_Factory.create(parkApiProvider));

    this.provideModelProvider = DoubleCheck.provider(LoginModule_ProvideModelFactory.create(builder.loginModule, loginInteractorImplProvider));

    // The presenter provider is cached, so repeated inject calls on one component put the same
    // presenter into each activity.
    this.loginPresenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  private LoginActivity injectLoginActivity(LoginActivity instance) {
    // The first call builds the whole chain of view, interactor, model and presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, loginPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Both parts are required. A missing one throws IllegalStateException here rather than failing
     * later inside a provider.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }

    public Builder loginModule(LoginModule loginModule) {
      // checkNotNull throws NullPointerException at once on a null module.
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  private static class AppComponentParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    AppComponentParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
