/*
 * Assembles the forgot-password screen's dependencies and hands its presenter to the activity. The
 * builder collects a ForgotPasswordModule and an AppComponent. initialize then wires the view,
 * API, interactor, model and presenter providers in dependency order, and inject passes the
 * presenter to the activity. Every provider except the API adapter is wrapped in DoubleCheck, so
 * within one component instance each of those objects is created on first request and then reused.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.contract.ForgotPasswordContract;
import com.dratavia.park.login.di.module.ForgotPasswordModule;
import com.dratavia.park.login.di.module.ForgotPasswordModule_ProvideModelFactory;
import com.dratavia.park.login.di.module.ForgotPasswordModule_ProvideViewFactory;
import com.dratavia.park.login.model.interactor.ForgotPasswordInteractorImpl;
import com.dratavia.park.login.model.interactor.ForgotPasswordInteractorImpl_Factory;
import com.dratavia.park.login.presenter.ForgotPasswordPresenter;
import com.dratavia.park.login.presenter.ForgotPasswordPresenter_Factory;
import com.dratavia.park.login.ui.activity.ForgotPasswordActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerForgotPasswordComponent implements ForgotPasswordComponent {
  private Provider<ForgotPasswordContract.View> provideViewProvider;

  private AppComponentParkApiProvider parkApiProvider;

  private Provider<ForgotPasswordInteractorImpl> forgotPasswordInteractorImplProvider;

  private Provider<ForgotPasswordContract.Interactor> provideModelProvider;

  private Provider<ForgotPasswordPresenter> forgotPasswordPresenterProvider;

  /**
   * Private so instances come only from Builder.build, which has already rejected a missing module
   * or AppComponent.
   */
  private DaggerForgotPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    this.provideViewProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideViewFactory.create(builder.forgotPasswordModule));

    this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);

    // Reads parkApiProvider, so that field must be assigned first; the assignments below also
    // depend on earlier ones.
    this.forgotPasswordInteractorImplProvider = DoubleCheck.provider(ForgotPasswordInteractorImpl_Factory.create(parkApiProvider));

    this.provideModelProvider = DoubleCheck.provider(ForgotPasswordModule_ProvideModelFactory.create(builder.forgotPasswordModule, forgotPasswordInteractorImplProvider));

    // Comes last because it takes both the view and model providers; moving it above them would
    // hand the factory unset fields.
    this.forgotPasswordPresenterProvider = DoubleCheck.provider(ForgotPasswordPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(ForgotPasswordActivity activity) {
    injectForgotPasswordActivity(activity);
  }

  private ForgotPasswordActivity injectForgotPasswordActivity(ForgotPasswordActivity instance) {
    // The first call creates the presenter through its DoubleCheck provider; later injects on the
    // same component receive that same presenter instance.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, forgotPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Both setters must be called before build. A null argument fails at once in the setter, while a
   * value never set fails in build.
   */
  public static final class Builder {
    private ForgotPasswordModule forgotPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * The module is checked first, so when both values are missing the error names
     * ForgotPasswordModule.
     */
    public ForgotPasswordComponent build() {
      if (forgotPasswordModule == null) {
        throw new IllegalStateException(ForgotPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerForgotPasswordComponent(this);
    }

    public Builder forgotPasswordModule(ForgotPasswordModule forgotPasswordModule) {
      this.forgotPasswordModule = Preconditions.checkNotNull(forgotPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent.parkApi() to Provider so the interactor factory can take it; this adapter
   * caches nothing.
   */
  private static class AppComponentParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    AppComponentParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // A null from parkApi() becomes a NullPointerException carrying this message, not a null
      // dependency.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
