/*
 * Injects the presenter into GrowFragment in the same way the GrowFragment2 injector does: a
 * GrowPresenter Provider is held, and injectMembers passes one instance from it to
 * PTMVPLazyFragment_MembersInjector.injectMPresenter. create builds an injector the same way the
 * constructor does.
 */
package com.dratavia.park.main.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.main.presenter.GrowPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GrowFragment_MembersInjector implements MembersInjector<GrowFragment> {
  private final Provider<GrowPresenter> mPresenterProvider;

  public GrowFragment_MembersInjector(Provider<GrowPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<GrowFragment> create(Provider<GrowPresenter> mPresenterProvider) {
    return new GrowFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(GrowFragment instance) {
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
