/*
 * Binds, at activity scope, the product screen's View, taken from the constructor, and its
 * Interactor, which is the PointProductInteractorImpl supplied by the graph.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.PointProductContract;
import com.dratavia.park.point.model.interactor.PointProductInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PointProductModule {

	/**
	 * Held only so that provideView can return it; a null passes through until the factory's
	 * check.
	 */
	private PointProductContract.View view;

	public PointProductModule(PointProductContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	PointProductContract.View provideView() {
		return view;
	}


	@ActivityScope
	@Provides
	PointProductContract.Interactor provideModel(PointProductInteractorImpl model) {
		return model;
	}
}
