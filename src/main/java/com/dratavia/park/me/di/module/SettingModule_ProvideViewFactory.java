/*
 * Dagger factory that reads the view out of a SettingModule. On every call, get, provideInstance
 * and proxyProvideView each pass straight down to module.provideView, with no caching of their
 * own. DaggerSettingComponent adds caching by wrapping this factory in DoubleCheck.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    return provideInstance(module);
  }

  public static SettingContract.View provideInstance(SettingModule module) {
    return proxyProvideView(module);
  }

  public static SettingModule_ProvideViewFactory create(SettingModule module) {
    return new SettingModule_ProvideViewFactory(module);
  }

  public static SettingContract.View proxyProvideView(SettingModule instance) {
    // A null view, such as one from a module built with null, fails here with a
    // NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
