/*
 * Builds the presenter for ExchangeRealDetailActivity and places it into that activity. The
 * Builder takes an ExchangeRealDetailModule and an AppComponent. initialize chains providers from
 * the module's view binding, through ParkApi and the interactor, to the presenter, and inject then
 * hands the presenter to the activity. Every binding except ParkApi is wrapped in DoubleCheck, so
 * one component creates each of them at most once, and no binding is created until inject first
 * asks for the presenter.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.ExchangeRealDetailContract;
import com.dratavia.park.point.di.module.ExchangeRealDetailModule;
import com.dratavia.park.point.di.module.ExchangeRealDetailModule_ProviderModelFactory;
import com.dratavia.park.point.di.module.ExchangeRealDetailModule_ProviderViewFactory;
import com.dratavia.park.point.model.interactor.ExchangeRealDetailInteractorImpl;
import com.dratavia.park.point.model.interactor.ExchangeRealDetailInteractorImpl_Factory;
import com.dratavia.park.point.presenter.ExchangeRealDetailPresenter;
import com.dratavia.park.point.presenter.ExchangeRealDetailPresenter_Factory;
import com.dratavia.park.point.ui.activity.ExchangeRealDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExchangeRealDetailComponent implements ExchangeRealDetailComponent {

    private Provider<ExchangeRealDetailContract.View> providerViewProvider;
    private ParkApiProvider parkApiProvider;
    private Provider<ExchangeRealDetailInteractorImpl> exchangeRealDetailInteractorImplProvider;

    private Provider<ExchangeRealDetailContract.Interactor> providerModelProvider;
    private Provider<ExchangeRealDetailPresenter> exchangeRealDetailPresenterProvider;

    private DaggerExchangeRealDetailComponent(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Assignment order matters: each factory captures the provider objects passed in at this
     * moment, so a field must be set before a later line hands it on, or null would be captured.
     */
    private void initialize(final Builder builder) {

        this.providerViewProvider =
                DoubleCheck.provider(
                        ExchangeRealDetailModule_ProviderViewFactory.create(
                                builder.exchangeRealDetailModule));

        // Left uncached, so each get asks the AppComponent again; the cached interactor provider
        // below is its only user here.
        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        this.exchangeRealDetailInteractorImplProvider =
                DoubleCheck.provider(
                        ExchangeRealDetailInteractorImpl_Factory.create(
                                parkApiProvider));

        // Exposes the cached implementation as the contract Interactor through the module.
        this.providerModelProvider =
                DoubleCheck.provider(
                        ExchangeRealDetailModule_ProviderModelFactory.create(
                                builder.exchangeRealDetailModule,
                                exchangeRealDetailInteractorImplProvider));

        // The first get of this provider runs the whole chain: view binding, ParkApi, interactor
        // implementation, then the module's interactor binding.
        this.exchangeRealDetailPresenterProvider =
                DoubleCheck.provider(
                        ExchangeRealDetailPresenter_Factory.create(
                                providerViewProvider,
                                providerModelProvider));
    }

    @Override
    public void inject(ExchangeRealDetailActivity activity) {
        injectExchangeRealDetailActivity(activity);
    }

    /**
     * Injecting again, even into another activity, gives the same cached presenter.
     */
    private ExchangeRealDetailActivity injectExchangeRealDetailActivity(
            ExchangeRealDetailActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, exchangeRealDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ExchangeRealDetailModule exchangeRealDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters already reject null; build reports a dependency that was never set with an
         * IllegalStateException, checking the module first.
         */
        public ExchangeRealDetailComponent build() {
            if (exchangeRealDetailModule == null) {
                throw new IllegalStateException(ExchangeRealDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeRealDetailComponent(this);
        }

        public Builder exchangeRealDetailModule(ExchangeRealDetailModule exchangeRealDetailModule) {
            this.exchangeRealDetailModule = Preconditions.checkNotNull(exchangeRealDetailModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    private static class ParkApiProvider implements Provider<ParkApi> {
        private final AppComponent appComponent;

        ParkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        /**
         * Throws NullPointerException with this message if the AppComponent yields a null ParkApi,
         * which surfaces when the presenter is first created, not at build.
         */
        @Override
        public ParkApi get() {
            return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
