/*
 * Assembles the draw-record presenter and supplies it to PointDrawRecordActivity. The Builder must
 * hold both a PointDrawRecordModule and an AppComponent before build() creates the component.
 * Creating the component only links providers. The first inject then builds the presenter from the
 * module's view and model, where the model wraps a PointDrawRecordInteractorImpl backed by
 * ParkApi. Every link except the ParkApi lookup is memoized, so one component yields one
 * presenter, one interactor and one view.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.PointDrawRecordContract;
import com.dratavia.park.point.di.module.PointDrawRecordModule;
import com.dratavia.park.point.di.module.PointDrawRecordModule_ProvideModelFactory;
import com.dratavia.park.point.di.module.PointDrawRecordModule_ProvideViewFactory;
import com.dratavia.park.point.model.interactor.PointDrawRecordInteractorImpl;
import com.dratavia.park.point.model.interactor.PointDrawRecordInteractorImpl_Factory;
import com.dratavia.park.point.presenter.PointDrawRecordPresenter;
import com.dratavia.park.point.presenter.PointDrawRecordPresenter_Factory;
import com.dratavia.park.point.ui.activity.PointDrawRecordActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerPointDrawRecordComponent implements PointDrawRecordComponent {
  /**
   * A single presenter per component: repeated inject calls on this instance all get the object
   * created on the first call.
   */
  private Provider<PointDrawRecordPresenter> pointDrawRecordPresenterProvider;

  private Provider<PointDrawRecordInteractorImpl> pointDrawRecordInteractorImplProvider;

  private Provider<PointDrawRecordContract.Interactor> provideModelProvider;

  private Provider<PointDrawRecordContract.View> provideViewProvider;

  /**
   * Reads ParkApi from the AppComponent on every get(), with no caching of its own. Repeat lookups
   * are avoided only because its single caller is memoized.
   */
  private ParkApiProvider parkApiProvider;

  private DaggerPointDrawRecordComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The order of the assignments is required. parkApiProvider must exist before the interactor
   * factory is created, and both the view and model providers before the presenter factory, or
   * those factories would capture null.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(PointDrawRecordModule_ProvideViewFactory.create(builder.pointDrawRecordModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.pointDrawRecordInteractorImplProvider =
        DoubleCheck.provider(PointDrawRecordInteractorImpl_Factory.create(parkApiProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            PointDrawRecordModule_ProvideModelFactory.create(
                builder.pointDrawRecordModule, pointDrawRecordInteractorImplProvider));

    this.pointDrawRecordPresenterProvider =
        DoubleCheck.provider(
            PointDrawRecordPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(PointDrawRecordActivity activity) {
    injectPointDrawRecordActivity(activity);
  }

  /**
   * Only the presenter is set on the activity. Calling get() here is what first creates the view,
   * the model, the interactor and the ParkApi lookup behind them.
   */
  private PointDrawRecordActivity injectPointDrawRecordActivity(PointDrawRecordActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, pointDrawRecordPresenterProvider.get());
    return instance;
  }

  /**
   * This is the only way in, since the constructor is private. Each setter rejects null at once,
   * and build() rejects any setter that was never called.
   */
  public static final class Builder {
    private PointDrawRecordModule pointDrawRecordModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * For example, builder().appComponent(c).build() without a module throws IllegalStateException
     * about PointDrawRecordModule before the AppComponent is even checked.
     */
    public PointDrawRecordComponent build() {
      if (pointDrawRecordModule == null) {
        throw new IllegalStateException(
            PointDrawRecordModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerPointDrawRecordComponent(this);
    }

    public Builder pointDrawRecordModule(PointDrawRecordModule pointDrawRecordModule) {
      this.pointDrawRecordModule = Preconditions.checkNotNull(pointDrawRecordModule);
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
      // Fails with NullPointerException and this message when parkApi() returns null, so a null
      // API never reaches the interactor.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
