/*
 * Provides NicknameActivity with its presenter. The Builder requires a NicknameModule and an
 * AppComponent, and build() throws IllegalStateException for either one missing. initialize then
 * chains providers without creating anything: the module's view, a ParkApi lookup on the
 * AppComponent, the interactor implementation built on it, the module's contract interactor and
 * finally the presenter. The first inject call resolves the chain, and caching keeps those objects
 * for later calls.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.NicknameContract;
import com.dratavia.park.me.di.module.NicknameModule;
import com.dratavia.park.me.di.module.NicknameModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.NicknameModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.NicknameInteractorImpl;
import com.dratavia.park.me.model.interactor.NicknameInteractorImpl_Factory;
import com.dratavia.park.me.presenter.NicknamePresenter;
import com.dratavia.park.me.presenter.NicknamePresenter_Factory;
import com.dratavia.park.me.ui.activity.NicknameActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerNicknameComponent implements NicknameComponent {
  private Provider<NicknameContract.View> provideViewProvider;

  /**
   * Not memoized; caching happens one level up, in the interactor provider.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<NicknameInteractorImpl> nicknameInteractorImplProvider;

  private Provider<NicknameContract.Interactor> provideModelProvider;

  private Provider<NicknamePresenter> nicknamePresenterProvider;

  private DaggerNicknameComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The factory captures the module instance, so the module's view method runs when the view is
    // first needed, not here.
    this.provideViewProvider = DoubleCheck.provider(NicknameModule_ProvideViewFactory.create(builder.nicknameModule));
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    this.nicknameInteractorImplProvider = DoubleCheck.provider(NicknameInteractorImpl_Factory.create(parkApiProvider));
    // The module's provideModel gets the cached NicknameInteractorImpl, and its result is cached
    // again, giving one contract interactor per component.
    this.provideModelProvider = DoubleCheck.provider(NicknameModule_ProvideModelFactory.create(builder.nicknameModule, nicknameInteractorImplProvider));
    this.nicknamePresenterProvider = DoubleCheck.provider(NicknamePresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(NicknameActivity activity) {
    injectNicknameActivity(activity);
  }

  private NicknameActivity injectNicknameActivity(NicknameActivity instance) {
    // The first call constructs the presenter; later injections from this component share it.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, nicknamePresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private NicknameModule nicknameModule;
    private AppComponent appComponent;

    private Builder() {
    }

    public NicknameComponent build() {
      if (nicknameModule == null) {
        throw new IllegalStateException(NicknameModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      // Both dependencies are known to be non-null from here on, which initialize relies on.
      return new DaggerNicknameComponent(this);
    }

    public Builder nicknameModule(NicknameModule nicknameModule) {
      this.nicknameModule = Preconditions.checkNotNull(nicknameModule);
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
      // Stores the AppComponent without checking it, because build() has already rejected null.
      this.appComponent = appComponent;
    }

    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
