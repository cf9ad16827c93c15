/*
 * Builds the object graph for the sign-up success screen and gives its presenter to the activity.
 * The Builder takes a SignUpSuccessModule and an AppComponent, and build() requires both.
 * initialize() wires the module's view, an interactor factory that takes no providers, the
 * module's Interactor binding and then the presenter, which needs the view and the interactor.
 * inject() places that presenter on the activity.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.park.activities.contract.SignUpSuccessContract;
import com.dratavia.park.activities.di.module.SignUpSuccessModule;
import com.dratavia.park.activities.di.module.SignUpSuccessModule_ProvideUserModelFactory;
import com.dratavia.park.activities.di.module.SignUpSuccessModule_ProvideUserViewFactory;
import com.dratavia.park.activities.model.interactor.SignUpSuccessInteractorImpl;
import com.dratavia.park.activities.model.interactor.SignUpSuccessInteractorImpl_Factory;
import com.dratavia.park.activities.presenter.SignUpSuccessPresenter;
import com.dratavia.park.activities.presenter.SignUpSuccessPresenter_Factory;
import com.dratavia.park.activities.ui.activity.SignUpSuccessActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignUpSuccessComponent implements SignUpSuccessComponent {
  private Provider<SignUpSuccessContract.View> provideUserViewProvider;

  private Provider<SignUpSuccessInteractorImpl> signUpSuccessInteractorImplProvider;

  private Provider<SignUpSuccessContract.Interactor> provideUserModelProvider;

  private Provider<SignUpSuccessPresenter> signUpSuccessPresenterProvider;

  private DaggerSignUpSuccessComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {

    // Every binding is wrapped in DoubleCheck, so its factory runs on the first get() and later
    // calls return that same object for the life of this component.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            SignUpSuccessModule_ProvideUserViewFactory.create(builder.signUpSuccessModule));

    // The interactor factory is created with no providers, so nothing from the AppComponent is
    // read while this graph is wired.
    this.signUpSuccessInteractorImplProvider =
        DoubleCheck.provider(SignUpSuccessInteractorImpl_Factory.create());

    // This must follow the interactor provider assignment, because create() keeps the provider
    // object passed in. The presenter wiring below likewise needs both earlier fields to be set
    // already.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            SignUpSuccessModule_ProvideUserModelFactory.create(
                builder.signUpSuccessModule, signUpSuccessInteractorImplProvider));
    this.signUpSuccessPresenterProvider =
        DoubleCheck.provider(
            SignUpSuccessPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SignUpSuccessActivity signUpSuccessActivity) {
    injectSignUpSuccessActivity(signUpSuccessActivity);
  }

  private SignUpSuccessActivity injectSignUpSuccessActivity(
      SignUpSuccessActivity instance) {
    // Every call reuses the memoized presenter, so activities injected through one component
    // instance share it.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, signUpSuccessPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignUpSuccessModule signUpSuccessModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Throws IllegalStateException if either setter was skipped; for example,
     * builder().signUpSuccessModule(m).build() fails on the missing AppComponent.
     */
    public SignUpSuccessComponent build() {
      if (signUpSuccessModule == null) {
        throw new IllegalStateException(
            SignUpSuccessModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpSuccessComponent(this);
    }

    public Builder signUpSuccessModule(SignUpSuccessModule signUpSuccessModule) {
      // A null argument fails here with NullPointerException, so the null checks in build() only
      // catch setters that were never called.
      this.signUpSuccessModule = Preconditions.checkNotNull(signUpSuccessModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
