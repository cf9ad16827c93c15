/*
 * Supplies the article list screen's interactor to a Dagger object graph. get() takes an
 * ArticleListInteractorImpl from the injected provider and hands it to
 * ArticleListModule.providerModel, which decides what interactor is returned. The static create()
 * builds the factory, and proxyProviderModel passes the module's result through
 * Preconditions.checkNotNull, so a null from the module throws a NullPointerException with the
 * shown message instead of reaching consumers.
 */
package com.dratavia.park.article.di.module;

import com.dratavia.park.article.contract.ArticleListContract;
import com.dratavia.park.article.model.interactor.ArticleListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ArticleListModule_ProviderModelFactory implements Factory<ArticleListContract.Interactor> {
  private final ArticleListModule module;

  private final Provider<ArticleListInteractorImpl> interactorProvider;

  public ArticleListModule_ProviderModelFactory(
      ArticleListModule module, Provider<ArticleListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArticleListContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ArticleListContract.Interactor provideInstance(
      ArticleListModule module, Provider<ArticleListInteractorImpl> interactorProvider) {
    // The interactor is resolved before providerModel runs, so a failure while building it
    // surfaces here rather than inside the module method.
    return proxyProviderModel(module, interactorProvider.get());
  }

  public static ArticleListModule_ProviderModelFactory create(
      ArticleListModule module, Provider<ArticleListInteractorImpl> interactorProvider) {
    return new ArticleListModule_ProviderModelFactory(module, interactorProvider);
  }

  public static ArticleListContract.Interactor proxyProviderModel(
      ArticleListModule instance, ArticleListInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.providerModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
