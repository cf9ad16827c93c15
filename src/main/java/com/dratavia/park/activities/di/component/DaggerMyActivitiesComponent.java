/*
 * Assembles the dependency graph for the user's activities screen. A Builder takes a
 * MyActivitiesModule and an AppComponent. initialize wires the park API provider into the
 * interactor, the interactor into the module's model binding, and that binding with the view
 * binding into the presenter. inject gives the presenter to MyActivitiesActivity. DoubleCheck
 * caches every provider except the park API one, so one component instance yields one presenter.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.park.activities.contract.MyActivitiesContract;
import com.dratavia.park.activities.di.module.MyActivitiesModule;
import com.dratavia.park.activities.di.module.MyActivitiesModule_ProvideUserModelFactory;
import com.dratavia.park.activities.di.module.MyActivitiesModule_ProvideUserViewFactory;
import com.dratavia.park.activities.model.interactor.MyActivitiesInteractorImpl;
import com.dratavia.park.activities.model.interactor.MyActivitiesInteractorImpl_Factory;
import com.dratavia.park.activities.presenter.MyActivitiesPresenter;
import com.dratavia.park.activities.presenter.MyActivitiesPresenter_Factory;
import com.dratavia.park.activities.ui.activity.MyActivitiesActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerMyActivitiesComponent implements MyActivitiesComponent {
  /**
   * Reads AppComponent on every get. Its only reader, the cached interactor provider, asks it just
   * once.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<MyActivitiesInteractorImpl> myActivitiesInteractorImplProvider;

  private Provider<MyActivitiesPresenter> myActivitiesPresenterProvider;

  private Provider<MyActivitiesContract.View> provideUserViewProvider;

  private Provider<MyActivitiesContract.Interactor> provideUserModelProvider;

  /**
   * Reached only through Builder.build, after both dependencies have been checked.
   */
  private DaggerMyActivitiesComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments follow dependency order because each factory stores its input providers at
   * creation. Moving a factory ahead of one of its inputs would store null.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(MyActivitiesModule_ProvideUserViewFactory.create(builder.myActivitiesModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.myActivitiesInteractorImplProvider =
        DoubleCheck.provider(MyActivitiesInteractorImpl_Factory.create(parkApiProvider));

    // The module binding receives the cached interactor provider and is itself cached, so the
    // presenter gets the same Interactor each time.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            MyActivitiesModule_ProvideUserModelFactory.create(
                builder.myActivitiesModule, myActivitiesInteractorImplProvider));

    this.myActivitiesPresenterProvider =
        DoubleCheck.provider(
            MyActivitiesPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(MyActivitiesActivity myActivitiesActivity) {
    injectMyActivitiesActivity(myActivitiesActivity);
  }

  /**
   * The first call creates the presenter chain. Later calls on this component inject the same
   * presenter.
   */
  private MyActivitiesActivity injectMyActivitiesActivity(MyActivitiesActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, myActivitiesPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build throws IllegalStateException for the first
   * unset dependency, checking the module before AppComponent.
   */
  public static final class Builder {
    private MyActivitiesModule myActivitiesModule;

    private AppComponent appComponent;

    private Builder() {}

    public MyActivitiesComponent build() {
      if (myActivitiesModule == null) {
        throw new IllegalStateException(MyActivitiesModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerMyActivitiesComponent(this);
    }

    public Builder myActivitiesModule(MyActivitiesModule myActivitiesModule) {
      this.myActivitiesModule = Preconditions.checkNotNull(myActivitiesModule);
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

    /**
     * Throws NullPointerException if AppComponent.parkApi returns null, rather than letting null
     * reach the interactor.
     */
    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
