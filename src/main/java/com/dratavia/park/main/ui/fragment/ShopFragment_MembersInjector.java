/*
 * Dagger injector that hands ShopFragment its presenter through the base lazy fragment's static
 * injector method.
 */
package com.dratavia.park.main.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.main.presenter.ShopPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopFragment_MembersInjector implements MembersInjector<ShopFragment> {
  private final Provider<ShopPresenter> mPresenterProvider;

  public ShopFragment_MembersInjector(Provider<ShopPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShopFragment> create(
      Provider<ShopPresenter> mPresenterProvider) {
    return new ShopFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShopFragment instance) {
    // Calls get() on every injection; whether the same presenter comes back depends on the
    // provider's scope.
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
