/*
 * Supplies PointExchangeContract.Interactor. It pulls a PointExchangeInteractorImpl from
 * interactorProvider, passes it through PointExchangeModule.provideModel and null-checks the
 * result. The instance method get and the static provideInstance share one path, which ends in
 * proxyProvideModel. create only wraps the module and provider in a new factory.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointExchangeContract;
import com.dratavia.park.point.model.interactor.PointExchangeInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointExchangeModule_ProvideModelFactory implements Factory<PointExchangeContract.Interactor> {
	private final PointExchangeModule module;
	private final Provider<PointExchangeInteractorImpl> interactorProvider;

	public PointExchangeModule_ProvideModelFactory(PointExchangeModule module, Provider<PointExchangeInteractorImpl> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public PointExchangeContract.Interactor get() {
		// The provider is asked again on every get, so reuse depends only on that provider's own
		// scoping.
		return provideInstance(module, interactorProvider);
	}

	public static PointExchangeContract.Interactor provideInstance(PointExchangeModule module, Provider<PointExchangeInteractorImpl> interactorProvider) {
		return proxyProvideModel(module, interactorProvider.get());
	}

	public static PointExchangeModule_ProvideModelFactory create(PointExchangeModule module, Provider<PointExchangeInteractorImpl> interactorProvider) {
		return new PointExchangeModule_ProvideModelFactory(module, interactorProvider);
	}

	public static PointExchangeContract.Interactor proxyProvideModel(PointExchangeModule instance, PointExchangeInteractorImpl interactor) {
		// Throws a NullPointerException with this message if provideModel ever returns null,
		// because the binding is declared non-nullable.
		return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
