/*
 * Supplies MeFragment's presenter. It holds a MePresenter provider and, on each injectMembers
 * call, takes an instance from it and assigns it through the base fragment's injector.
 */
package com.dratavia.park.main.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.main.presenter.MePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MeFragment_MembersInjector implements MembersInjector<MeFragment> {
  private final Provider<MePresenter> mPresenterProvider;

  public MeFragment_MembersInjector(Provider<MePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MeFragment> create(Provider<MePresenter> mPresenterProvider) {
    return new MeFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MeFragment instance) {
    // The provider is queried on every call, so whether instances repeat depends on how it was
    // bound.
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
