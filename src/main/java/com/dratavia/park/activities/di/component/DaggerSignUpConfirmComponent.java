/*
 * Builds the object graph for the sign-up confirmation screen and gives its presenter to the
 * activity. The Builder takes a SignUpConfirmModule and an AppComponent, and build() rejects
 * either one if it is missing. initialize() then wires the providers: the view and the Interactor
 * binding come from the module, the interactor's ParkApi comes from the AppComponent, and the
 * presenter is built from the view and the interactor. inject() sets that presenter on the
 * activity.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.park.activities.contract.SignUpConfirmContract;
import com.dratavia.park.activities.di.module.SignUpConfirmModule;
import com.dratavia.park.activities.di.module.SignUpConfirmModule_ProvideUserModelFactory;
import com.dratavia.park.activities.di.module.SignUpConfirmModule_ProvideUserViewFactory;
import com.dratavia.park.activities.model.interactor.SignUpConfirmInteractorImpl;
import com.dratavia.park.activities.model.interactor.SignUpConfirmInteractorImpl_Factory;
import com.dratavia.park.activities.presenter.SignUpConfirmPresenter;
import com.dratavia.park.activities.presenter.SignUpConfirmPresenter_Factory;
import com.dratavia.park.activities.ui.activity.SignUpConfirmActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSignUpConfirmComponent implements SignUpConfirmComponent {
  private Provider<SignUpConfirmContract.View> provideUserViewProvider;

  /**
   * Not wrapped in DoubleCheck, so each get() asks the AppComponent for its ParkApi again.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<SignUpConfirmInteractorImpl> signUpConfirmInteractorImplProvider;

  private Provider<SignUpConfirmContract.Interactor> provideUserModelProvider;

  private Provider<SignUpConfirmPresenter> signUpConfirmPresenterProvider;

  private DaggerSignUpConfirmComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Each DoubleCheck wrapper runs its factory on the first get() and returns that same object on
    // every later call, so the view, interactor and presenter are single instances per component.
    this.provideUserViewProvider =
        DoubleCheck.provider(
            SignUpConfirmModule_ProvideUserViewFactory.create(builder.signUpConfirmModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // This must come after parkApiProvider is assigned, because create() keeps the provider object
    // it is given; swapping the two statements would pass a null field.
    this.signUpConfirmInteractorImplProvider =
        DoubleCheck.provider(
            SignUpConfirmInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            SignUpConfirmModule_ProvideUserModelFactory.create(
                builder.signUpConfirmModule, signUpConfirmInteractorImplProvider));
    this.signUpConfirmPresenterProvider =
        DoubleCheck.provider(
            SignUpConfirmPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SignUpConfirmActivity signUpConfirmActivity) {
    injectSignUpConfirmActivity(signUpConfirmActivity);
  }

  private SignUpConfirmActivity injectSignUpConfirmActivity(
      SignUpConfirmActivity instance) {
    // The presenter provider is memoized, so two activities injected through one component get the
    // same presenter; a separate presenter needs a new component.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, signUpConfirmPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SignUpConfirmModule signUpConfirmModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must have been called: calling only signUpConfirmModule(m) and then build()
     * throws an IllegalStateException that names AppComponent.
     */
    public SignUpConfirmComponent build() {
      if (signUpConfirmModule == null) {
        throw new IllegalStateException(
            SignUpConfirmModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSignUpConfirmComponent(this);
    }

    public Builder signUpConfirmModule(SignUpConfirmModule signUpConfirmModule) {
      // A null argument fails here with NullPointerException, so the checks in build() only catch
      // a setter that was never called.
      this.signUpConfirmModule = Preconditions.checkNotNull(signUpConfirmModule);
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

    @Override
    public ParkApi get() {
      // A null ParkApi from the AppComponent becomes a NullPointerException at provision time
      // instead of reaching the interactor.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
