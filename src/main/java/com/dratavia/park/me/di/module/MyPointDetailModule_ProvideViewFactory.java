/*
 * Dagger Factory for MyPointDetailContract.View. get() and provideInstance() both call
 * proxyProvideView(), which takes the view from MyPointDetailModule.provideView() and refuses
 * null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyPointDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyPointDetailModule_ProvideViewFactory implements Factory<MyPointDetailContract.View> {
  private final MyPointDetailModule module;

  public MyPointDetailModule_ProvideViewFactory(MyPointDetailModule module) {
    this.module = module;
  }

  @Override
  public MyPointDetailContract.View get() {
    return provideInstance(module);
  }

  public static MyPointDetailContract.View provideInstance(MyPointDetailModule module) {
    return proxyProvideView(module);
  }

  public static MyPointDetailModule_ProvideViewFactory create(MyPointDetailModule module) {
    return new MyPointDetailModule_ProvideViewFactory(module);
  }

  public static MyPointDetailContract.View proxyProvideView(MyPointDetailModule instance) {
    // Because provideView() returns the constructor argument as is, a module built with a null
    // view makes this throw NullPointerException.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
