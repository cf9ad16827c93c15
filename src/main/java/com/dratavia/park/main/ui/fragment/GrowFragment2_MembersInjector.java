/*
 * Supplies GrowFragment2 with its presenter. It keeps a Provider of GrowPresenter. injectMembers
 * takes one presenter from it and hands it to PTMVPLazyFragment_MembersInjector.injectMPresenter,
 * which sets the field declared in the base fragment.
 */
package com.dratavia.park.main.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.main.presenter.GrowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowFragment2_MembersInjector implements MembersInjector<GrowFragment2> {
  private final Provider<GrowPresenter> mPresenterProvider;

  public GrowFragment2_MembersInjector(Provider<GrowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowFragment2> create(Provider<GrowPresenter> mPresenterProvider) {
    return new GrowFragment2_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowFragment2 instance) {
    // get() is called once per injection; whether that yields a new presenter depends on the
    // provider's scope.
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
