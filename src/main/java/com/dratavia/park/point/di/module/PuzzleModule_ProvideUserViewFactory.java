/*
 * Hands out the View held by a PuzzleModule. provideInstance and proxyProvideUserView lead to a
 * null-checked call to provideUserView.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PuzzleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PuzzleModule_ProvideUserViewFactory implements Factory<PuzzleContract.View> {
	private final PuzzleModule module;

	public PuzzleModule_ProvideUserViewFactory(PuzzleModule module) {
		this.module = module;
	}

	@Override
	public PuzzleContract.View get() {
		return provideInstance(module);
	}

	public static PuzzleContract.View provideInstance(PuzzleModule module) {
		return proxyProvideUserView(module);
	}

	public static PuzzleModule_ProvideUserViewFactory create(PuzzleModule module) {
		return new PuzzleModule_ProvideUserViewFactory(module);
	}

	public static PuzzleContract.View proxyProvideUserView(PuzzleModule instance) {
		// A module constructed with a null view fails here on first request, with the message
		// below.
		return Preconditions.checkNotNull(instance.provideUserView(),
										  "Cannot return null from a non-@Nullable @Provides method");
	}
}
