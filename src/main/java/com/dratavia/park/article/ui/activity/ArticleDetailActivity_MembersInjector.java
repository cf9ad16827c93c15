/*
 * Fills ArticleDetailActivity's presenter. injectMembers asks the provider for a DetailPresenter
 * and passes it to PTMVPActivity_MembersInjector.injectMPresenter, which sets mPresenter on the
 * given instance.
 */
package com.dratavia.park.article.ui.activity;

import com.dratavia.park.article.persenter.DetailPresenter;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArticleDetailActivity_MembersInjector implements MembersInjector<ArticleDetailActivity> {
  private final Provider<DetailPresenter> mPresenterProvider;

  public ArticleDetailActivity_MembersInjector(Provider<DetailPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ArticleDetailActivity> create(
      Provider<DetailPresenter> mPresenterProvider) {
    return new ArticleDetailActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleDetailActivity instance) {
    // Runs when the component built in injectComponent injects the activity.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
