/*
 * Dagger module for verify-code login: it stores the VerifyCodeLoginContract.View passed to its
 * constructor and provides it, and it provides the injected VerifyCodeLoginInteractorImpl
 * unchanged as the Interactor, both marked @ActivityScope.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.login.contract.VerifyCodeLoginContract;
import com.dratavia.park.login.model.interactor.VerifyCodeLoginInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module public class VerifyCodeLoginModule {
	private VerifyCodeLoginContract.View view;

	public VerifyCodeLoginModule(VerifyCodeLoginContract.View view) {
		this.view = view;
	}

	@ActivityScope @Provides VerifyCodeLoginContract.View provideUserView() {
		return this.view;
	}

	@ActivityScope @Provides VerifyCodeLoginContract.Interactor provideUserModel(VerifyCodeLoginInteractorImpl model) {
		return model;
	}

}
