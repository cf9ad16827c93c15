/*
 * Builds the object graph for the setting screens. The builder takes a SettingModule and an
 * AppComponent. initialize then wires the providers in dependency order: the view from the module
 * and ParkApi from the AppComponent feed SettingInteractorImpl, that feeds the Interactor binding,
 * and the view plus the Interactor feed SettingPresenter. The two inject methods each set that
 * presenter on SettingActivity or ModifyPasswordActivity. Every provider except ParkApiProvider is
 * wrapped in DoubleCheck, so each object is made at most once per component instance, on its first
 * get. Both activities injected from one component therefore share the same presenter.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.contract.SettingContract;
import com.dratavia.park.me.di.module.SettingModule;
import com.dratavia.park.me.di.module.SettingModule_ProvideModelFactory;
import com.dratavia.park.me.di.module.SettingModule_ProvideViewFactory;
import com.dratavia.park.me.model.interactor.SettingInteractorImpl;
import com.dratavia.park.me.model.interactor.SettingInteractorImpl_Factory;
import com.dratavia.park.me.presenter.SettingPresenter;
import com.dratavia.park.me.presenter.SettingPresenter_Factory;
import com.dratavia.park.me.ui.activity.ModifyPasswordActivity;
import com.dratavia.park.me.ui.activity.SettingActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSettingComponent implements SettingComponent {
  private Provider<SettingContract.View> provideViewProvider;

  /**
   * This provider is not cached, so each get asks the AppComponent again. The cached interactor
   * provider calls it only once.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<SettingInteractorImpl> settingInteractorImplProvider;

  private Provider<SettingContract.Interactor> provideModelProvider;

  private Provider<SettingPresenter> settingPresenterProvider;

  private DaggerSettingComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Order matters here. Each factory stores the provider objects it is given, so a provider
    // passed on before it is assigned would be stored as null. That means the view and ParkApi
    // providers must exist before the interactor, the interactor before the model binding, and
    // both view and model before the presenter.
    this.provideViewProvider =
        DoubleCheck.provider(SettingModule_ProvideViewFactory.create(builder.settingModule));
    this.parkApiProvider = new ParkApiProvider(builder.appComponent);
    this.settingInteractorImplProvider =
        DoubleCheck.provider(SettingInteractorImpl_Factory.create(parkApiProvider));
    this.provideModelProvider =
        DoubleCheck.provider(
            SettingModule_ProvideModelFactory.create(
                builder.settingModule, settingInteractorImplProvider));
    this.settingPresenterProvider =
        DoubleCheck.provider(
            SettingPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(SettingActivity mPresenter) {
    injectSettingActivity(mPresenter);
  }

  @Override
  public void inject(ModifyPasswordActivity mPresenter) {
    injectModifyPasswordActivity(mPresenter);
  }

  private SettingActivity injectSettingActivity(SettingActivity instance) {
    // Because DoubleCheck creates lazily, this first get is what builds the presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  private ModifyPasswordActivity injectModifyPasswordActivity(ModifyPasswordActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, settingPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SettingModule settingModule;

    private AppComponent appComponent;

    private Builder() {}

    public SettingComponent build() {
      // Both inputs are required. A missing one fails with an IllegalStateException naming its
      // class, before any provider is created.
      if (settingModule == null) {
        throw new IllegalStateException(SettingModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSettingComponent(this);
    }

    public Builder settingModule(SettingModule settingModule) {
      // A null argument is rejected at once with a NullPointerException, so build's check only
      // catches a setter that was never called.
      this.settingModule = Preconditions.checkNotNull(settingModule);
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
      // A null from parkApi() throws a NullPointerException here, on the first get, not at build
      // time.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
