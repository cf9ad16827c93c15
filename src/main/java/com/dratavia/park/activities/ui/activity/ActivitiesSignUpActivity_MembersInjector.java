/*
 * Dagger members injector that puts a presenter from its provider into an
 * ActivitiesSignUpActivity, using the shared activity injector helper. Each injectMembers call
 * asks the provider again. Whether the activity receives a new presenter or a shared one depends
 * on how that provider is scoped.
 */
package com.dratavia.park.activities.ui.activity;

import com.dratavia.park.activities.presenter.ActivitiesSignUpPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ActivitiesSignUpActivity_MembersInjector implements MembersInjector<ActivitiesSignUpActivity> {
    private final Provider<ActivitiesSignUpPresenter> mPresenterProvider;

    public ActivitiesSignUpActivity_MembersInjector(Provider<ActivitiesSignUpPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ActivitiesSignUpActivity> create(Provider<ActivitiesSignUpPresenter> mPresenterProvider) {
        return new ActivitiesSignUpActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ActivitiesSignUpActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
