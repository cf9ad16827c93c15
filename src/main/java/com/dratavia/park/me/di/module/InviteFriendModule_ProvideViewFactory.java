/*
 * Adapts InviteFriendModule.provideView into a Dagger factory. get, provideInstance and
 * proxyProvideView delegate in that order and finish in a null check.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.InviteFriendContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class InviteFriendModule_ProvideViewFactory
    implements Factory<InviteFriendContract.View> {
  private final InviteFriendModule module;

  public InviteFriendModule_ProvideViewFactory(InviteFriendModule module) {
    this.module = module;
  }

  @Override
  public InviteFriendContract.View get() {
    return provideInstance(module);
  }

  public static InviteFriendContract.View provideInstance(InviteFriendModule module) {
    return proxyProvideView(module);
  }

  public static InviteFriendModule_ProvideViewFactory create(InviteFriendModule module) {
    return new InviteFriendModule_ProvideViewFactory(module);
  }

  public static InviteFriendContract.View proxyProvideView(InviteFriendModule instance) {
    // Whatever provideView returns is passed through unchanged unless it is null, in which case
    // NullPointerException is thrown with this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
