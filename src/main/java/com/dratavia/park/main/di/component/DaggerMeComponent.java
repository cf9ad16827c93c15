/*
 * Wires the Me fragment's presenter from a MeModule and two APIs exposed by an AppComponent. The
 * Builder must receive both before build() succeeds. initialize then links view, interactor, model
 * and presenter providers in dependency order, each wrapped in DoubleCheck. inject pulls the
 * presenter through that chain and writes it into the fragment's mPresenter field. Because of the
 * caching, every fragment injected by one component receives the same presenter, model and view.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.contract.MeContract;
import com.dratavia.park.main.di.module.MeModule;
import com.dratavia.park.main.di.module.MeModule_ProvideModelFactory;
import com.dratavia.park.main.di.module.MeModule_ProvideViewFactory;
import com.dratavia.park.main.model.interactor.MeInteractorImpl;
import com.dratavia.park.main.model.interactor.MeInteractorImpl_Factory;
import com.dratavia.park.main.presenter.MePresenter;
import com.dratavia.park.main.presenter.MePresenter_Factory;
import com.dratavia.park.main.ui.fragment.MeFragment;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerMeComponent implements MeComponent
{
    /**
     * These adapters delegate to AppComponent on each get and cache nothing. The interactor
     * provider above them does the caching.
     */
    private ParkApiProvider parkApiProvider;

    private StoreApiProvider storeApiProvider;

    private Provider<MeInteractorImpl> meInteractorImplProvider;

    private Provider<MeContract.Interactor> provideModelProvider;

    private Provider<MeContract.View> provideViewProvider;

    private Provider<MePresenter> mePresenterProvider;

    private DaggerMeComponent(Builder builder) {  initialize(builder);  }

    public static Builder builder() {  return new Builder();  }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder)
    {
        // The view provider must exist before MePresenter_Factory.create receives it, because the
        // factory keeps the reference. The same rule holds for every later line.
        this.provideViewProvider = DoubleCheck.provider(MeModule_ProvideViewFactory.create(builder.meModule));

        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        this.storeApiProvider = new StoreApiProvider(builder.appComponent);

        // The interactor gets ParkApi first and StoreApi second, matching the parameter order of
        // MeInteractorImpl_Factory.create. Neither API is fetched until the interactor is first
        // requested.
        this.meInteractorImplProvider = DoubleCheck.provider(MeInteractorImpl_Factory.create(parkApiProvider, storeApiProvider));

        this.provideModelProvider = DoubleCheck.provider(MeModule_ProvideModelFactory.create(builder.meModule, meInteractorImplProvider));

        // The presenter depends on the view and the model. Its first creation also triggers the
        // model, interactor and API lookups.
        this.mePresenterProvider = DoubleCheck.provider(MePresenter_Factory.create(provideViewProvider, provideModelProvider));
    }

    @Override
    public void inject(MeFragment meFragment) {  injectMeFragment(meFragment);  }

    private MeFragment injectMeFragment(MeFragment instance)
    {
        // The first inject is the moment the whole chain is built. A failure anywhere in it, such
        // as AppComponent returning a null API, surfaces here as an exception.
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mePresenterProvider.get());
        return instance;
    }

    private static class StoreApiProvider implements Provider<StoreApi> {
        private final AppComponent appComponent;

        StoreApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StoreApi get() {
            // The message is thrown with NullPointerException when storeApi() returns null.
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
            return checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    public static final class Builder {
        private MeModule meModule;

        private AppComponent appComponent;

        private Builder() {  }

        /**
         * The module is checked before AppComponent, so when both are missing the MeModule error
         * is the one reported.
         */
        public MeComponent build() {
            if (meModule == null) {
                throw new IllegalStateException(MeModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMeComponent (this);
        }

        /**
         * Returns the same Builder so calls can be chained, for example
         * builder().meModule(m).appComponent(a).build().
         */
        public Builder meModule(MeModule meModule) {
            this.meModule = checkNotNull(meModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

    }

}
