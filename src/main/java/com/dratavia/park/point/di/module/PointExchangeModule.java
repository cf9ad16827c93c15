/*
 * Gives the graph the exchange screen's View and Interactor, both activity-scoped. The View is
 * whatever the constructor received. The Interactor contract is met by a
 * PointExchangeInteractorImpl that the graph provides.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.PointExchangeContract;
import com.dratavia.park.point.model.interactor.PointExchangeInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PointExchangeModule {

	/**
	 * Returned as is by provideView; nothing checks it until the View factory does.
	 */
	private PointExchangeContract.View view;

	public PointExchangeModule(PointExchangeContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	PointExchangeContract.View provideView() {
		return view;
	}


	@ActivityScope
	@Provides
	PointExchangeContract.Interactor provideModel(PointExchangeInteractorImpl model) {
		return model;
	}
}
