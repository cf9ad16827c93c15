/*
 * Supplies SelfStudyActivity with its presenter: create wraps the provider, and each injectMembers
 * call asks the provider for a SelfStudyPresenter and passes it to the base activity's injector,
 * which sets mPresenter.
 */
package com.dratavia.park.grow.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.grow.presenter.SelfStudyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelfStudyActivity_MembersInjector implements MembersInjector<SelfStudyActivity> {
  private final Provider<SelfStudyPresenter> mPresenterProvider;

  public SelfStudyActivity_MembersInjector(Provider<SelfStudyPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SelfStudyActivity> create(
      Provider<SelfStudyPresenter> mPresenterProvider) {
    return new SelfStudyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(SelfStudyActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
