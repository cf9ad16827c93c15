/*
 * Sets the presenter on a PromoCodeActivity by taking one from a Provider. The actual field
 * assignment is handed to the shared injector for the base MVP activity, so this class only
 * chooses the presenter type.
 */
package com.dratavia.park.shopping.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.shopping.presenter.PromoCodePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PromoCodeActivity_MembersInjector implements MembersInjector<PromoCodeActivity> {
  private final Provider<PromoCodePresenter> mPresenterProvider;

  public PromoCodeActivity_MembersInjector(Provider<PromoCodePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PromoCodeActivity> create(
      Provider<PromoCodePresenter> mPresenterProvider) {
    return new PromoCodeActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PromoCodeActivity instance) {
    // Calls the provider once per injection; whether that gives a fresh presenter or a shared one
    // depends on how the provider is bound.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
