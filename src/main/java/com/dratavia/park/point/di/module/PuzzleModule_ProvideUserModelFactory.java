/*
 * Supplies PuzzleContract.Interactor. get fetches a PuzzleInteractorImpl from interactorProvider,
 * runs it through PuzzleModule.provideUserModel and rejects a null result. create and the static
 * provideInstance and proxyProvideUserModel methods expose the same steps without a stored
 * factory.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PuzzleContract;
import com.dratavia.park.point.model.interactor.PuzzleInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PuzzleModule_ProvideUserModelFactory implements Factory<PuzzleContract.Interactor> {
	private final PuzzleModule module;
	private final Provider<PuzzleInteractorImpl> interactorProvider;

	public PuzzleModule_ProvideUserModelFactory(PuzzleModule module, Provider<PuzzleInteractorImpl> interactorProvider) {
		this.module = module;
		this.interactorProvider = interactorProvider;
	}

	@Override
	public PuzzleContract.Interactor get() {
		// interactorProvider is asked again on every call, so reuse depends on how that provider
		// is scoped.
		return provideInstance(module, interactorProvider);
	}

	public static PuzzleContract.Interactor provideInstance(PuzzleModule module, Provider<PuzzleInteractorImpl> interactorProvider) {
		return proxyProvideUserModel(module, interactorProvider.get());
	}

	public static PuzzleModule_ProvideUserModelFactory create(PuzzleModule module, Provider<PuzzleInteractorImpl> interactorProvider) {
		return new PuzzleModule_ProvideUserModelFactory(module, interactorProvider);
	}

	public static PuzzleContract.Interactor proxyProvideUserModel(PuzzleModule instance, PuzzleInteractorImpl interactor) {
		// A null from provideUserModel makes this throw a NullPointerException, because the
		// binding is not @Nullable.
		return Preconditions.checkNotNull(instance.provideUserModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
	}
}
