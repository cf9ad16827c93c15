/*
 * Makes the member center view held by MemberCenterModule available through Dagger's Factory
 * interface. The lookup methods chain to a single null-checked call.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MemberCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberCenterModule_ProvideUserViewFactory
        implements Factory<MemberCenterContract.View> {
  private final MemberCenterModule module;

  public MemberCenterModule_ProvideUserViewFactory(MemberCenterModule module) {
    this.module = module;
  }

  @Override
  public MemberCenterContract.View get() {
    return provideInstance(module);
  }

  public static MemberCenterContract.View provideInstance(MemberCenterModule module) {
    return proxyProvideUserView(module);
  }

  public static MemberCenterModule_ProvideUserViewFactory create(
      MemberCenterModule module) {
    return new MemberCenterModule_ProvideUserViewFactory(module);
  }

  public static MemberCenterContract.View proxyProvideUserView(MemberCenterModule instance) {
    // The view field is set once in the module constructor. If null was passed there, every
    // request ends in NullPointerException here.
    return Preconditions.checkNotNull(
        instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
