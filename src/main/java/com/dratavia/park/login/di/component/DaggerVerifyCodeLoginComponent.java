/*
 * Connects the verification-code login screen to its presenter. The builder takes a
 * VerifyCodeLoginModule and an AppComponent. initialize creates the user view, API adapter,
 * interactor, user model and presenter providers, each one feeding the next. Every provider but
 * the API adapter sits behind DoubleCheck, so objects are made on first request and shared
 * afterward. inject then hands the one presenter to VerifyCodeLoginActivity.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.contract.VerifyCodeLoginContract;
import com.dratavia.park.login.di.module.VerifyCodeLoginModule;
import com.dratavia.park.login.di.module.VerifyCodeLoginModule_ProvideUserModelFactory;
import com.dratavia.park.login.di.module.VerifyCodeLoginModule_ProvideUserViewFactory;
import com.dratavia.park.login.model.interactor.VerifyCodeLoginInteractorImpl;
import com.dratavia.park.login.model.interactor.VerifyCodeLoginInteractorImpl_Factory;
import com.dratavia.park.login.presenter.VerifyCodeLoginPresenter;
import com.dratavia.park.login.presenter.VerifyCodeLoginPresenter_Factory;
import com.dratavia.park.login.ui.activity.VerifyCodeLoginActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerVerifyCodeLoginComponent implements VerifyCodeLoginComponent {
  private Provider<VerifyCodeLoginContract.View> provideUserViewProvider;

  private AppComponentParkApiProvider parkApiProvider;

  private Provider<VerifyCodeLoginInteractorImpl> verifyCodeLoginInteractorImplProvider;

  private Provider<VerifyCodeLoginContract.Interactor> provideUserModelProvider;

  private Provider<VerifyCodeLoginPresenter> verifyCodeLoginPresenterProvider;

  /**
   * Callers obtain instances only from Builder.build, after the null checks there have passed.
   */
  private DaggerVerifyCodeLoginComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // The module's user view is requested lazily, on this provider's first get, and memoized.
    this.provideUserViewProvider = DoubleCheck.provider(VerifyCodeLoginModule_ProvideUserViewFactory.create(builder.verifyCodeLoginModule));

    this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);

    // Uses parkApiProvider, so the adapter assignment must stay above this line.
    this.verifyCodeLoginInteractorImplProvider = DoubleCheck.provider(VerifyCodeLoginInteractorImpl_Factory.create(parkApiProvider));

    // The user model comes from the module together with the memoized interactor provider.
    this.provideUserModelProvider = DoubleCheck.provider(VerifyCodeLoginModule_ProvideUserModelFactory.create(builder.verifyCodeLoginModule, verifyCodeLoginInteractorImplProvider));

    // Takes both the user view and user model providers, so it has to be assigned after them.
    this.verifyCodeLoginPresenterProvider = DoubleCheck.provider(VerifyCodeLoginPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(VerifyCodeLoginActivity activity) {
    injectVerifyCodeLoginActivity(activity);
  }

  private VerifyCodeLoginActivity injectVerifyCodeLoginActivity(VerifyCodeLoginActivity instance) {
    // The first call creates the presenter through its DoubleCheck provider; repeated injects on
    // this component pass the same instance.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, verifyCodeLoginPresenterProvider.get());
    return instance;
  }

  /**
   * Each setter throws NullPointerException on null and returns the builder. build throws
   * IllegalStateException if either value was never supplied.
   */
  public static final class Builder {
    private VerifyCodeLoginModule verifyCodeLoginModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public VerifyCodeLoginComponent build() {
      // Checked before the AppComponent, so this message wins when both are absent.
      if (verifyCodeLoginModule == null) {
        throw new IllegalStateException(VerifyCodeLoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both fields are non-null here, which initialize depends on when it reads them.
      return new DaggerVerifyCodeLoginComponent(this);
    }

    public Builder verifyCodeLoginModule(VerifyCodeLoginModule verifyCodeLoginModule) {
      this.verifyCodeLoginModule = Preconditions.checkNotNull(verifyCodeLoginModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Exposes AppComponent.parkApi() as a Provider for the interactor factory, fetching it anew on
   * each get.
   */
  private static class AppComponentParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    AppComponentParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // A null API is turned into a NullPointerException with this message instead of reaching the
      // interactor.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
