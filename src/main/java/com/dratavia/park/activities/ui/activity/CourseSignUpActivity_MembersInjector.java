/*
 * Supplies a CourseSignUpActivity with its presenter. The constructor or create captures a
 * provider, and each injectMembers call asks that provider for a presenter and hands it to the
 * base activity's injector, which sets the inherited mPresenter field. Injection must happen
 * before the activity uses mPresenter.
 */
package com.dratavia.park.activities.ui.activity;

import com.dratavia.park.activities.presenter.CourseSignUpPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CourseSignUpActivity_MembersInjector implements MembersInjector<CourseSignUpActivity> {
  private final Provider<CourseSignUpPresenter> mPresenterProvider;

  public CourseSignUpActivity_MembersInjector(Provider<CourseSignUpPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CourseSignUpActivity> create(
      Provider<CourseSignUpPresenter> mPresenterProvider) {
    return new CourseSignUpActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(CourseSignUpActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
