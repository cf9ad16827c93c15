/*
 * Builds and wires the objects for the flash-kill list screen. A Builder collects a
 * FlashKillListModule and an AppComponent. The private constructor runs initialize once, and
 * inject gives the activity its presenter. initialize links the providers in dependency order: the
 * module's view, the ParkApi taken from AppComponent, the interactor built on that API, the
 * module's interactor binding, and finally the presenter built from the view and the interactor.
 * Every provider except the ParkApi adapter is wrapped in DoubleCheck, so each of those values is
 * created at most once per component and reused by later inject calls.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.contract.FlashKillListContract;
import com.dratavia.park.discount.di.module.FlashKillListModule;
import com.dratavia.park.discount.di.module.FlashKillListModule_ProviderModelFactory;
import com.dratavia.park.discount.di.module.FlashKillListModule_ProviderViewFactory;
import com.dratavia.park.discount.model.interactor.FlashKillListInteractorImpl;
import com.dratavia.park.discount.model.interactor.FlashKillListInteractorImpl_Factory;
import com.dratavia.park.discount.presenter.FlashKillListPresenter;
import com.dratavia.park.discount.presenter.FlashKillListPresenter_Factory;
import com.dratavia.park.discount.ui.activity.FlashKillListActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFlashKillListComponent implements FlashKillListComponent {
  private Provider<FlashKillListContract.View> providerViewProvider;

  /**
   * This provider is not wrapped in DoubleCheck, so each get asks AppComponent again. The value is
   * kept only through the double-checked interactor provider that consumes it.
   */
  private AppComponentParkApiProvider parkApiProvider;

  private Provider<FlashKillListInteractorImpl> flashKillListInteractorImplProvider;

  private Provider<FlashKillListContract.Interactor> providerModelProvider;

  private Provider<FlashKillListPresenter> flashKillListPresenterProvider;

  private DaggerFlashKillListComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each assignment reads fields set by the assignments above it. Moving a line above the one that
   * sets its input would hand a null provider to a factory.
   */
  private void initialize(final Builder builder) {

    this.providerViewProvider =
        DoubleCheck.provider(
            FlashKillListModule_ProviderViewFactory.create(builder.flashKillListModule));

    this.parkApiProvider =
        new AppComponentParkApiProvider(builder.appComponent);

    this.flashKillListInteractorImplProvider =
        DoubleCheck.provider(FlashKillListInteractorImpl_Factory.create(parkApiProvider));

    this.providerModelProvider =
        DoubleCheck.provider(
            FlashKillListModule_ProviderModelFactory.create(
                builder.flashKillListModule, flashKillListInteractorImplProvider));

    this.flashKillListPresenterProvider =
        DoubleCheck.provider(
            FlashKillListPresenter_Factory.create(providerViewProvider, providerModelProvider));
  }

  @Override
  public void inject(FlashKillListActivity flashKillListActivity) {
    injectFlashKillListActivity(flashKillListActivity);
  }

  /**
   * Writes the presenter into the field that PTMVPActivity_MembersInjector handles. The presenter
   * provider is double-checked, so injecting twice on one component supplies the same presenter
   * both times.
   */
  private FlashKillListActivity injectFlashKillListActivity(FlashKillListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, flashKillListPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private FlashKillListModule flashKillListModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both inputs are required. A missing one fails here with IllegalStateException naming the
     * class, not later as a null inside initialize.
     */
    public FlashKillListComponent build() {
      if (flashKillListModule == null) {
        throw new IllegalStateException(
            FlashKillListModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFlashKillListComponent(this);
    }

    public Builder flashKillListModule(FlashKillListModule flashKillListModule) {
      // checkNotNull throws NullPointerException on a null argument. As a result, build only ever
      // sees fields that were never set, not fields set to null.
      this.flashKillListModule = Preconditions.checkNotNull(flashKillListModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * Adapts AppComponent's parkApi method to the Provider interface that
   * FlashKillListInteractorImpl_Factory.create takes.
   */
  private static class AppComponentParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    AppComponentParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * If AppComponent hands back null, this throws NullPointerException with the given message
     * instead of passing null on to the interactor.
     */
    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
