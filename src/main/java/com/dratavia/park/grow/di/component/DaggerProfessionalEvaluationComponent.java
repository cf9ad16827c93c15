/*
 * Builds the object graph for the professional evaluation screen and puts its presenter into the
 * activity and the fragment. The Builder collects a ProfessionalEvaluationModule and an
 * AppComponent, build checks that both are present, and the constructor wires every provider once
 * in initialize. Data flows from AppComponent.parkApi() through the interactor and the module's
 * model binding into the presenter, which also takes the module's view. Each binding is wrapped in
 * DoubleCheck, so one component instance hands the same presenter to every activity and fragment
 * it injects.
 */
package com.dratavia.park.grow.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;
import com.dratavia.park.grow.di.module.ProfessionalEvaluationModule;
import com.dratavia.park.grow.di.module.ProfessionalEvaluationModule_ProvideModelFactory;
import com.dratavia.park.grow.di.module.ProfessionalEvaluationModule_ProvideViewFactory;
import com.dratavia.park.grow.model.iteractor.ProfessionalEvaluationInteractorImpl;
import com.dratavia.park.grow.model.iteractor.ProfessionalEvaluationInteractorImpl_Factory;
import com.dratavia.park.grow.presenter.ProfessionalEvaluationPresenter;
import com.dratavia.park.grow.presenter.ProfessionalEvaluationPresenter_Factory;
import com.dratavia.park.grow.ui.activity.ProfessionalEvaluationActivity;
import com.dratavia.park.grow.ui.fragment.ProfessionalEvaluationFragment;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerProfessionalEvaluationComponent implements ProfessionalEvaluationComponent {
  private Provider<ProfessionalEvaluationContract.View> provideViewProvider;

  /**
   * This provider is not memoized and asks the AppComponent on every get, but it is only read when
   * the cached interactor is first created.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<ProfessionalEvaluationInteractorImpl> professionalEvaluationInteractorImplProvider;

  private Provider<ProfessionalEvaluationContract.Interactor> provideModelProvider;

  private Provider<ProfessionalEvaluationPresenter> professionalEvaluationPresenterProvider;

  private DaggerProfessionalEvaluationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Order matters because each factory captures the provider objects passed to create at that
   * moment. The view and ParkApi providers must be assigned before the interactor, model and
   * presenter lines, or those factories would capture null. Nothing is built here; objects are
   * created on the first get.
   */
  private void initialize(final Builder builder) {

    this.provideViewProvider =
        DoubleCheck.provider(
            ProfessionalEvaluationModule_ProvideViewFactory.create(
                builder.professionalEvaluationModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.professionalEvaluationInteractorImplProvider =
        DoubleCheck.provider(
            ProfessionalEvaluationInteractorImpl_Factory.create(parkApiProvider));

    this.provideModelProvider =
        DoubleCheck.provider(
            ProfessionalEvaluationModule_ProvideModelFactory.create(
                builder.professionalEvaluationModule, professionalEvaluationInteractorImplProvider));

    // The presenter draws on both the module's view and its model binding, and DoubleCheck keeps
    // the first presenter built for the life of this component.
    this.professionalEvaluationPresenterProvider =
        DoubleCheck.provider(
            ProfessionalEvaluationPresenter_Factory.create(
                provideViewProvider, provideModelProvider));
  }

  @Override
  public void inject(ProfessionalEvaluationActivity paramProfessionalEvaluationActivity) {
    injectProfessionalEvaluationActivity(paramProfessionalEvaluationActivity);
  }

  @Override
  public void inject(ProfessionalEvaluationFragment paramProfessionalEvaluationFragment) {
    injectProfessionalEvaluationFragment(paramProfessionalEvaluationFragment);
  }

  /**
   * The first inject call, whether for the activity or the fragment, triggers creation of the
   * presenter, view and interactor; later calls reuse them.
   */
  private ProfessionalEvaluationActivity injectProfessionalEvaluationActivity(
      ProfessionalEvaluationActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(
        instance, professionalEvaluationPresenterProvider.get());
    return instance;
  }

  private ProfessionalEvaluationFragment injectProfessionalEvaluationFragment(
      ProfessionalEvaluationFragment instance) {
    PTMVPLazyFragment_MembersInjector.injectMPresenter(
        instance, professionalEvaluationPresenterProvider.get());
    return instance;
  }

  public static final class Builder {
    private ProfessionalEvaluationModule professionalEvaluationModule;

    private AppComponent appComponent;

    private Builder() {}

    /**
     * Both parts are required. If either is missing, build throws IllegalStateException naming
     * that class, for example the AppComponent name followed by "must be set".
     */
    public ProfessionalEvaluationComponent build() {
      if (professionalEvaluationModule == null) {
        throw new IllegalStateException(
            ProfessionalEvaluationModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerProfessionalEvaluationComponent(this);
    }

    /**
     * A null module is rejected here with NullPointerException rather than later in build. If this
     * is called twice, the last module wins.
     */
    public Builder professionalEvaluationModule(
        ProfessionalEvaluationModule professionalEvaluationModule) {
      this.professionalEvaluationModule = Preconditions.checkNotNull(professionalEvaluationModule);
      return this;
    }

    public Builder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }

  /**
   * This adapts AppComponent.parkApi() to a Provider so the interactor factory can take it like
   * any other binding.
   */
  private static class ParkApiProvider implements Provider<ParkApi> {
    private final AppComponent appComponent;

    ParkApiProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    /**
     * A null from parkApi() throws NullPointerException with this message instead of reaching the
     * interactor.
     */
    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
