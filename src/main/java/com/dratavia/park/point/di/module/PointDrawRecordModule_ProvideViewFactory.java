/*
 * Hands out the View kept by a PointDrawRecordModule. get goes through provideInstance to
 * proxyProvideView, which reads the module's stored view and rejects null. create and the static
 * methods offer the same path without keeping a factory.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointDrawRecordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointDrawRecordModule_ProvideViewFactory implements Factory<PointDrawRecordContract.View> {
	private final PointDrawRecordModule module;

	public PointDrawRecordModule_ProvideViewFactory(PointDrawRecordModule module) {
		this.module = module;
	}

	@Override
	public PointDrawRecordContract.View get() {
		return provideInstance(module);
	}

	public static PointDrawRecordContract.View provideInstance(PointDrawRecordModule module) {
		return proxyProvideView(module);
	}

	public static PointDrawRecordModule_ProvideViewFactory create(PointDrawRecordModule module) {
		return new PointDrawRecordModule_ProvideViewFactory(module);
	}

	public static PointDrawRecordContract.View proxyProvideView(PointDrawRecordModule instance) {
		// A module built with a null view fails here, on the first request, not when the module is
		// constructed.
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
