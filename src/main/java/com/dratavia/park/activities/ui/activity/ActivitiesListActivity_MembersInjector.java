/*
 * Dagger members injector that puts a presenter from its provider into an ActivitiesListActivity,
 * using the shared activity injector helper. Each injectMembers call asks the provider again.
 * Whether the activity receives a new presenter or a shared one depends on how the provider is
 * scoped.
 */
package com.dratavia.park.activities.ui.activity;

import com.dratavia.park.activities.presenter.ActivitiesListPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesListActivity_MembersInjector implements MembersInjector<ActivitiesListActivity> {
    private final Provider<ActivitiesListPresenter> mPresenterProvider;

    public ActivitiesListActivity_MembersInjector(Provider<ActivitiesListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActivitiesListActivity> create(Provider<ActivitiesListPresenter> mPresenterProvider) {
        return new ActivitiesListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActivitiesListActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
