/*
 * Supplies GrowHeadlinesActivity with its presenter. injectMembers takes a fresh value from the
 * stored provider on each call and hands it to PTMVPActivity_MembersInjector.injectMPresenter
 * together with the activity. create is a static shortcut for the constructor.
 */
package com.dratavia.park.grow.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.grow.presenter.GrowHeadlinesPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowHeadlinesActivity_MembersInjector
    implements MembersInjector<GrowHeadlinesActivity> {
  private final Provider<GrowHeadlinesPresenter> mPresenterProvider;

  public GrowHeadlinesActivity_MembersInjector(
      Provider<GrowHeadlinesPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowHeadlinesActivity> create(
      Provider<GrowHeadlinesPresenter> mPresenterProvider) {
    return new GrowHeadlinesActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowHeadlinesActivity instance) {
    // One provider lookup per injection, so two calls may hand over two different presenter
    // instances.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
