/*
 * Supplies the Shop fragment with a presenter built from a ShopModule and two APIs read from an
 * AppComponent. The Builder gathers and checks the two inputs, initialize connects providers from
 * the view and the APIs through the interactor and model to the presenter, and inject hands the
 * presenter to the fragment's mPresenter field. DoubleCheck wraps the view, interactor, model and
 * presenter providers, so they are created lazily and at most once per component. The two API
 * adapters are not wrapped and query AppComponent on each get.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.contract.ShopContract;
import com.dratavia.park.main.di.module.ShopModule;
import com.dratavia.park.main.di.module.ShopModule_ProvideMainModelFactory;
import com.dratavia.park.main.di.module.ShopModule_ProvideMainViewFactory;
import com.dratavia.park.main.model.interactor.ShopInteractorImpl;
import com.dratavia.park.main.model.interactor.ShopInteractorImpl_Factory;
import com.dratavia.park.main.presenter.ShopPresenter;
import com.dratavia.park.main.presenter.ShopPresenter_Factory;
import com.dratavia.park.main.ui.fragment.ShopFragment;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerShopComponent implements ShopComponent {

    /**
     * Plain adapters over AppComponent; their results are cached only indirectly, through
     * shopInteractorImplProvider.
     */
    private StoreApiProvider storeApiProvider;

    private ParkApiProvider parkApiProvider;

    private Provider<ShopInteractorImpl> shopInteractorImplProvider;

    private Provider<ShopContract.Interactor> provideMainModelProvider;

    private Provider<ShopContract.View> provideMainViewProvider;

    private Provider<ShopPresenter> shopPresenterProvider;

    private DaggerShopComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Every provider must be assigned before it is passed to a create call, since the factory
        // stores that reference. A reordered line would leave a factory holding null until its
        // first get fails.
        this.provideMainViewProvider = DoubleCheck.provider(ShopModule_ProvideMainViewFactory.create(builder.shopModule));

        this.storeApiProvider = new StoreApiProvider(builder.appComponent);

        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        // Unlike the main screen, StoreApi is passed first and ParkApi second here, in the order
        // ShopInteractorImpl_Factory.create takes them.
        this.shopInteractorImplProvider = DoubleCheck.provider(ShopInteractorImpl_Factory.create(storeApiProvider, parkApiProvider));

        // The module maps ShopInteractorImpl to the ShopContract.Interactor type the presenter
        // uses.
        this.provideMainModelProvider = DoubleCheck.provider(ShopModule_ProvideMainModelFactory.create(builder.shopModule, shopInteractorImplProvider));

        this.shopPresenterProvider = DoubleCheck.provider(ShopPresenter_Factory.create(provideMainViewProvider, provideMainModelProvider));
    }

    @Override
    public void inject(ShopFragment shopFragment) {
        injectShopFragment(shopFragment);
    }

    private ShopFragment injectShopFragment(ShopFragment instance) {
        // The first call creates the presenter and everything beneath it. A second ShopFragment
        // injected by this component gets the same presenter instance.
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, shopPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private ShopModule shopModule;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Both inputs must have been set. The first one missing throws IllegalStateException
         * naming its class, and no component is created.
         */
        public ShopComponent build() {
            if (shopModule == null) {
                throw new IllegalStateException(ShopModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerShopComponent(this);
        }

        /**
         * A null module is rejected here at once with NullPointerException from checkNotNull.
         */
        public Builder shopModule(ShopModule shopModule) {
            this.shopModule = checkNotNull(shopModule);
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
            // A null from storeApi() becomes a NullPointerException carrying this message. It is
            // thrown on the first interactor creation, not at build time.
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
            // Same check for parkApi(). Each get asks AppComponent again, because this adapter
            // holds no cached value.
            return checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
