/*
 * Supplies ExchangeRealDetailActivity with its presenter. injectMembers takes a presenter from the
 * provider and passes it to the base activity's static injector, which sets mPresenter. create is
 * a static way to build this injector from a provider.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.ExchangeRealDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A fresh provider lookup happens on each injectMembers call.
 */
public final class ExchangeRealDetailActivity_MembersInjector implements MembersInjector<ExchangeRealDetailActivity> {
    private final Provider<ExchangeRealDetailPresenter> mPresenterProvider;

    public ExchangeRealDetailActivity_MembersInjector(
        Provider<ExchangeRealDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExchangeRealDetailActivity> create(
        Provider<ExchangeRealDetailPresenter> mPresenterProvider) {
        return new ExchangeRealDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExchangeRealDetailActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
