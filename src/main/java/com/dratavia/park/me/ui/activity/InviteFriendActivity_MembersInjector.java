/*
 * Injects a presenter into an InviteFriendActivity. Each injectMembers call asks the Provider
 * given at construction for a presenter and passes it with the activity to
 * PTMVPActivity_MembersInjector.injectMPresenter, so the presenter field lives on the shared base
 * activity.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.InviteFriendPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InviteFriendActivity_MembersInjector implements MembersInjector<InviteFriendActivity> {
  private final Provider<InviteFriendPresenter> mPresenterProvider;

  public InviteFriendActivity_MembersInjector(Provider<InviteFriendPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<InviteFriendActivity> create(
      Provider<InviteFriendPresenter> mPresenterProvider) {
    return new InviteFriendActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(InviteFriendActivity instance) {
    // get() runs on every call; whether the same presenter comes back depends on how the provider
    // is scoped.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }

}
