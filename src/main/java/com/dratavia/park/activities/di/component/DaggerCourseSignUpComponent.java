/*
 * Assembles the dependency graph for the course sign-up screen. A Builder takes a
 * CourseSignUpModule and an AppComponent. initialize chains the park API provider into the
 * interactor, the interactor into the module's model binding, and that binding with the view
 * binding into the presenter. inject hands the presenter to CourseSignUpActivity. DoubleCheck
 * caches every provider but the park API one, giving one presenter per component.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.park.activities.contract.CourseSignUpContract;
import com.dratavia.park.activities.di.module.CourseSignUpModule;
import com.dratavia.park.activities.di.module.CourseSignUpModule_ProvideUserModelFactory;
import com.dratavia.park.activities.di.module.CourseSignUpModule_ProvideUserViewFactory;
import com.dratavia.park.activities.model.interactor.CourseSignUpInteractorImpl;
import com.dratavia.park.activities.model.interactor.CourseSignUpInteractorImpl_Factory;
import com.dratavia.park.activities.presenter.CourseSignUpPresenter;
import com.dratavia.park.activities.presenter.CourseSignUpPresenter_Factory;
import com.dratavia.park.activities.ui.activity.CourseSignUpActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCourseSignUpComponent implements CourseSignUpComponent {
  /**
   * Queries AppComponent on every get, but its only reader is the cached interactor provider, so
   * it is effectively read once.
   */
  private ParkApiProvider parkApiProvider;

  private Provider<CourseSignUpInteractorImpl> courseSignUpInteractorImplProvider;

  private Provider<CourseSignUpPresenter> courseSignUpPresenterProvider;

  private Provider<CourseSignUpContract.View> provideUserViewProvider;

  private Provider<CourseSignUpContract.Interactor> provideUserModelProvider;

  /**
   * Only Builder.build calls this, after confirming both dependencies are set.
   */
  private DaggerCourseSignUpComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Providers are assigned in dependency order because each factory captures its inputs when
   * created. Reordering these lines would leave a factory holding a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideUserViewProvider =
        DoubleCheck.provider(
            CourseSignUpModule_ProvideUserViewFactory.create(builder.courseSignUpModule));

    this.parkApiProvider = new ParkApiProvider(builder.appComponent);

    this.courseSignUpInteractorImplProvider =
        DoubleCheck.provider(CourseSignUpInteractorImpl_Factory.create(parkApiProvider));

    // The module binding wraps the single cached CourseSignUpInteractorImpl, and its result is
    // cached as well.
    this.provideUserModelProvider =
        DoubleCheck.provider(
            CourseSignUpModule_ProvideUserModelFactory.create(
                builder.courseSignUpModule, courseSignUpInteractorImplProvider));

    this.courseSignUpPresenterProvider =
        DoubleCheck.provider(
            CourseSignUpPresenter_Factory.create(provideUserViewProvider, provideUserModelProvider));
  }

  @Override
  public void inject(CourseSignUpActivity courseSignUpActivity) {
    injectCourseSignUpActivity(courseSignUpActivity);
  }

  /**
   * The first call builds the presenter and its dependencies. Further calls on the same component
   * inject that same instance.
   */
  private CourseSignUpActivity injectCourseSignUpActivity(CourseSignUpActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, courseSignUpPresenterProvider.get());
    return instance;
  }

  /**
   * Setters throw NullPointerException on null. build throws IllegalStateException for a missing
   * module first, then for a missing AppComponent.
   */
  public static final class Builder {
    private CourseSignUpModule courseSignUpModule;

    private AppComponent appComponent;

    private Builder() {}

    public CourseSignUpComponent build() {
      if (courseSignUpModule == null) {
        throw new IllegalStateException(CourseSignUpModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCourseSignUpComponent(this);
    }

    public Builder courseSignUpModule(CourseSignUpModule courseSignUpModule) {
      this.courseSignUpModule = Preconditions.checkNotNull(courseSignUpModule);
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
     * Converts a null from AppComponent.parkApi into a NullPointerException instead of passing it
     * on.
     */
    @Override
    public ParkApi get() {
      return Preconditions.checkNotNull(
          appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
