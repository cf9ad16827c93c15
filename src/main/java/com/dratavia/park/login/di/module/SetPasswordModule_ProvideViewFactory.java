/*
 * Supplies the SetPasswordContract.View held by a SetPasswordModule; get(), provideInstance and
 * proxyProvideView form one chain ending at the module's provideView.
 */
package com.dratavia.park.login.di.module;

import com.dratavia.park.login.contract.SetPasswordContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SetPasswordModule_ProvideViewFactory implements Factory<SetPasswordContract.View> {
  private final SetPasswordModule module;

  public SetPasswordModule_ProvideViewFactory(SetPasswordModule module) {
    this.module = module;
  }

  @Override
  public SetPasswordContract.View get() {
    return provideInstance(module);
  }

  public static SetPasswordContract.View provideInstance(SetPasswordModule module) {
    return proxyProvideView(module);
  }

  public static SetPasswordModule_ProvideViewFactory create(SetPasswordModule module) {
    return new SetPasswordModule_ProvideViewFactory(module);
  }

  public static SetPasswordContract.View proxyProvideView(SetPasswordModule instance) {
    // The module is asked again on each call, and a null answer throws a NullPointerException with
    // the message below.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
