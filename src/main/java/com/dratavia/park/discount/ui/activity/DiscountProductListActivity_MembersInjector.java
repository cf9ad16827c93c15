/*
 * Supplies DiscountProductListActivity with its presenter. The injector keeps a Provider, and each
 * injectMembers call gets a presenter from it and hands it to the base activity's injector, which
 * sets the mPresenter field. create is a static factory that is the same as calling the
 * constructor.
 */
package com.dratavia.park.discount.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.discount.presenter.DiscountProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DiscountProductListActivity_MembersInjector
		implements MembersInjector<DiscountProductListActivity> {
	private final Provider<DiscountProductListPresenter> mPresenterProvider;

	public DiscountProductListActivity_MembersInjector(Provider<DiscountProductListPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<DiscountProductListActivity> create(Provider<DiscountProductListPresenter> mPresenterProvider) {
		return new DiscountProductListActivity_MembersInjector(mPresenterProvider);
	}

	@Override public void injectMembers(DiscountProductListActivity instance) {
		// A presenter is fetched from the provider on every call, so each injected activity gets
		// whatever instance the provider supplies.
		PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
