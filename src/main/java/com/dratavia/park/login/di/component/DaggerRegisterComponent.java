/*
 * Wires the registration screen's presenter from a RegisterModule and an AppComponent and injects
 * it into RegisterActivity. initialize chains the view, API, interactor, model and presenter
 * providers, each built from the ones before it. All of them except the API adapter are memoized
 * with DoubleCheck. As a result, one component instance yields one presenter no matter how many
 * times inject runs.
 */
package com.dratavia.park.login.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.login.contract.RegisterContract;
import com.dratavia.park.login.di.module.RegisterModule;
import com.dratavia.park.login.di.module.RegisterModule_ProvideModelFactory;
import com.dratavia.park.login.di.module.RegisterModule_ProvideViewFactory;
import com.dratavia.park.login.model.interactor.RegisterInteractorImpl;
import com.dratavia.park.login.model.interactor.RegisterInteractorImpl_Factory;
import com.dratavia.park.login.presenter.RegisterPresenter;
import com.dratavia.park.login.presenter.RegisterPresenter_Factory;
import com.dratavia.park.login.ui.activity.RegisterActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerRegisterComponent implements RegisterComponent {
  private Provider<RegisterContract.View> provideViewProvider;

  private AppComponentParkApiProvider parkApiProvider;

  private Provider<RegisterInteractorImpl> registerInteractorImplProvider;

  private Provider<RegisterContract.Interactor> provideModelProvider;

  private Provider<RegisterPresenter> registerPresenterProvider;

  /**
   * Reached only through Builder.build, after both required inputs have been checked.
   */
  private DaggerRegisterComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Lazy: the module's view is not requested until something calls get on this provider.
    this.provideViewProvider = DoubleCheck.provider(RegisterModule_ProvideViewFactory.create(builder.registerModule));

    this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);

    // The interactor receives the API adapter, so parkApiProvider must already be assigned at this
    // point.
    this.registerInteractorImplProvider = DoubleCheck.provider(RegisterInteractorImpl_Factory.create(parkApiProvider));

    this.provideModelProvider = DoubleCheck.provider(RegisterModule_ProvideModelFactory.create(builder.registerModule, registerInteractorImplProvider));

    // Must follow the view and model assignments, since those two providers are passed in here.
    this.registerPresenterProvider = DoubleCheck.provider(RegisterPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(RegisterActivity activity) {
    injectRegisterActivity(activity);
  }

  private RegisterActivity injectRegisterActivity(RegisterActivity instance) {
    // Calling get here sets up the presenter on first use and reuses it afterward; the returned
    // instance is ignored by inject.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, registerPresenterProvider.get());
    return instance;
  }

  /**
   * A setter given null throws NullPointerException immediately. build throws
   * IllegalStateException if a setter was never called.
   */
  public static final class Builder {
    private RegisterModule registerModule;

    private AppComponent appComponent;

    private Builder() {
    }

    public RegisterComponent build() {
      if (registerModule == null) {
        throw new IllegalStateException(RegisterModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Past both checks, both fields are non-null, which initialize relies on.
      return new DaggerRegisterComponent(this);
    }

    public Builder registerModule(RegisterModule registerModule) {
      this.registerModule = Preconditions.checkNotNull(registerModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Each get asks the AppComponent again, so any caching of ParkApi happens in the AppComponent or
   * in the memoized interactor.
   */
  private static class AppComponentParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    AppComponentParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      // Turns a null API into an immediate NullPointerException with this message.
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
