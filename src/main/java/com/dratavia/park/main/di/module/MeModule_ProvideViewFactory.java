/*
 * Dagger factory that hands out the MeContract.View stored in a MeModule and fails with
 * NullPointerException when it is null. create wraps the module, and the static methods reach the
 * same provideView call.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.MeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class MeModule_ProvideViewFactory implements Factory<MeContract.View> {
  private final MeModule module;

  public MeModule_ProvideViewFactory(MeModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get; the stored view is fixed, so the result only changes if the
   * module is rebuilt.
   */
  @Override
  public MeContract.View get() {
    return Preconditions.checkNotNull(
        module.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MeContract.View provideInstance(MeModule module) {
    return proxyProvideView(module);
  }

  public static MeModule_ProvideViewFactory create(MeModule module) {
    return new MeModule_ProvideViewFactory(module);
  }

  public static MeContract.View proxyProvideView(MeModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
