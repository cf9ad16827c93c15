/*
 * Sets BookingManagerActivity's presenter by asking the provider for a BookingManagerPresenter and
 * passing it to the PTMVPActivity_MembersInjector helper.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.BookingManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingManagerActivity_MembersInjector implements MembersInjector<BookingManagerActivity> {
  private final Provider<BookingManagerPresenter> mPresenterProvider;

  public BookingManagerActivity_MembersInjector(Provider<BookingManagerPresenter> mPresenterProvider) {

    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Factory that wraps the provider; it holds no other state.
   */
  public static MembersInjector<BookingManagerActivity> create(Provider<BookingManagerPresenter> mPresenterProvider) {
    return new BookingManagerActivity_MembersInjector(mPresenterProvider);
    }

  @Override
  public void injectMembers(BookingManagerActivity instance) {
    // Each call asks the provider again, so the provider decides whether the presenter is shared.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
