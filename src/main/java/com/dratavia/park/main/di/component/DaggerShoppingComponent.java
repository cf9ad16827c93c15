/*
 * Creates the Shopping fragment's presenter from a ShoppingModule and the StoreApi and ParkApi
 * taken from an AppComponent. The Builder must receive both inputs. initialize then wires view,
 * interactor, model and presenter providers so each receives the ones it depends on. inject
 * obtains the presenter and sets it into the fragment's mPresenter field. DoubleCheck caches the
 * first instance from each wrapped provider, so all fragments injected through one component share
 * a single presenter, model, interactor and view.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.contract.ShoppingContract;
import com.dratavia.park.main.di.module.ShoppingModule;
import com.dratavia.park.main.di.module.ShoppingModule_ProviderShoppingModelFactory;
import com.dratavia.park.main.di.module.ShoppingModule_ProviderShoppingViewFactory;
import com.dratavia.park.main.model.interactor.ShoppingInteractorImpl;
import com.dratavia.park.main.model.interactor.ShoppingInteractorImpl_Factory;
import com.dratavia.park.main.presenter.ShoppingPresenter;
import com.dratavia.park.main.presenter.ShoppingPresenter_Factory;
import com.dratavia.park.main.ui.fragment.ShoppingFragment;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerShoppingComponent implements ShoppingComponent {

    /**
     * These adapters fetch from AppComponent on every get. Only the interactor provider that uses
     * them keeps its result.
     */
    private StoreApiProvider storeApiProvider;

    private ParkApiProvider parkApiProvider;

    private Provider<ShoppingInteractorImpl> shoppingInteractorImplProvider;

    private Provider<ShoppingContract.Interactor> providerShoppingModelProvider;

    private Provider<ShoppingContract.View> providerShoppingViewProvider;

    private Provider<ShoppingPresenter> shoppingPresenterProvider;

    private DaggerShoppingComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // The module's view factory takes no other provider, so it can be set up first. Every
        // later create call needs its inputs already assigned, because it stores those references.
        this.providerShoppingViewProvider = DoubleCheck.provider(ShoppingModule_ProviderShoppingViewFactory.create(builder.shoppingModule));

        this.storeApiProvider = new StoreApiProvider(builder.appComponent);

        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        // StoreApi comes before ParkApi to match ShoppingInteractorImpl_Factory.create. The APIs
        // are looked up only when the interactor is first needed.
        this.shoppingInteractorImplProvider = DoubleCheck.provider(ShoppingInteractorImpl_Factory.create(storeApiProvider, parkApiProvider));

        // The module adapts ShoppingInteractorImpl to ShoppingContract.Interactor. DoubleCheck
        // keeps that adapted model once it is made.
        this.providerShoppingModelProvider = DoubleCheck.provider(ShoppingModule_ProviderShoppingModelFactory.create(builder.shoppingModule, shoppingInteractorImplProvider));

        // Presenter creation waits until the first get, which here comes from
        // injectShoppingFragment.
        this.shoppingPresenterProvider = DoubleCheck.provider(ShoppingPresenter_Factory.create(providerShoppingViewProvider, providerShoppingModelProvider));
    }

    @Override
    public void inject(ShoppingFragment shoppingFragment) {
        injectShoppingFragment(shoppingFragment);
    }

    private ShoppingFragment injectShoppingFragment(ShoppingFragment instance) {
        // Every injected ShoppingFragment gets the same cached presenter. If an API lookup fails
        // while the chain is being built, the exception surfaces from this call.
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, shoppingPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ShoppingModule shoppingModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * The first missing input throws IllegalStateException with its canonical class name. The
         * ShoppingModule is checked before the AppComponent.
         */
        public ShoppingComponent build() {
            if (shoppingModule == null) {
                throw new IllegalStateException(ShoppingModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShoppingComponent(this);
        }

        /**
         * Null is refused immediately by checkNotNull. Returning this lets calls chain, for
         * example builder().shoppingModule(m).appComponent(a).build().
         */
        public Builder shoppingModule(ShoppingModule shoppingModule) {
            this.shoppingModule = checkNotNull(shoppingModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

    }

    private static class StoreApiProvider implements Provider<StoreApi> {
        private final AppComponent appComponent;

        StoreApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StoreApi get() {
            // A null StoreApi from AppComponent throws NullPointerException with this message
            // instead of being passed into the interactor.
            return checkNotNull(appComponent.storeApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ParkApiProvider implements Provider<ParkApi> {
        private final AppComponent appComponent;

        ParkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ParkApi get() {
            // Same rule for parkApi(). The call happens each time get runs, because this adapter
            // stores only the AppComponent.
            return checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
