/*
 * Builds the dependency chain for the set-password screen and injects its presenter into
 * SetPasswordActivity. The builder requires a SetPasswordModule and an AppComponent. initialize
 * creates the providers in order: view, API adapter, interactor, model, presenter. Apart from the
 * API adapter, every provider is wrapped in DoubleCheck, so the first request creates the object
 * and every later request in the same component returns it.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.contract.SetPasswordContract;
import com.dratavia.park.login.di.module.SetPasswordModule;
import com.dratavia.park.login.di.module.SetPasswordModule_ProvideModelFactory;
import com.dratavia.park.login.di.module.SetPasswordModule_ProvideViewFactory;
import com.dratavia.park.login.model.interactor.SetPasswordInteractorImpl;
import com.dratavia.park.login.model.interactor.SetPasswordInteractorImpl_Factory;
import com.dratavia.park.login.presenter.SetPasswordPresenter;
import com.dratavia.park.login.presenter.SetPasswordPresenter_Factory;
import com.dratavia.park.login.ui.activity.SetPasswordActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSetPasswordComponent implements SetPasswordComponent {
  private Provider<SetPasswordContract.View> provideViewProvider;

  private AppComponentParkApiProvider parkApiProvider;

  private Provider<SetPasswordInteractorImpl> setPasswordInteractorImplProvider;

  private Provider<SetPasswordContract.Interactor> provideModelProvider;

  private Provider<SetPasswordPresenter> setPasswordPresenterProvider;

  /**
   * Only Builder.build calls this, so builder fields are known non-null here.
   */
  private DaggerSetPasswordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The view comes from the module lazily, on the first get of this provider.
    this.provideViewProvider = DoubleCheck.provider(SetPasswordModule_ProvideViewFactory.create(builder.setPasswordModule));

    this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);

    // Depends on parkApiProvider from the line above, which fixes the order of these two
    // assignments.
    this.setPasswordInteractorImplProvider = DoubleCheck.provider(SetPasswordInteractorImpl_Factory.create(parkApiProvider));

    // The model binding combines the module with the memoized interactor provider.
    this.provideModelProvider = DoubleCheck.provider(SetPasswordModule_ProvideModelFactory.create(builder.setPasswordModule, setPasswordInteractorImplProvider));

    // The presenter provider needs both the view and model providers, so it is set last.
    this.setPasswordPresenterProvider = DoubleCheck.provider(SetPasswordPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(SetPasswordActivity activity) {
    injectSetPasswordActivity(activity);
  }

  private SetPasswordActivity injectSetPasswordActivity(SetPasswordActivity instance) {
    // The first inject creates the presenter; repeated injects on this component reuse it rather
    // than building a new chain.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, setPasswordPresenterProvider.get());
    return instance;
  }

  /**
   * Setters reject null with NullPointerException and return the builder for chaining. build then
   * insists both were called.
   */
  public static final class Builder {
    private SetPasswordModule setPasswordModule;

    private AppComponent appComponent;

    private Builder() {
    }

    /**
     * Checks the module before the AppComponent, so a builder missing both reports the module.
     */
    public SetPasswordComponent build() {
      if (setPasswordModule == null) {
        throw new IllegalStateException(SetPasswordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSetPasswordComponent(this);
    }

    public Builder setPasswordModule(SetPasswordModule setPasswordModule) {
      this.setPasswordModule = Preconditions.checkNotNull(setPasswordModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Bridges AppComponent.parkApi() into a Provider without storing the result between calls.
   */
  private static class AppComponentParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    AppComponentParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // A null ParkApi triggers a NullPointerException with this message rather than being passed
      // on.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
