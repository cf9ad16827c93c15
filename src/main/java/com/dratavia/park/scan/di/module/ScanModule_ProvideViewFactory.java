/*
 * Exposes ScanModule.provideView as a Factory. get and the static helpers all return the view that
 * was passed to the module's constructor, and nothing is cached here.
 */
package com.dratavia.park.scan.di.module;

import com.dratavia.park.scan.contract.ScanContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ScanModule_ProvideViewFactory implements Factory<ScanContract.View> {
  private final ScanModule module;

  public ScanModule_ProvideViewFactory(ScanModule module) {
    this.module = module;
  }

  @Override
  public ScanContract.View get() {
    return provideInstance(module);
  }

  public static ScanContract.View provideInstance(ScanModule module) {
    return proxyProvideView(module);
  }

  public static ScanModule_ProvideViewFactory create(ScanModule module) {
    return new ScanModule_ProvideViewFactory(module);
  }

  public static ScanContract.View proxyProvideView(ScanModule instance) {
    // A module built with a null view fails here with a NullPointerException on the first
    // provision.
    return Preconditions.checkNotNull(
        instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
