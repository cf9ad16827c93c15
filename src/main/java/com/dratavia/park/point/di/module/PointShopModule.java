/*
 * Provides the shop screen's View, the instance given at construction, and binds its Interactor to
 * a PointShopInteractorImpl from the graph. Both are activity-scoped.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.PointShopContract;
import com.dratavia.park.point.model.interactor.PointShopInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PointShopModule {

	/**
	 * Only read by provideView; it is not checked for null here.
	 */
	private PointShopContract.View view;

	public PointShopModule(PointShopContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	PointShopContract.View provideView() {
		return view;
	}


	@ActivityScope
	@Provides
	PointShopContract.Interactor provideModel(PointShopInteractorImpl model) {
		return model;
	}
}
