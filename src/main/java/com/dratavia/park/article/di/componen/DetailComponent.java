/*
 * Dagger component at activity scope that combines AppComponent's bindings with DetailModule to
 * inject ArticleDetailActivity.
 */
package com.dratavia.park.article.di.componen;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.article.di.module.DetailModule;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

/**
 * function: 文章详情
 */
@ActivityScope
@Component(dependencies = {AppComponent.class}, modules = {DetailModule.class})
public interface DetailComponent {

    void inject(ArticleDetailActivity articleDetailActivity);
}
