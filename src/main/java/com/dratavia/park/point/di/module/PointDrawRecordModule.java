/*
 * Feeds the Dagger graph for the draw-record screen with two activity-scoped bindings. The View is
 * the object given to the constructor. The Interactor contract is bound to
 * PointDrawRecordInteractorImpl, which is taken from the graph.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.PointDrawRecordContract;
import com.dratavia.park.point.model.interactor.PointDrawRecordInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PointDrawRecordModule {

	/**
	 * Set once in the constructor and returned unchanged by provideView, so a null passed in is
	 * only caught when the View is first requested.
	 */
	private PointDrawRecordContract.View view;

	public PointDrawRecordModule(PointDrawRecordContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	PointDrawRecordContract.View provideView() {
		return view;
	}


	@ActivityScope
	@Provides
	PointDrawRecordContract.Interactor provideModel(PointDrawRecordInteractorImpl model) {
		return model;
	}
}
