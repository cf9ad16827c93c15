/*
 * Dagger members injector for the return screen. It holds a Provider of ReturnProductPresenter,
 * and on each injection it takes an instance from the provider and passes it on to set mPresenter.
 */
package com.dratavia.park.sale.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.sale.presenter.ReturnProductPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReturnProductActivity_MembersInjector
		implements MembersInjector<ReturnProductActivity> {
	private final Provider<ReturnProductPresenter> mPresenterProvider;

	public ReturnProductActivity_MembersInjector(Provider<ReturnProductPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ReturnProductActivity> create(
			Provider<ReturnProductPresenter> mPresenterProvider) {
		return new ReturnProductActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ReturnProductActivity instance) {
		// Setting mPresenter is delegated to PTMVPActivity_MembersInjector instead of being done
		// here.
		PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
