/*
 * Wires the article-list object graph with Dagger runtime helpers. The builder requires both
 * ArticleListModule and AppComponent. initialize then chains the providers in dependency order:
 * view, ParkApi, interactor implementation, Interactor binding and presenter. inject passes the
 * presenter to the activity through PTMVPActivity_MembersInjector. Every provider except the
 * ParkApi one is wrapped in DoubleCheck, so each hands out one lazily created instance for the
 * life of the component.
 */
package com.dratavia.park.article.di.componen;

import com.dratavia.park.article.contract.ArticleListContract;
import com.dratavia.park.article.di.module.ArticleListModule;
import com.dratavia.park.article.di.module.ArticleListModule_ProviderModelFactory;
import com.dratavia.park.article.di.module.ArticleListModule_ProviderViewFactory;
import com.dratavia.park.article.model.interactor.ArticleListInteractorImpl;
import com.dratavia.park.article.model.interactor.ArticleListInteractorImpl_Factory;
import com.dratavia.park.article.persenter.ArticleListPresenter;
import com.dratavia.park.article.persenter.ArticleListPresenter_Factory;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerArticleListComponent implements ArticleListComponent {
    /**
     * Asks AppComponent for ParkApi on each call; the interactor provider built on it caches the
     * result.
     */
    private AppComponentParkApiProvider parkApiProvider;

    private Provider<ArticleListContract.View> providerViewProvider;

    private Provider<ArticleListInteractorImpl> articleListInteractorImplProvider;

    private Provider<ArticleListContract.Interactor> providerModelProvider;

    private Provider<ArticleListPresenter> articleListPresenterProvider;

    private DaggerArticleListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters, because each provider is created from those above it. The view and ParkApi
     * providers must exist before the interactor, and the interactor must exist before the
     * Interactor binding and the presenter.
     */
    private void initialize(final Builder builder) {
        this.providerViewProvider =
                DoubleCheck.provider(
                        ArticleListModule_ProviderViewFactory.create(builder.articleListModule));
        this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);
        this.articleListInteractorImplProvider =
                DoubleCheck.provider(ArticleListInteractorImpl_Factory.create(parkApiProvider));
        this.providerModelProvider =
                DoubleCheck.provider(
                        ArticleListModule_ProviderModelFactory.create(
                                builder.articleListModule, articleListInteractorImplProvider));
        this.articleListPresenterProvider =
                DoubleCheck.provider(
                        ArticleListPresenter_Factory.create(
                                providerViewProvider, providerModelProvider));
    }

    @Override
    public void inject(ArticleListActivity articleListActivity) {
        injectArticleListActivity(articleListActivity);
    }

    private ArticleListActivity injectArticleListActivity(ArticleListActivity instance) {
        // Each inject call hands over the same cached presenter, so two injections share one
        // presenter.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, articleListPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ArticleListModule articleListModule;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast when either dependency was never set; the setters already reject null values.
         */
        public ArticleListComponent build() {
            if (articleListModule == null) {
                throw new IllegalStateException(
                        ArticleListModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerArticleListComponent(this);
        }

        public Builder articleListModule(ArticleListModule articleListModule) {
            this.articleListModule = Preconditions.checkNotNull(articleListModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class AppComponentParkApiProvider implements Provider<ParkApi> {
        private final AppComponent appComponent;

        AppComponentParkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ParkApi get() {
            // A null ParkApi from AppComponent raises a NullPointerException with this message
            // when the interactor is first created, not when the component is built.
            return Preconditions.checkNotNull(
                    appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
