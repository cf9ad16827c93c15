/*
 * Dagger members injector for the bargain activity. Each injectMembers call fetches one presenter
 * from the provider and hands it to the base activity's injector, which stores it on the instance.
 */
package com.dratavia.park.bargain.ui.activity;

import com.dratavia.park.bargain.presenter.BargainPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BargainActivity_MembersInjector implements MembersInjector<BargainActivity> {
    private final Provider<BargainPresenter> mPresenterProvider;

    public BargainActivity_MembersInjector(Provider<BargainPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BargainActivity> create(
            Provider<BargainPresenter> mPresenterProvider) {
        return new BargainActivity_MembersInjector(mPresenterProvider);
    }
    @Override
    public void injectMembers(BargainActivity instance) {
        // A presenter is fetched on every injection; the provider's scope decides whether it is a
        // new instance.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
