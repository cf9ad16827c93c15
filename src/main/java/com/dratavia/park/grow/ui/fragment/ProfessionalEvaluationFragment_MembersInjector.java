/*
 * Injects the fragment's presenter. The constructor keeps a Provider, and each injectMembers call
 * takes a presenter from it with get() and passes it to the base fragment's injectMPresenter.
 */
package com.dratavia.park.grow.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.grow.presenter.ProfessionalEvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalEvaluationFragment_MembersInjector implements MembersInjector<ProfessionalEvaluationFragment> {
	private final Provider<ProfessionalEvaluationPresenter> mPresenterProvider;

	public ProfessionalEvaluationFragment_MembersInjector(Provider<ProfessionalEvaluationPresenter> mPresenterProvider) {
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<ProfessionalEvaluationFragment> create(Provider<ProfessionalEvaluationPresenter> mPresenterProvider) {
		return new ProfessionalEvaluationFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(ProfessionalEvaluationFragment instance) {
		// get() runs at each injection, so the presenter is resolved then, not when the injector
		// is built.
		PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
	}
}
