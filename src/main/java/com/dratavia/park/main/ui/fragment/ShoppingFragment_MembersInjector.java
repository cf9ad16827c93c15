/*
 * Dagger injector that hands ShoppingFragment its presenter through the base lazy fragment's
 * static injector method.
 */
package com.dratavia.park.main.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.main.presenter.ShoppingPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShoppingFragment_MembersInjector
    implements MembersInjector<ShoppingFragment> {
  /**
   * Kept as a provider rather than an instance, so the presenter is fetched only when
   * injectMembers runs.
   */
  private final Provider<ShoppingPresenter> mPresenterProvider;

  public ShoppingFragment_MembersInjector(Provider<ShoppingPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ShoppingFragment> create(
      Provider<ShoppingPresenter> mPresenterProvider) {
    return new ShoppingFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ShoppingFragment instance) {
    // One get() per injection; the provider's scope decides whether instances are shared.
    PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
