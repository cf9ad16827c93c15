/*
 * Wraps FeedBackModule.provideUserView as a Dagger factory. The three lookup methods chain down to
 * a null-checked call.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.FeedBackContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FeedBackModule_ProvideUserViewFactory implements Factory<FeedBackContract.View> {
  private final FeedBackModule module;

  public FeedBackModule_ProvideUserViewFactory(FeedBackModule module) {
    this.module = module;
  }

  @Override
  public FeedBackContract.View get() {
    return provideInstance(module);
  }

  public static FeedBackContract.View provideInstance(FeedBackModule module) {
    return proxyProvideUserView(module);
  }

  public static FeedBackModule_ProvideUserViewFactory create(FeedBackModule module) {
    return new FeedBackModule_ProvideUserViewFactory(module);
  }

  public static FeedBackContract.View proxyProvideUserView(FeedBackModule instance) {
    // Fails with NullPointerException whenever the module was constructed with a null view, since
    // provideUserView just returns that field.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
