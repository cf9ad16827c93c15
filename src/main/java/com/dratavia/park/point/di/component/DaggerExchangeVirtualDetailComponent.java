/*
 * Builds the presenter for ExchangeVirtualDetailActivity and places it into that activity. The
 * Builder gathers an ExchangeVirtualDetailModule and an AppComponent. initialize connects
 * providers from the module's view binding, through ParkApi and the virtual detail interactor, to
 * the presenter, and inject passes the presenter on. All bindings except ParkApi are wrapped in
 * DoubleCheck, so one component creates each at most once, and no binding exists until inject
 * first requests the presenter.
 */
package com.dratavia.park.point.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.point.contract.ExchangeVirtualDetailContract;
import com.dratavia.park.point.di.module.ExchangeVirtualDetailModule;
import com.dratavia.park.point.di.module.ExchangeVirtualDetailModule_ProviderModelFactory;
import com.dratavia.park.point.di.module.ExchangeVirtualDetailModule_ProviderViewFactory;
import com.dratavia.park.point.model.interactor.ExchangeVirtualDetailInteractorImpl;
import com.dratavia.park.point.model.interactor.ExchangeVirtualDetailInteractorImpl_Factory;
import com.dratavia.park.point.presenter.ExchangeVirtualDetailPresenter;
import com.dratavia.park.point.presenter.ExchangeVirtualDetailPresenter_Factory;
import com.dratavia.park.point.ui.activity.ExchangeVirtualDetailActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerExchangeVirtualDetailComponent implements ExchangeVirtualDetailComponent {

    private Provider<ExchangeVirtualDetailContract.View> providerViewProvider;
    private ParkApiProvider parkApiProvider;
    private Provider<ExchangeVirtualDetailInteractorImpl> exchangeVirtualDetailInteractorImplProvider;

    private Provider<ExchangeVirtualDetailContract.Interactor> providerModelProvider;
    private Provider<ExchangeVirtualDetailPresenter> exchangeVirtualDetailPresenterProvider;

    private DaggerExchangeVirtualDetailComponent(Builder builder) {
        initialize(builder);

    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Each factory captures the provider objects it is given at this point, so every field must be
     * assigned before a later line passes it on, or null would be captured.
     */
    private void initialize(final Builder builder) {

        this.providerViewProvider =
                DoubleCheck.provider(
                        ExchangeVirtualDetailModule_ProviderViewFactory.create(
                                builder.exchangeVirtualDetailModule));

        // Left uncached, so every get calls the AppComponent again; its only user in this
        // component is the cached interactor provider below.
        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        this.exchangeVirtualDetailInteractorImplProvider =
                DoubleCheck.provider(
                        ExchangeVirtualDetailInteractorImpl_Factory.create(
                                parkApiProvider));

        // Presents the cached implementation as the contract Interactor through the module.
        this.providerModelProvider =
                DoubleCheck.provider(
                        ExchangeVirtualDetailModule_ProviderModelFactory.create(
                                builder.exchangeVirtualDetailModule,
                                exchangeVirtualDetailInteractorImplProvider));

        // The first get of this provider builds everything in turn: view binding, ParkApi,
        // interactor implementation, module interactor binding.
        this.exchangeVirtualDetailPresenterProvider =
                DoubleCheck.provider(
                        ExchangeVirtualDetailPresenter_Factory.create(
                                providerViewProvider,
                                providerModelProvider));
    }

    @Override
    public void inject(ExchangeVirtualDetailActivity activity) {
        injectExchangeVirtualDetailActivity(activity);
    }

    /**
     * Later injects, into this or any other activity, reuse the same cached presenter.
     */
    private ExchangeVirtualDetailActivity injectExchangeVirtualDetailActivity(
            ExchangeVirtualDetailActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, exchangeVirtualDetailPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ExchangeVirtualDetailModule exchangeVirtualDetailModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The setters have already thrown NullPointerException for null; build throws
         * IllegalStateException for a dependency that was never set, checking the module first.
         */
        public ExchangeVirtualDetailComponent build() {
            if (exchangeVirtualDetailModule == null) {
                throw new IllegalStateException(ExchangeVirtualDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerExchangeVirtualDetailComponent(this);
        }

        public Builder exchangeVirtualDetailModule(ExchangeVirtualDetailModule exchangeVirtualDetailModule) {
            this.exchangeVirtualDetailModule = Preconditions.checkNotNull(exchangeVirtualDetailModule);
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
         * Throws NullPointerException with this message if the AppComponent hands back a null
         * ParkApi; because the call is lazy, that happens when the presenter is first created, not
         * at build.
         */
        @Override
        public ParkApi get() {
            return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
