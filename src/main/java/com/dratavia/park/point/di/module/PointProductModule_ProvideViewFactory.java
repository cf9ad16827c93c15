/*
 * Serves the View kept by a PointProductModule. get, provideInstance and proxyProvideView form one
 * path, which ends in a null check on the module's provideView.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointProductContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointProductModule_ProvideViewFactory implements Factory<PointProductContract.View> {
	private final PointProductModule module;

	public PointProductModule_ProvideViewFactory(PointProductModule module) {
		this.module = module;
	}

	@Override
	public PointProductContract.View get() {
		return provideInstance(module);
	}

	public static PointProductContract.View provideInstance(PointProductModule module) {
		return proxyProvideView(module);
	}

	public static PointProductModule_ProvideViewFactory create(PointProductModule module) {
		return new PointProductModule_ProvideViewFactory(module);
	}

	public static PointProductContract.View proxyProvideView(PointProductModule instance) {
		// If the module was built with a null view, this throws a NullPointerException on the
		// first request.
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
