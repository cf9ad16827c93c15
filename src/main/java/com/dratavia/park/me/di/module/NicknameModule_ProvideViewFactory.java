/*
 * Dagger Factory for NicknameContract.View. Both get() and provideInstance() go to
 * proxyProvideView(), which asks NicknameModule.provideView() for the view and rejects null.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.NicknameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class NicknameModule_ProvideViewFactory implements Factory<NicknameContract.View> {
  private final NicknameModule module;

  public NicknameModule_ProvideViewFactory(NicknameModule module) {
    this.module = module;
  }

  @Override
  public NicknameContract.View get() {
    return provideInstance(module);
  }

  public static NicknameContract.View provideInstance(NicknameModule module) {
    return proxyProvideView(module);
  }

  public static NicknameModule_ProvideViewFactory create(NicknameModule module) {
    return new NicknameModule_ProvideViewFactory(module);
  }

  public static NicknameContract.View proxyProvideView(NicknameModule instance) {
    // If NicknameModule was constructed with a null view, this throws NullPointerException with
    // the given message.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
