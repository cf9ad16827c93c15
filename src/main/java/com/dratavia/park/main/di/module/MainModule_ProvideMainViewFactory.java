/*
 * get and proxyProvideMainView both call the module's provideMainView on every call and turn a
 * null result into NullPointerException; provideInstance goes through proxyProvideMainView, so all
 * three paths apply the same check. create only wraps the module and calls nothing on it, so a
 * null module fails later, at the first get.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.MainContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Returns the module's stored view. A MainModule constructed with null makes every get() throw
 * NullPointerException.
 */
@SuppressWarnings("unchecked")
public final class MainModule_ProvideMainViewFactory implements Factory<MainContract.View> {
  private final MainModule module;

  public MainModule_ProvideMainViewFactory(MainModule module) {
    this.module = module;
  }

  @Override
  public MainContract.View get() {
    return Preconditions.checkNotNull(
        module.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static MainContract.View provideInstance(MainModule module) {
    return proxyProvideMainView(module);
  }

  public static MainModule_ProvideMainViewFactory create(MainModule module) {
    return new MainModule_ProvideMainViewFactory(module);
  }

  public static MainContract.View proxyProvideMainView(MainModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMainView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
