/*
 * Builds the object graph for GrowHeadlinesActivity. A Builder collects a GrowHeadlinesModule and
 * an AppComponent, then initialize chains providers from the view and ParkApi through the
 * interactor to the presenter, and inject hands that presenter to the activity. Every provider
 * except ParkApiProvider is wrapped in DoubleCheck, so one component instance creates each of
 * those objects at most once and reuses it.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.contract.GrowHeadlinesContract;
import com.dratavia.park.grow.di.module.GrowHeadlinesModule;
import com.dratavia.park.grow.di.module.GrowHeadlinesModule_ProviderModelFactory;
import com.dratavia.park.grow.di.module.GrowHeadlinesModule_ProviderViewFactory;
import com.dratavia.park.grow.model.iteractor.GrowHeadlinesInteractorImpl;
import com.dratavia.park.grow.model.iteractor.GrowHeadlinesInteractorImpl_Factory;
import com.dratavia.park.grow.presenter.GrowHeadlinesPresenter;
import com.dratavia.park.grow.presenter.GrowHeadlinesPresenter_Factory;
import com.dratavia.park.grow.ui.activity.GrowHeadlinesActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Instances come only from builder().build(), which makes sure both dependencies were set before
 * initialize runs.
 */
@SuppressWarnings("unchecked")
public final class DaggerGrowHeadlinesComponent implements GrowHeadlinesComponent {
  /**
   * Unlike the other providers, this one has no DoubleCheck wrapper, so each get call asks the
   * AppComponent for ParkApi again.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<GrowHeadlinesContract.View> providerViewProvider;

  private Provider<GrowHeadlinesInteractorImpl> growHeadlinesInteractorImplProvider;

  private Provider<GrowHeadlinesContract.Interactor> providerModelProvider;

  private Provider<GrowHeadlinesPresenter> growHeadlinesPresenterProvider;

  private DaggerGrowHeadlinesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // The steps below run in dependency order. Each factory captures the current value of the
    // provider fields it is given, so creating one before its input is assigned would capture
    // null.
    this.providerViewProvider =
        DoubleCheck.provider(
            GrowHeadlinesModule_ProviderViewFactory.create(builder.growHeadlinesModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    // Only the first get builds the interactor implementation from ParkApi; later calls return the
    // same cached object.
    this.growHeadlinesInteractorImplProvider =
        DoubleCheck.provider(GrowHeadlinesInteractorImpl_Factory.create(parkApiProvider));

    // The module turns the implementation provider into the GrowHeadlinesContract.Interactor that
    // the presenter depends on.
    this.providerModelProvider =
        DoubleCheck.provider(
            GrowHeadlinesModule_ProviderModelFactory.create(
                builder.growHeadlinesModule, growHeadlinesInteractorImplProvider));

    // Assigned last because it needs both the view provider and the Interactor provider above.
    this.growHeadlinesPresenterProvider =
        DoubleCheck.provider(
            GrowHeadlinesPresenter_Factory.create(providerViewProvider, providerModelProvider));
  }

  @Override
  public void inject(GrowHeadlinesActivity activity) {
    injectGrowHeadlinesActivity(activity);
  }

  private GrowHeadlinesActivity injectGrowHeadlinesActivity(GrowHeadlinesActivity instance) {
    // The presenter provider caches its value, so two activities injected by the same component
    // receive the same GrowHeadlinesPresenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, growHeadlinesPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private GrowHeadlinesModule growHeadlinesModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both setters must be called first. A missing module or AppComponent fails here with an
     * IllegalStateException naming the missing class.
     */
    public GrowHeadlinesComponent build() {
      if (growHeadlinesModule == null) {
        throw new IllegalStateException(
            GrowHeadlinesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerGrowHeadlinesComponent(this);
    }

    public Builder growHeadlinesModule(GrowHeadlinesModule growHeadlinesModule) {
      // A null argument fails at once through checkNotNull, rather than later at build.
      this.growHeadlinesModule = Preconditions.checkNotNull(growHeadlinesModule);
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
      // Throws a NullPointerException with this message when the AppComponent returns null from
      // parkApi.
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
