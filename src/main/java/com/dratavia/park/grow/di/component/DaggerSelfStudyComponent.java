/*
 * Builds the object graph for the self-study screen and puts its presenter into SelfStudyActivity.
 * The Builder requires a SelfStudyModule and an AppComponent. initialize chains
 * AppComponent.parkApi() into the interactor, the module's model binding and then the presenter,
 * which also takes the module's view. Every binding except the ParkApi adapter is wrapped in
 * DoubleCheck, so a component instance builds each object at most once.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.contract.SelfStudyContract;
import com.dratavia.park.grow.di.module.SelfStudyModule;
import com.dratavia.park.grow.di.module.SelfStudyModule_ProvideModelFactory;
import com.dratavia.park.grow.di.module.SelfStudyModule_ProvideViewFactory;
import com.dratavia.park.grow.model.iteractor.SelfStudyInteractorImpl;
import com.dratavia.park.grow.model.iteractor.SelfStudyInteractorImpl_Factory;
import com.dratavia.park.grow.presenter.SelfStudyPresenter;
import com.dratavia.park.grow.presenter.SelfStudyPresenter_Factory;
import com.dratavia.park.grow.ui.activity.SelfStudyActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerSelfStudyComponent implements SelfStudyComponent {
  private Provider<SelfStudyContract.View> provideViewProvider;

  /**
   * This provider is not cached itself; it is read only when the memoized interactor is first
   * created.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<SelfStudyInteractorImpl> selfStudyInteractorImplProvider;

  private Provider<SelfStudyContract.Interactor> provideModelProvider;

  private Provider<SelfStudyPresenter> selfStudyPresenterProvider;

  private DaggerSelfStudyComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in this order, because each factory captures the providers it is
   * given at create time. A provider assigned later would be captured as null. No objects exist
   * until get is called.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(SelfStudyModule_ProvideViewFactory.create(builder.selfStudyModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.selfStudyInteractorImplProvider =
        DoubleCheck.provider(SelfStudyInteractorImpl_Factory.create(parkApiProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            SelfStudyModule_ProvideModelFactory.create(
                builder.selfStudyModule, selfStudyInteractorImplProvider));

    this.selfStudyPresenterProvider =
        DoubleCheck.provider(
            SelfStudyPresenter_Factory.create(provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(SelfStudyActivity paramSelfStudyActivity) {
    injectSelfStudyActivity(paramSelfStudyActivity);
  }

  /**
   * The first call creates the view, interactor, model and presenter through the cached providers.
   * Injecting again from the same component sets the same presenter.
   */
  private SelfStudyActivity injectSelfStudyActivity(SelfStudyActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, selfStudyPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private SelfStudyModule selfStudyModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both the module and the AppComponent are mandatory, and a missing one throws
     * IllegalStateException whose message names the class.
     */
    public SelfStudyComponent build() {
      if (selfStudyModule == null) {
        throw new IllegalStateException(SelfStudyModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSelfStudyComponent(this);
    }

    /**
     * A null argument fails immediately with NullPointerException, and repeated calls keep the
     * last value.
     */
    public Builder selfStudyModule(SelfStudyModule selfStudyModule) {
      this.selfStudyModule = Preconditions.checkNotNull(selfStudyModule);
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
