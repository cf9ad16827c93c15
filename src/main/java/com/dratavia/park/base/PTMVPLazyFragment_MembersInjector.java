/*
 * Fills the mPresenter field of a PTMVPLazyFragment. injectMembers fetches one presenter from the
 * provider per call and hands it to the static injectMPresenter, which a caller already holding a
 * presenter can also call directly.
 */
package com.dratavia.park.base;

import com.dratavia.library.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PTMVPLazyFragment_MembersInjector<P extends BasePresenter>
    implements MembersInjector<PTMVPLazyFragment<P>> {
  private final Provider<P> mPresenterProvider;

  public PTMVPLazyFragment_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<PTMVPLazyFragment<P>> create(
      Provider<P> mPresenterProvider) {
    return new PTMVPLazyFragment_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(PTMVPLazyFragment<P> instance) {
    // A second injection replaces the presenter without calling onDestroy on the old one.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      PTMVPLazyFragment<P> instance, P mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
