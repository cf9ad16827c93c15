/*
 * Dagger members injector for FlashKillListActivity: it keeps a presenter provider and, on
 * injectMembers, takes one presenter from it and hands it to the base activity's injector, which
 * sets mPresenter.
 */
package com.dratavia.park.discount.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.discount.presenter.FlashKillListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FlashKillListActivity_MembersInjector
        implements MembersInjector<FlashKillListActivity> {
    private final Provider<FlashKillListPresenter> mPresenterProvider;

    public FlashKillListActivity_MembersInjector(
            Provider<FlashKillListPresenter> mPresenterProvider) {

        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FlashKillListActivity> create(
            Provider<FlashKillListPresenter> mPresenterProvider) {
        return new FlashKillListActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FlashKillListActivity instance) {

        // The provider is asked again on each call, so whether two injections share a presenter
        // depends on the provider's scope.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
