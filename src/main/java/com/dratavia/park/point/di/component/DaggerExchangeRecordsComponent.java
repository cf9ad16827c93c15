/*
 * Builds the presenter for ExchangeRecordsActivity and places it into that activity. The Builder
 * collects an ExchangeRecordsModule and an AppComponent. initialize links providers from the
 * module's view binding, through ParkApi and the records interactor, to the presenter, and inject
 * hands the presenter over. Every binding but ParkApi is wrapped in DoubleCheck, so each is
 * created at most once per component, and nothing is created until the first inject asks for the
 * presenter.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.ExchangeRecordsContract;
import com.dratavia.park.point.di.module.ExchangeRecordsModule;
import com.dratavia.park.point.di.module.ExchangeRecordsModule_ProviderModelFactory;
import com.dratavia.park.point.di.module.ExchangeRecordsModule_ProviderViewFactory;
import com.dratavia.park.point.model.interactor.ExchangeRecordsInteractorImpl;
import com.dratavia.park.point.model.interactor.ExchangeRecordsInteractorImpl_Factory;
import com.dratavia.park.point.presenter.ExchangeRecordsPresenter;
import com.dratavia.park.point.presenter.ExchangeRecordsPresenter_Factory;
import com.dratavia.park.point.ui.activity.ExchangeRecordsActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExchangeRecordsComponent implements ExchangeRecordsComponent {

    private Provider<ExchangeRecordsContract.View> providerViewProvider;
    private ParkApiProvider parkApiProvider;
    private Provider<ExchangeRecordsInteractorImpl> exchangeRecordsInteractorImplProvider;

    private Provider<ExchangeRecordsContract.Interactor> providerModelProvider;
    private Provider<ExchangeRecordsPresenter> exchangeRecordsPresenterProvider;

    private DaggerExchangeRecordsComponent(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory keeps the provider objects passed to it now; a field used
     * before it is assigned would be captured as null.
     */
    private void initialize(final Builder builder) {

        this.providerViewProvider =
                DoubleCheck.provider(
                        ExchangeRecordsModule_ProviderViewFactory.create(
                                builder.exchangeRecordsModule));

        // Not cached, so each get goes back to the AppComponent; in this component only the cached
        // interactor provider below calls it.
        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        this.exchangeRecordsInteractorImplProvider =
                DoubleCheck.provider(
                        ExchangeRecordsInteractorImpl_Factory.create(
                                parkApiProvider));

        // Binds the contract Interactor through the module, on top of the cached implementation.
        this.providerModelProvider =
                DoubleCheck.provider(
                        ExchangeRecordsModule_ProviderModelFactory.create(
                                builder.exchangeRecordsModule,
                                exchangeRecordsInteractorImplProvider));

        // The first get here triggers the full chain: view binding, ParkApi, interactor
        // implementation, module interactor binding.
        this.exchangeRecordsPresenterProvider =
                DoubleCheck.provider(
                        ExchangeRecordsPresenter_Factory.create(
                                providerViewProvider,
                                providerModelProvider));
    }

    @Override
    public void inject(ExchangeRecordsActivity activity) {
        injectExchangeRecordsActivity(activity);
    }

    /**
     * A second inject, even into a different activity, receives the same cached presenter.
     */
    private ExchangeRecordsActivity injectExchangeRecordsActivity(
            ExchangeRecordsActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, exchangeRecordsPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ExchangeRecordsModule exchangeRecordsModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Null is already rejected by the setters; build throws IllegalStateException for a
         * dependency never set, checking the module before the AppComponent.
         */
        public ExchangeRecordsComponent build() {
            if (exchangeRecordsModule == null) {
                throw new IllegalStateException(ExchangeRecordsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeRecordsComponent(this);
        }

        public Builder exchangeRecordsModule(ExchangeRecordsModule exchangeRecordsModule) {
            this.exchangeRecordsModule = Preconditions.checkNotNull(exchangeRecordsModule);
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
         * Throws NullPointerException with this message when the AppComponent returns a null
         * ParkApi, which shows up at first presenter creation rather than at build.
         */
        @Override
        public ParkApi get() {
            return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
