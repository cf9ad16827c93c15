/*
 * Supplies the article list screen's view to a Dagger object graph by calling
 * ArticleListModule.providerView on every get(); it needs no other dependencies. The result goes
 * through Preconditions.checkNotNull, so a module that returns null causes a NullPointerException
 * carrying the shown message rather than injecting null.
 */
package com.dratavia.park.article.di.module;

import com.dratavia.park.article.contract.ArticleListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArticleListModule_ProviderViewFactory implements Factory<ArticleListContract.View> {
  private final ArticleListModule module;

  public ArticleListModule_ProviderViewFactory(ArticleListModule module) {
    this.module = module;
  }

  @Override
  public ArticleListContract.View get() {
    return provideInstance(module);
  }

  public static ArticleListContract.View provideInstance(ArticleListModule module) {
    return proxyProviderView(module);
  }

  public static ArticleListModule_ProviderViewFactory create(ArticleListModule module) {
    return new ArticleListModule_ProviderViewFactory(module);
  }

  public static ArticleListContract.View proxyProviderView(ArticleListModule instance) {
    return Preconditions.checkNotNull(
        instance.providerView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
