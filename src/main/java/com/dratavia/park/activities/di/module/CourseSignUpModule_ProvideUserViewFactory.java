/*
 * Supplies the CourseSignUpContract View held by the module. get() delegates to provideInstance
 * and then to proxyProvideUserView, which reads provideUserView() and null-checks the result; the
 * static methods work without a factory instance.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.CourseSignUpContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CourseSignUpModule_ProvideUserViewFactory
    implements Factory<CourseSignUpContract.View> {
  private final CourseSignUpModule module;

  public CourseSignUpModule_ProvideUserViewFactory(CourseSignUpModule module) {
    this.module = module;
  }

  @Override
  public CourseSignUpContract.View get() {
    return provideInstance(module);
  }

  public static CourseSignUpContract.View provideInstance(CourseSignUpModule module) {
    return proxyProvideUserView(module);
  }

  public static CourseSignUpModule_ProvideUserViewFactory create(CourseSignUpModule module) {
    return new CourseSignUpModule_ProvideUserViewFactory(module);
  }

  public static CourseSignUpContract.View proxyProvideUserView(CourseSignUpModule instance) {
    // A module constructed with a null view makes each provision throw NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
