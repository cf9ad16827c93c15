/*
 * Fills the mPresenter field of a PTMVPActivity from a Provider. injectMembers asks the provider
 * for a presenter on every call and passes it to injectMPresenter, which only assigns the field.
 */
package com.dratavia.park.base;

import com.dratavia.library.base.BasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PTMVPActivity_MembersInjector<P extends BasePresenter>
    implements MembersInjector<PTMVPActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public PTMVPActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<PTMVPActivity<P>> create(
      Provider<P> mPresenterProvider) {
    return new PTMVPActivity_MembersInjector<P>(mPresenterProvider);
  }

  @Override
  public void injectMembers(PTMVPActivity<P> instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static <P extends BasePresenter> void injectMPresenter(
      PTMVPActivity<P> instance, P mPresenter) {
    // This is a plain field write with no null check, so a null presenter is stored as given.
    instance.mPresenter = mPresenter;
  }
}
