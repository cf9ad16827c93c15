/*
 * Supplies the presenter to an EvaluateDetailActivity. The provider given to the constructor, or
 * through create, is kept. Each injectMembers call takes one presenter from it and hands it to the
 * base activity's injector, which sets mPresenter.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.EvaluateDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateDetailActivity_MembersInjector implements MembersInjector<EvaluateDetailActivity> {
    private final Provider<EvaluateDetailPresenter> mPresenterProvider;

    public EvaluateDetailActivity_MembersInjector(Provider<EvaluateDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<EvaluateDetailActivity> create(Provider<EvaluateDetailPresenter> mPresenterProvider) {
        return new EvaluateDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(EvaluateDetailActivity instance) {
        // get() is called once per injection. Whether it returns a new or a shared presenter
        // depends on the provider.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
