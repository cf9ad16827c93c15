/*
 * Sets the presenter on a ShoppingCartActivity using a Provider. It hands the field write to the
 * base MVP activity's injector, just like the other activity injectors, and differs only in the
 * presenter type it asks for.
 */
package com.dratavia.park.shopping.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.shopping.presenter.ShoppingCartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingCartActivity_MembersInjector implements MembersInjector<ShoppingCartActivity> {
  private final Provider<ShoppingCartPresenter> mPresenterProvider;

  public ShoppingCartActivity_MembersInjector(Provider<ShoppingCartPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingCartActivity> create(
      Provider<ShoppingCartPresenter> mPresenterProvider) {
    return new ShoppingCartActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingCartActivity instance) {
    // Takes one presenter from the provider per call and passes it, together with the activity, to
    // the base class's field setter.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
