/*
 * Supplies PointProductDetailActivity's presenter when the Dagger component injects it. create
 * wraps a presenter provider, and each injectMembers call takes one presenter from that provider
 * and hands it to the base activity's injector, which sets mPresenter.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.PointProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PointProductDetailActivity_MembersInjector implements MembersInjector<PointProductDetailActivity> {
  private final Provider<PointProductPresenter> mPresenterProvider;

  public PointProductDetailActivity_MembersInjector(Provider<PointProductPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PointProductDetailActivity> create(Provider<PointProductPresenter> mPresenterProvider) {
    return new PointProductDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PointProductDetailActivity instance) {
    // Calls get on every injection, so whether the presenter is shared depends on the provider's
    // scope.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
