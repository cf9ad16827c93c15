/*
 * Injects the activity's presenter by taking one from the provider and passing it to the base
 * activity's injector, which sets the field. create wraps a provider in a new injector.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.FavoritesActivityPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavoritesActivityActivity_MembersInjector implements MembersInjector<FavoritesActivityActivity> {
    private final Provider<FavoritesActivityPresenter> mPresenterProvider;

    public FavoritesActivityActivity_MembersInjector(Provider<FavoritesActivityPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<FavoritesActivityActivity> create(Provider<FavoritesActivityPresenter> mPresenterProvider) {
        return new FavoritesActivityActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(FavoritesActivityActivity instance) {
        // Each call takes one presenter from the provider for this activity instance.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
