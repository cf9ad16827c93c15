/*
 * Dagger module for the sign-in fragment: it keeps the view given at construction and offers it as
 * SignInFragmentContract.View, and it offers the injected SignInFragmentInteractorImpl unchanged
 * as the Interactor.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.SignInFragmentContract;
import com.dratavia.park.login.model.interactor.SignInFragmentInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module public class SignInFragmentModule {

	private SignInFragmentContract.View view;

	public SignInFragmentModule(SignInFragmentContract.View view) {
		this.view = view;
	}

	@ActivityScope @Provides SignInFragmentContract.View provideUserView() {
		return this.view;
	}

	@ActivityScope @Provides SignInFragmentContract.Interactor provideUserModel(SignInFragmentInteractorImpl model) {
		return model;
	}
}
