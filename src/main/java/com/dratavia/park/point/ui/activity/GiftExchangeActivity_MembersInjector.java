/*
 * Sets the gift exchange activity's presenter. Each injectMembers call takes a value from the
 * provider that create wrapped and passes it to the base activity's presenter injector.
 */
package com.dratavia.park.point.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.point.presenter.GiftExchangePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GiftExchangeActivity_MembersInjector implements MembersInjector<GiftExchangeActivity> {
    private final Provider<GiftExchangePresenter> mPresenterProvider;

    public GiftExchangeActivity_MembersInjector(Provider<GiftExchangePresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<GiftExchangeActivity> create(Provider<GiftExchangePresenter> mPresenterProvider) {
        return new GiftExchangeActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(GiftExchangeActivity instance) {
        // The provider's scope decides whether the presenter instance is new or shared.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
