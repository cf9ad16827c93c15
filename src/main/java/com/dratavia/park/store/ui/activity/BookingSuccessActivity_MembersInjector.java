/*
 * Fills BookingSuccessActivity's presenter by taking a value from the presenter provider and
 * handing it, with the activity, to the base activity's injector. The activity declares no
 * injected members of its own here.
 */
package com.dratavia.park.store.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.store.presenter.BookingSuccessPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookingSuccessActivity_MembersInjector implements MembersInjector<BookingSuccessActivity> {
    private final Provider<BookingSuccessPresenter> mPresenterProvider;

    public BookingSuccessActivity_MembersInjector(Provider<BookingSuccessPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BookingSuccessActivity> create(Provider<BookingSuccessPresenter> mPresenterProvider) {
        return new BookingSuccessActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BookingSuccessActivity instance) {
        // The provider is asked again on each injection, so injecting twice can set a different
        // presenter.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
