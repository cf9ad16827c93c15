/*
 * Dagger Factory that returns the MyMemberContract.View stored in a MyMemberModule. get() goes
 * through provideInstance to proxyProvideView, which reads provideView() and fails on null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyMemberContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMemberModule_ProvideViewFactory implements Factory<MyMemberContract.View> {
  private final MyMemberModule module;

  public MyMemberModule_ProvideViewFactory(MyMemberModule module) {
    this.module = module;
  }

  @Override
  public MyMemberContract.View get() {
    return provideInstance(module);
  }

  public static MyMemberContract.View provideInstance(MyMemberModule module) {
    return proxyProvideView(module);
  }

  public static MyMemberModule_ProvideViewFactory create(MyMemberModule module) {
    return new MyMemberModule_ProvideViewFactory(module);
  }

  public static MyMemberContract.View proxyProvideView(MyMemberModule instance) {
    // A module constructed with a null view makes this throw NullPointerException instead of
    // handing null onward.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
