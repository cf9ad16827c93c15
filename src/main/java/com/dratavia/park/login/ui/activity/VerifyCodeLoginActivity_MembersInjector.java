/*
 * Dagger members injector: injectMembers pulls a presenter from the provider and hands it to
 * PTMVPActivity_MembersInjector to set mPresenter on the activity.
 */
package com.dratavia.park.login.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.login.presenter.VerifyCodeLoginPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VerifyCodeLoginActivity_MembersInjector implements MembersInjector<VerifyCodeLoginActivity> {

    private final Provider<VerifyCodeLoginPresenter> mPresenterProvider;

    public VerifyCodeLoginActivity_MembersInjector(Provider<VerifyCodeLoginPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<VerifyCodeLoginActivity> create(Provider<VerifyCodeLoginPresenter> mPresenterProvider) {
        return new VerifyCodeLoginActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(VerifyCodeLoginActivity instance) {
        // Each call asks the provider again, so the scope bound in the module decides whether
        // instances are shared.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
