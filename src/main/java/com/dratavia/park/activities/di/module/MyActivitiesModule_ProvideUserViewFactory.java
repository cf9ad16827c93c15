/*
 * Hands out the view held by a MyActivitiesModule; get and the static provideInstance both go
 * through proxyProvideUserView, which calls the module and rejects a null view.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.MyActivitiesContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyActivitiesModule_ProvideUserViewFactory implements Factory<MyActivitiesContract.View> {
  private final MyActivitiesModule module;

  public MyActivitiesModule_ProvideUserViewFactory(MyActivitiesModule module) {
    this.module = module;
  }

  @Override
  public MyActivitiesContract.View get() {
    return provideInstance(module);
  }

  public static MyActivitiesContract.View provideInstance(MyActivitiesModule module) {
    return proxyProvideUserView(module);
  }

  public static MyActivitiesModule_ProvideUserViewFactory create(MyActivitiesModule module) {
    return new MyActivitiesModule_ProvideUserViewFactory(module);
  }

  public static MyActivitiesContract.View proxyProvideUserView(MyActivitiesModule instance) {
    // A module built with a null view makes every call here throw NullPointerException rather than
    // return null.
    return Preconditions.checkNotNull(instance.provideUserView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
