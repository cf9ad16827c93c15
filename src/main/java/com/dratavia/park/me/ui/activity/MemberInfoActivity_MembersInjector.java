/*
 * Injects a presenter into a MemberInfoActivity. The Provider given at construction is asked for a
 * presenter on each injectMembers call, and the result goes with the activity to
 * PTMVPActivity_MembersInjector.injectMPresenter, the same base helper the invite screen uses.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.MemberInfoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MemberInfoActivity_MembersInjector implements MembersInjector<MemberInfoActivity> {
  private final Provider<MemberInfoPresenter> mPresenterProvider;

  public MemberInfoActivity_MembersInjector(Provider<MemberInfoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MemberInfoActivity> create(
      Provider<MemberInfoPresenter> mPresenterProvider) {
    return new MemberInfoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MemberInfoActivity instance) {
    // A fresh get() per call; the provider's scope decides whether repeated injections share one
    // presenter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
