/*
 * Dagger component at activity scope that combines AppComponent's exposed bindings with
 * ArticleListModule to inject ArticleListActivity.
 */
package com.dratavia.park.article.di.componen;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.di.module.ArticleListModule;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = ArticleListModule.class)
public interface ArticleListComponent {
    void inject(ArticleListActivity articleListActivity);
}
