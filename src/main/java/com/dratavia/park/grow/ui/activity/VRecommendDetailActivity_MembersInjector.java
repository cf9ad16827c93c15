/*
 * Dagger members injector for VRecommendDetailActivity. It holds a presenter provider, and on each
 * injectMembers call it gets a presenter and passes it to the base activity's injector, which sets
 * mPresenter.
 */
package com.dratavia.park.grow.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.grow.presenter.VRecommendDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VRecommendDetailActivity_MembersInjector implements MembersInjector<VRecommendDetailActivity> {
  private final Provider<VRecommendDetailPresenter> mPresenterProvider;

  public VRecommendDetailActivity_MembersInjector(Provider<VRecommendDetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VRecommendDetailActivity> create(Provider<VRecommendDetailPresenter> mPresenterProvider) {
    return new VRecommendDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VRecommendDetailActivity instance) {
    // get() is called once per injection, so whether activities share one presenter depends on the
    // provider's scope.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
