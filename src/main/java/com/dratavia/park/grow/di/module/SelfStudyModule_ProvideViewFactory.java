/*
 * Dagger factory for the self-study view; with the module as its only input, get() passes through
 * provideInstance and proxyProvideView and returns the module's view after a null check.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.SelfStudyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelfStudyModule_ProvideViewFactory implements Factory<SelfStudyContract.View> {

  private final SelfStudyModule module;

  public SelfStudyModule_ProvideViewFactory(SelfStudyModule module) {
    this.module = module;
  }

  @Override
  public SelfStudyContract.View get() {
    return provideInstance(module);
  }

  public static SelfStudyContract.View provideInstance(SelfStudyModule module) {
    return proxyProvideView(module);
  }

  /**
   * Builds a factory around the given module; the module is not checked for null here.
   */
  public static SelfStudyModule_ProvideViewFactory create(SelfStudyModule module) {
    return new SelfStudyModule_ProvideViewFactory(module);
  }

  public static SelfStudyContract.View proxyProvideView(SelfStudyModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
