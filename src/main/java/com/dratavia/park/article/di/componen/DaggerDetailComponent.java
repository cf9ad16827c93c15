/*
 * Builds the object graph for the article detail screen. The Builder takes a DetailModule and an
 * AppComponent, initialize wires one provider per binding, and inject puts a DetailPresenter into
 * ArticleDetailActivity. The presenter is made from the view the module holds and from
 * DetailInteractorImpl, which takes its ParkApi from the AppComponent. Every provider except the
 * ParkApi one is wrapped in DoubleCheck, so each object is made once per component and then
 * reused.
 */
package com.dratavia.park.article.di.componen;

import com.dratavia.park.article.contract.DetailContract;
import com.dratavia.park.article.di.module.DetailModule;
import com.dratavia.park.article.di.module.DetailModule_ProvideModelFactory;
import com.dratavia.park.article.di.module.DetailModule_ProvideViewFactory;
import com.dratavia.park.article.model.interactor.DetailInteractorImpl;
import com.dratavia.park.article.model.interactor.DetailInteractorImpl_Factory;
import com.dratavia.park.article.persenter.DetailPresenter;
import com.dratavia.park.article.persenter.DetailPresenter_Factory;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.retrofit.api.ParkApi;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaggerDetailComponent implements DetailComponent {
    private Provider<DetailContract.View> provideViewProvider;

    private AppComponentParkApiProvider parkApiProvider;

    private Provider<DetailInteractorImpl> detailInteractorImplProvider;

    private Provider<DetailContract.Interactor> provideModelProvider;

    private Provider<DetailPresenter> detailPresenterProvider;

    private DaggerDetailComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The steps run in dependency order: view and ParkApi first, then the interactor, then the
     * model binding that wraps it, and last the presenter, which needs both view and model.
     */
    private void initialize(final Builder builder) {
        this.provideViewProvider =
                DoubleCheck.provider(DetailModule_ProvideViewFactory.create(builder.detailModule));
        // Not cached: each get asks the AppComponent again, so any reuse of ParkApi is up to that
        // component.
        this.parkApiProvider = new AppComponentParkApiProvider(builder.appComponent);
        this.detailInteractorImplProvider =
                DoubleCheck.provider(DetailInteractorImpl_Factory.create(parkApiProvider));
        this.provideModelProvider =
                DoubleCheck.provider(
                        DetailModule_ProvideModelFactory.create(
                                builder.detailModule, detailInteractorImplProvider));
        this.detailPresenterProvider =
                DoubleCheck.provider(
                        DetailPresenter_Factory.create(provideViewProvider, provideModelProvider));
    }

    @Override
    public void inject(ArticleDetailActivity articleDetailActivity) {
        injectArticleDetailActivity(articleDetailActivity);
    }

    private ArticleDetailActivity injectArticleDetailActivity(ArticleDetailActivity instance) {
        // The presenter provider is cached, so injecting a second activity with this same
        // component hands it the same presenter instance.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, detailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private DetailModule detailModule;

        private AppComponent appComponent;

        private Builder() {}

        public DetailComponent build() {
            // Both checks run at build time, so a forgotten setter fails here instead of at first
            // use.
            if (detailModule == null) {
                throw new IllegalStateException(DetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDetailComponent(this);
        }

        public Builder detailModule(DetailModule detailModule) {
            this.detailModule = Preconditions.checkNotNull(detailModule);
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
            // A null from parkApi() becomes a NullPointerException with this message instead of
            // being passed to the interactor.
            return Preconditions.checkNotNull(
                    appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
