/*
 * Returns the View held by a PointExchangeModule, passing through provideInstance and
 * proxyProvideView. Any null stored in the module is turned into an exception at the point of
 * request.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointExchangeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointExchangeModule_ProvideViewFactory implements Factory<PointExchangeContract.View> {
	private final PointExchangeModule module;

	public PointExchangeModule_ProvideViewFactory(PointExchangeModule module) {
		this.module = module;
	}

	@Override
	public PointExchangeContract.View get() {
		return provideInstance(module);
	}

	public static PointExchangeContract.View provideInstance(PointExchangeModule module) {
		return proxyProvideView(module);
	}

	public static PointExchangeModule_ProvideViewFactory create(PointExchangeModule module) {
		return new PointExchangeModule_ProvideViewFactory(module);
	}

	public static PointExchangeContract.View proxyProvideView(PointExchangeModule instance) {
		// checkNotNull throws here if the module was constructed with a null view.
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
