/*
 * Produces PointShopContract.Interactor for the graph. Each get takes a PointShopInteractorImpl
 * from interactorProvider, passes it through PointShopModule.provideModel and null-checks it.
 * create and the static methods repeat this path for callers that have no factory instance.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointShopContract;
import com.dratavia.park.point.model.interactor.PointShopInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PointShopModule_ProvideModelFactory implements Factory<PointShopContract.Interactor> {
	private final PointShopModule module;
	private final Provider<PointShopInteractorImpl> interactorProvider;

	public PointShopModule_ProvideModelFactory(PointShopModule module, Provider<PointShopInteractorImpl> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public PointShopContract.Interactor get() {
		// Each call asks the provider again, so whether the interactor is shared depends on that
		// provider's scope.
		return provideInstance(module, interactorProvider);
	}

	public static PointShopContract.Interactor provideInstance(PointShopModule module, Provider<PointShopInteractorImpl> interactorProvider) {
		return proxyProvideModel(module, interactorProvider.get());
	}

	public static PointShopModule_ProvideModelFactory create(PointShopModule module, Provider<PointShopInteractorImpl> interactorProvider) {
		return new PointShopModule_ProvideModelFactory(module, interactorProvider);
	}

	public static PointShopContract.Interactor proxyProvideModel(PointShopModule instance, PointShopInteractorImpl interactor) {
		// Throws a NullPointerException with this message when provideModel returns null, since
		// the binding is non-nullable.
		return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
