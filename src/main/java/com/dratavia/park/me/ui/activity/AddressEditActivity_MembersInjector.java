/*
 * Sets AddressEditActivity's presenter by asking the provider for an AddressManagerPresenter and
 * passing it to the PTMVPActivity_MembersInjector helper.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.AddressManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressEditActivity_MembersInjector implements MembersInjector<AddressEditActivity> {
  private final Provider<AddressManagerPresenter> mPresenterProvider;

  public AddressEditActivity_MembersInjector(Provider<AddressManagerPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the provider; it holds no other state.
   */
  public static MembersInjector<AddressEditActivity> create(Provider<AddressManagerPresenter> mPresenterProvider) {
    return new AddressEditActivity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(AddressEditActivity instance) {
    // Each call asks the provider again, so the provider decides whether the presenter is shared.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
