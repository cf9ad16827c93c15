/*
 * Creates the product Interactor. get calls provideInstance, which fetches a
 * PointProductInteractorImpl from interactorProvider and then calls proxyProvideModel. That method
 * runs the module's provideModel and throws if the result is null. create builds a factory from a
 * module and a provider.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointProductContract;
import com.dratavia.park.point.model.interactor.PointProductInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointProductModule_ProvideModelFactory implements Factory<PointProductContract.Interactor> {
	private final PointProductModule module;
	private final Provider<PointProductInteractorImpl> interactorProvider;

	public PointProductModule_ProvideModelFactory(PointProductModule module, Provider<PointProductInteractorImpl> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public PointProductContract.Interactor get() {
		// Fetches from the provider each time, so a new or a shared interactor depends on the
		// provider's scope.
		return provideInstance(module, interactorProvider);
	}

	public static PointProductContract.Interactor provideInstance(PointProductModule module, Provider<PointProductInteractorImpl> interactorProvider) {
		return proxyProvideModel(module, interactorProvider.get());
	}

	public static PointProductModule_ProvideModelFactory create(PointProductModule module, Provider<PointProductInteractorImpl> interactorProvider) {
		return new PointProductModule_ProvideModelFactory(module, interactorProvider);
	}

	public static PointProductContract.Interactor proxyProvideModel(PointProductModule instance, PointProductInteractorImpl interactor) {
		// A null from provideModel is not allowed on a non-@Nullable binding, so checkNotNull
		// throws with this message.
		return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
