/*
 * Supplies ExchangeRecordsActivity with its presenter. injectMembers takes a presenter from the
 * provider and passes it to the base activity's static injector, which sets mPresenter. create is
 * a static way to build this injector from a provider.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.ExchangeRecordsPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A fresh provider lookup happens on each injectMembers call.
 */
public final class ExchangeRecordsActivity_MembersInjector implements MembersInjector<ExchangeRecordsActivity> {
    private final Provider<ExchangeRecordsPresenter> mPresenterProvider;

    public ExchangeRecordsActivity_MembersInjector(
        Provider<ExchangeRecordsPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ExchangeRecordsActivity> create(
        Provider<ExchangeRecordsPresenter> mPresenterProvider) {
        return new ExchangeRecordsActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ExchangeRecordsActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
