/*
 * Exposes MemberInfoModule.provideView through Dagger's Factory interface. Every route reaches the
 * null-checked proxyProvideView.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MemberInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MemberInfoModule_ProvideViewFactory implements Factory<MemberInfoContract.View> {
  private final MemberInfoModule module;

  public MemberInfoModule_ProvideViewFactory(MemberInfoModule module) {
    this.module = module;
  }

  @Override
  public MemberInfoContract.View get() {
    return provideInstance(module);
  }

  public static MemberInfoContract.View provideInstance(MemberInfoModule module) {
    return proxyProvideView(module);
  }

  public static MemberInfoModule_ProvideViewFactory create(MemberInfoModule module) {
    return new MemberInfoModule_ProvideViewFactory(module);
  }

  public static MemberInfoContract.View proxyProvideView(MemberInfoModule instance) {
    // Throws NullPointerException when the module's stored view is null, because provideView
    // returns that field directly.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
