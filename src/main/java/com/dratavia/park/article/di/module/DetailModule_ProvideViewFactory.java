/*
 * Supplies the article detail screen's view to a Dagger object graph by calling
 * DetailModule.provideView on each get(); it takes no other dependencies. A null from the module
 * is rejected by Preconditions.checkNotNull with a NullPointerException carrying the shown
 * message.
 */
package com.dratavia.park.article.di.module;

import com.dratavia.park.article.contract.DetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DetailModule_ProvideViewFactory implements Factory<DetailContract.View> {
  private final DetailModule module;

  public DetailModule_ProvideViewFactory(DetailModule module) {
    this.module = module;
  }

  @Override
  public DetailContract.View get() {
    return provideInstance(module);
  }

  public static DetailContract.View provideInstance(DetailModule module) {
    return proxyProvideView(module);
  }

  public static DetailModule_ProvideViewFactory create(DetailModule module) {
    return new DetailModule_ProvideViewFactory(module);
  }

  public static DetailContract.View proxyProvideView(DetailModule instance) {
    return Preconditions.checkNotNull(
        instance.provideView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
