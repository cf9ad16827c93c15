/*
 * Supplies the activity's presenter during injection. On each call, injectMembers takes one
 * presenter from the provider and hands it to the base activity's injector, which sets the
 * mPresenter field the activity later calls.
 */
package com.dratavia.park.grow.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.grow.presenter.VRecommenededListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VRecommenededListActivity_MembersInjector
    implements MembersInjector<VRecommenededListActivity> {
  private final Provider<VRecommenededListPresenter> mPresenterProvider;

  public VRecommenededListActivity_MembersInjector(
      Provider<VRecommenededListPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Same as the constructor; each call builds a new injector around the given provider.
   */
  public static MembersInjector<VRecommenededListActivity> create(
      Provider<VRecommenededListPresenter> mPresenterProvider) {
    return new VRecommenededListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VRecommenededListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
