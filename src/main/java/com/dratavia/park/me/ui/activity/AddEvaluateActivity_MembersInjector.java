/*
 * Injects AddEvaluateActivity's presenter. injectMembers asks the provider for an
 * AddEvaluatePresenter and passes it to PTMVPActivity_MembersInjector.injectMPresenter, which sets
 * mPresenter on the activity.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.AddEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddEvaluateActivity_MembersInjector implements MembersInjector<AddEvaluateActivity> {
    private final Provider<AddEvaluatePresenter> mPresenterProvider;

    public AddEvaluateActivity_MembersInjector(Provider<AddEvaluatePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<AddEvaluateActivity> create(Provider<AddEvaluatePresenter> mPresenterProvider) {
        return new AddEvaluateActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(AddEvaluateActivity instance) {
        // A presenter is taken from the provider on each call, so every injected activity receives
        // whatever instance the provider supplies.
        PTMVPActivity_MembersInjector.injectMPresenter(instance,mPresenterProvider.get());
    }
}
