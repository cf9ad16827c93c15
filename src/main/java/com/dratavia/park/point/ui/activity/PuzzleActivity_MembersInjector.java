/*
 * Dagger members injector for PuzzleActivity: it holds a presenter provider, and on injectMembers
 * it takes one presenter from the provider and passes it to the base activity's injector, which
 * sets mPresenter.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.PuzzlePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PuzzleActivity_MembersInjector implements MembersInjector<PuzzleActivity> {
  private final Provider<PuzzlePresenter> mPresenterProvider;

  public PuzzleActivity_MembersInjector(Provider<PuzzlePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PuzzleActivity> create(
      Provider<PuzzlePresenter> mPresenterProvider) {
    return new PuzzleActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PuzzleActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
