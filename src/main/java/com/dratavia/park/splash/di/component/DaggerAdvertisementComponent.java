/*
 * Implements AdvertisementComponent by chaining providers: the module supplies the view,
 * AppComponent supplies ParkApi, ParkApi builds AdvertisementInteractorImpl, the module exposes it
 * as the contract interactor, and view plus interactor build AdvertisementPresenter. The Builder
 * needs both the module and AppComponent before build runs initialize. inject hands the presenter
 * to the activity through PTMVPActivity_MembersInjector. DoubleCheck-wrapped providers cache their
 * first result, so repeated injects on one component share one presenter.
 */
package com.dratavia.park.splash.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.splash.contract.AdvertisementContract;
import com.dratavia.park.splash.di.module.AdvertisementModule;
import com.dratavia.park.splash.di.module.AdvertisementModule_ProvideUserModelFactory;
import com.dratavia.park.splash.di.module.AdvertisementModule_ProvideUserViewFactory;
import com.dratavia.park.splash.model.interactor.AdvertisementInteractorImpl;
import com.dratavia.park.splash.model.interactor.AdvertisementInteractorImpl_Factory;
import com.dratavia.park.splash.presenter.AdvertisementPresenter;
import com.dratavia.park.splash.presenter.AdvertisementPresenter_Factory;
import com.dratavia.park.splash.ui.activity.AdvertisementActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAdvertisementComponent implements AdvertisementComponent {
  private Provider<AdvertisementContract.View> provideUserViewProvider;

  private ParkApiProvider parkApiProvider;

  private Provider<AdvertisementInteractorImpl> advertisementInteractorImplProvider;

  private Provider<AdvertisementContract.Interactor> provideUserModelProvider;

  private Provider<AdvertisementPresenter> advertisementPresenterProvider;

  private DaggerAdvertisementComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are created in dependency order because each factory captures the provider objects
   * passed to it; nothing is constructed yet, since factories call get only when the presenter is
   * first requested.
   */
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(AdvertisementModule_ProvideUserViewFactory.create(builder.advertisementModule));

    // ParkApiProvider itself is not cached, but its only consumer is the cached interactor
    // provider, so appComponent.parkApi is called at most once per component.
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.advertisementInteractorImplProvider =
        DoubleCheck.provider(AdvertisementInteractorImpl_Factory.create(parkApiProvider));

    this.provideUserModelProvider =
        DoubleCheck.provider(
            AdvertisementModule_ProvideUserModelFactory.create(
                builder.advertisementModule, advertisementInteractorImplProvider));

    this.advertisementPresenterProvider =
        DoubleCheck.provider(
            AdvertisementPresenter_Factory.create(
                provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(AdvertisementActivity advertisementActivity) {
    injectAdvertisementActivity(advertisementActivity);
  }

  /**
   * The first call creates the presenter and, through it, the interactor and the ParkApi lookup;
   * later calls reuse the cached presenter.
   */
  private AdvertisementActivity injectAdvertisementActivity(AdvertisementActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, advertisementPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private AdvertisementModule advertisementModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both dependencies are required: a missing one fails here with IllegalStateException naming
     * its class, rather than later during injection.
     */
    public AdvertisementComponent build() {
      if (advertisementModule == null) {
        throw new IllegalStateException(AdvertisementModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerAdvertisementComponent(this);
    }

    /**
     * A null argument is rejected at once by Preconditions.checkNotNull, so the checks in build
     * only catch setters that were never called.
     */
    public Builder advertisementModule(AdvertisementModule advertisementModule) {
      this.advertisementModule = Preconditions.checkNotNull(advertisementModule);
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
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
