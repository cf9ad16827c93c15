/*
 * Supplies the sign-in screen's presenter to SignInFragmentActivity. The builder gathers a
 * SignInFragmentModule and an AppComponent. initialize links the user view, API adapter,
 * interactor, user model and presenter providers, each taking the providers created before it.
 * DoubleCheck wraps every link except the API adapter, so the component keeps one instance of each
 * and hands the same presenter to every inject call.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.contract.SignInFragmentContract;
import com.dratavia.park.login.di.module.SignInFragmentModule;
import com.dratavia.park.login.di.module.SignInFragmentModule_ProvideUserModelFactory;
import com.dratavia.park.login.di.module.SignInFragmentModule_ProvideUserViewFactory;
import com.dratavia.park.login.model.interactor.SignInFragmentInteractorImpl;
import com.dratavia.park.login.model.interactor.SignInFragmentInteractorImpl_Factory;
import com.dratavia.park.login.presenter.SignInFragmentPresenter;
import com.dratavia.park.login.presenter.SignInFragmentPresenter_Factory;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignInFragmentComponent implements SignInFragmentComponent {
  private Provider<SignInFragmentContract.View> provideUserViewProvider;

  private AppComponentParkApiProvider parkApiProvider;

  private Provider<SignInFragmentInteractorImpl> signInFragmentInteractorImplProvider;

  private Provider<SignInFragmentContract.Interactor> provideUserModelProvider;

  private Provider<SignInFragmentPresenter> signInFragmentPresenterProvider;

  /**
   * Private; construction goes through Builder.build, which guarantees both inputs are present.
   */
  private DaggerSignInFragmentComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The user view is drawn from the module only when this provider is first asked for it, then
    // cached.
    this.provideUserViewProvider = DoubleCheck.provider(SignInFragmentModule_ProvideUserViewFactory.create(builder.signInFragmentModule));

    this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);

    // Takes parkApiProvider, so the adapter must be created before this line.
    this.signInFragmentInteractorImplProvider = DoubleCheck.provider(SignInFragmentInteractorImpl_Factory.create(parkApiProvider));

    // Combines the module with the interactor provider to supply the user model.
    this.provideUserModelProvider = DoubleCheck.provider(SignInFragmentModule_ProvideUserModelFactory.create(builder.signInFragmentModule, signInFragmentInteractorImplProvider));

    // Set last because it consumes provideUserViewProvider and provideUserModelProvider;
    // reordering would pass fields not yet assigned.
    this.signInFragmentPresenterProvider = DoubleCheck.provider(SignInFragmentPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SignInFragmentActivity activity) {
    injectSignInFragmentActivity(activity);
  }

  private SignInFragmentActivity injectSignInFragmentActivity(SignInFragmentActivity instance) {
    // The first inject builds the presenter through the memoized provider; later injects on the
    // same component reuse it.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, signInFragmentPresenterProvider.get());
    return instance;
  }

  /**
   * Null arguments fail in the setters with NullPointerException, and build fails with
   * IllegalStateException when a setter was skipped.
   */
  public static final class Builder {
    private SignInFragmentModule signInFragmentModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public SignInFragmentComponent build() {
      // The module check runs first, so a builder missing both values names SignInFragmentModule
      // in the error.
      if (signInFragmentModule == null) {
        throw new IllegalStateException(SignInFragmentModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignInFragmentComponent(this);
    }

    public Builder signInFragmentModule(SignInFragmentModule signInFragmentModule) {
      this.signInFragmentModule = Preconditions.checkNotNull(signInFragmentModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Wraps AppComponent.parkApi() as a Provider; it keeps no copy, so every get calls through
   * again.
   */
  private static class AppComponentParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    AppComponentParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // Rejects a null API with a NullPointerException carrying this message.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
