/*
 * Injects a MemberCenterFragment by taking a presenter from the stored provider and passing it to
 * the base lazy-fragment injector, which assigns mPresenter. Each injectMembers call asks the
 * provider again. Whether fragments share a presenter therefore depends on that provider.
 */
package com.dratavia.park.me.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.me.presenter.MemberCenterPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberCenterFragment_MembersInjector implements MembersInjector<MemberCenterFragment> {
  private final Provider<MemberCenterPresenter> mPresenterProvider;

  public MemberCenterFragment_MembersInjector(Provider<MemberCenterPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberCenterFragment> create(
      Provider<MemberCenterPresenter> mPresenterProvider) {
    return new MemberCenterFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberCenterFragment instance) {
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
