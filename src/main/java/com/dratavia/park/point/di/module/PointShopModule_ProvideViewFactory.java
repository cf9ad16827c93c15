/*
 * Returns the View stored in a PointShopModule. get and provideInstance both end in
 * proxyProvideView, which turns a null view into an exception.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.park.point.contract.PointShopContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class PointShopModule_ProvideViewFactory implements Factory<PointShopContract.View> {
	private final PointShopModule module;

	public PointShopModule_ProvideViewFactory(PointShopModule module) {
		this.module = module;
	}

	@Override
	public PointShopContract.View get() {
		return provideInstance(module);
	}

	public static PointShopContract.View provideInstance(PointShopModule module) {
		return proxyProvideView(module);
	}

	public static PointShopModule_ProvideViewFactory create(PointShopModule module) {
		return new PointShopModule_ProvideViewFactory(module);
	}

	public static PointShopContract.View proxyProvideView(PointShopModule instance) {
		// A null view passed to the module surfaces here, on the first request.
		return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
	}
}
