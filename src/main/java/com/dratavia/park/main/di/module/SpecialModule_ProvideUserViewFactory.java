/*
 * Dagger factory that returns the view stored in a SpecialModule through provideUserView and
 * throws NullPointerException if it is null. DaggerSpecialComponent wraps the instance from create
 * in DoubleCheck, so the check runs once per component.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.SpecialContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class SpecialModule_ProvideUserViewFactory implements Factory<SpecialContract.View> {
  private final SpecialModule module;

  public SpecialModule_ProvideUserViewFactory(SpecialModule module) {
    this.module = module;
  }

  /**
   * Calls the module on every get; any caching comes from the component, not from this factory.
   */
  @Override
  public SpecialContract.View get() {
    return Preconditions.checkNotNull(
        module.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SpecialContract.View provideInstance(SpecialModule module) {
    return proxyProvideUserView(module);
  }

  public static SpecialModule_ProvideUserViewFactory create(SpecialModule module) {
    return new SpecialModule_ProvideUserViewFactory(module);
  }

  public static SpecialContract.View proxyProvideUserView(SpecialModule instance) {
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
