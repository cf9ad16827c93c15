/*
 * Supplies the MyMemberDetailContract.View through Dagger's Factory interface. get() and
 * provideInstance() both end in proxyProvideView(), which asks MyMemberDetailModule.provideView()
 * for the instance and rejects a null result.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyMemberDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyMemberDetailModule_ProvideViewFactory implements Factory<MyMemberDetailContract.View> {
  private final MyMemberDetailModule module;

  public MyMemberDetailModule_ProvideViewFactory(MyMemberDetailModule module) {
    this.module = module;
  }

  @Override
  public MyMemberDetailContract.View get() {
    return provideInstance(module);
  }

  public static MyMemberDetailContract.View provideInstance(MyMemberDetailModule module) {
    return proxyProvideView(module);
  }

  public static MyMemberDetailModule_ProvideViewFactory create(MyMemberDetailModule module) {
    return new MyMemberDetailModule_ProvideViewFactory(module);
  }

  public static MyMemberDetailContract.View proxyProvideView(MyMemberDetailModule instance) {
    // Preconditions.checkNotNull throws NullPointerException with this message when provideView()
    // returns null.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
