/*
 * Builds the splash screen's object graph: the builder takes a SplashModule and an AppComponent,
 * initialize wires providers from the ParkApi up to the presenter, and inject hands that presenter
 * to a SplashActivity. Each provider wrapped in DoubleCheck creates its object on the first get
 * and returns that same object afterwards, so every inject call on one component gets the same
 * presenter, interactor and view. The ParkApi comes from the AppComponent through ParkApiProvider.
 */
package com.dratavia.park.splash.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.splash.contract.SplashContract;
import com.dratavia.park.splash.di.module.SplashModule;
import com.dratavia.park.splash.di.module.SplashModule_ProvideUserModelFactory;
import com.dratavia.park.splash.di.module.SplashModule_ProvideUserViewFactory;
import com.dratavia.park.splash.model.interactor.SplashInteractorImpl;
import com.dratavia.park.splash.model.interactor.SplashInteractorImpl_Factory;
import com.dratavia.park.splash.presenter.SplashPresenter;
import com.dratavia.park.splash.presenter.SplashPresenter_Factory;
import com.dratavia.park.splash.ui.activity.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSplashComponent implements SplashComponent {
  private Provider<SplashContract.View> provideUserViewProvider;

  /**
   * Not memoized: each get asks the AppComponent again, but it is only read when the memoized
   * interactor is first created.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<SplashInteractorImpl> splashInteractorImplProvider;

  private Provider<SplashContract.Interactor> provideUserModelProvider;

  private Provider<SplashPresenter> splashPresenterProvider;

  private DaggerSplashComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each provider is built after the ones it is given, since the factories keep the provider
   * objects they receive: view first, then ParkApi, interactor, its Interactor binding and finally
   * the presenter.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(SplashModule_ProvideUserViewFactory.create(builder.splashModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.splashInteractorImplProvider =
        DoubleCheck.provider(SplashInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            SplashModule_ProvideUserModelFactory.create(
                builder.splashModule, splashInteractorImplProvider));

    this.splashPresenterProvider =
        DoubleCheck.provider(
            SplashPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(SplashActivity splashActivity) {
    injectSplashActivity(splashActivity);
  }

  private SplashActivity injectSplashActivity(SplashActivity instance) {
    // The first call builds the presenter and everything beneath it; later calls return that same
    // presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, splashPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both modules are required and build throws IllegalStateException naming the missing one, so
     * splashModule and appComponent must both be called first.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }

    public Builder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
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
      // Throws NullPointerException with this message if the AppComponent returns null.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
