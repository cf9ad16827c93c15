/*
 * Sets the virtual exchange detail activity's presenter from a Provider. create wraps the given
 * provider, and each injectMembers call takes a value from it and passes it to the base activity's
 * injectMPresenter.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.ExchangeVirtualDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExchangeVirtualDetailActivity_MembersInjector implements MembersInjector<ExchangeVirtualDetailActivity> {
    private final Provider<ExchangeVirtualDetailPresenter> mPresenterProvider;

    public ExchangeVirtualDetailActivity_MembersInjector(Provider<ExchangeVirtualDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExchangeVirtualDetailActivity> create(Provider<ExchangeVirtualDetailPresenter> mPresenterProvider) {
        return new ExchangeVirtualDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExchangeVirtualDetailActivity instance) {
        // Whether each call gets a new presenter or a shared one depends on how the provider is
        // scoped.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
