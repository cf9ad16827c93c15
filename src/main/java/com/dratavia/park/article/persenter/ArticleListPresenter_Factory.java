/*
 * Builds ArticleListPresenter instances for a Dagger object graph from two providers, one for the
 * list view and one for the interactor. get() and provideInstance resolve both providers and call
 * the constructor. create() wraps the providers in a new factory, and newArticleListPresenter
 * builds a presenter directly from instances that are already resolved.
 */
package com.dratavia.park.article.persenter;

import com.dratavia.park.article.contract.ArticleListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArticleListPresenter_Factory implements Factory<ArticleListPresenter> {
  private final Provider<ArticleListContract.View> viewProvider;
  private final Provider<ArticleListContract.Interactor> interactorProvider;

  public ArticleListPresenter_Factory(Provider<ArticleListContract.View> viewProvider, Provider<ArticleListContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ArticleListPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ArticleListPresenter provideInstance(Provider<ArticleListContract.View> viewProvider, Provider<ArticleListContract.Interactor> interactorProvider) {
    // The view is resolved before the interactor, and each call yields a new presenter.
    return new ArticleListPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ArticleListPresenter_Factory create(Provider<ArticleListContract.View> viewProvider, Provider<ArticleListContract.Interactor> interactorProvider) {
    return new ArticleListPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ArticleListPresenter newArticleListPresenter(ArticleListContract.View view, ArticleListContract.Interactor interactor) {
    return new ArticleListPresenter(view, interactor);
  }
}
