/*
 * Builds the draw-record Interactor for the graph. get asks the stored provider for a
 * PointDrawRecordInteractorImpl and passes it to the module's provideModel. It then checks that
 * the result is not null. The static create, provideInstance and proxyProvideModel methods let a
 * caller build the factory, or run the same steps without one.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointDrawRecordContract;
import com.dratavia.park.point.model.interactor.PointDrawRecordInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointDrawRecordModule_ProvideModelFactory implements Factory<PointDrawRecordContract.Interactor> {
	private final PointDrawRecordModule module;
	private final Provider<PointDrawRecordInteractorImpl> interactorProvider;

	public PointDrawRecordModule_ProvideModelFactory(PointDrawRecordModule module, Provider<PointDrawRecordInteractorImpl> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public PointDrawRecordContract.Interactor get() {
		// Each call asks interactorProvider again, so whether the same interactor comes back
		// depends on how that provider is scoped.
		return provideInstance(module, interactorProvider);
	}

	public static PointDrawRecordContract.Interactor provideInstance(PointDrawRecordModule module, Provider<PointDrawRecordInteractorImpl> interactorProvider) {
		return proxyProvideModel(module, interactorProvider.get());
	}

	public static PointDrawRecordModule_ProvideModelFactory create(PointDrawRecordModule module, Provider<PointDrawRecordInteractorImpl> interactorProvider) {
		return new PointDrawRecordModule_ProvideModelFactory(module, interactorProvider);
	}

	public static PointDrawRecordContract.Interactor proxyProvideModel(PointDrawRecordModule instance, PointDrawRecordInteractorImpl interactor) {
		// The binding is not marked @Nullable, so a null from provideModel makes checkNotNull
		// throw a NullPointerException with this message instead of handing null on to callers.
		return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
