/*
 * Builds the main activity's presenter from a MainModule and three network APIs taken from an
 * AppComponent. The Builder validates both inputs, and initialize links the view provider and the
 * API adapters into interactor, model and presenter providers. inject then fetches the presenter
 * and assigns it to the activity's mPresenter field. DoubleCheck wrappers make the interactor,
 * model, view and presenter single instances per component, while the three API adapters ask
 * AppComponent again on every get.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.contract.MainContract;
import com.dratavia.park.main.di.module.MainModule;
import com.dratavia.park.main.di.module.MainModule_ProvideMainModelFactory;
import com.dratavia.park.main.di.module.MainModule_ProvideMainViewFactory;
import com.dratavia.park.main.model.interactor.MainInteractorImpl;
import com.dratavia.park.main.model.interactor.MainInteractorImpl_Factory;
import com.dratavia.park.main.presenter.MainPresenter;
import com.dratavia.park.main.presenter.MainPresenter_Factory;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.retrofit.api.ParkApi;
import com.dratavia.park.retrofit.api.StoreApi;
import com.dratavia.park.retrofit.api.VersionUpgradeApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerMainComponent implements MainComponent
{
    /**
     * The three adapter fields are plain Provider objects reading from AppComponent. They only
     * feed mainInteractorImplProvider, which caches the interactor.
     */
    private ParkApiProvider parkApiProvider;

    private VersionUpgradeApiProvider versionUpgradeApiProvider;

    private StoreApiProvider storeApiProvider;

    private Provider<MainInteractorImpl> mainInteractorImplProvider;

    private Provider<MainContract.Interactor> provideMainModelProvider;

    private Provider<MainContract.View> provideMainViewProvider;

    private Provider<MainPresenter> mainPresenterProvider;

    private DaggerMainComponent(Builder builder) {  initialize(builder);  }

    public static Builder builder() {  return new Builder();  }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder)
    {
        // The view provider comes first only because it has no dependencies. What matters is that
        // each provider is assigned before the create call that receives it, since factories keep
        // the reference passed in.
        this.provideMainViewProvider = DoubleCheck.provider(MainModule_ProvideMainViewFactory.create(builder.mainModule));

        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        this.storeApiProvider = new StoreApiProvider(builder.appComponent);

        this.versionUpgradeApiProvider = new VersionUpgradeApiProvider(builder.appComponent);

        // Arguments are passed as park, store and version-upgrade, in the order
        // MainInteractorImpl_Factory.create declares. The first get builds the interactor, and
        // later calls return the cached one.
        this.mainInteractorImplProvider = DoubleCheck.provider(MainInteractorImpl_Factory.create(parkApiProvider, storeApiProvider, versionUpgradeApiProvider));

        // The module turns the concrete MainInteractorImpl into the MainContract.Interactor the
        // presenter expects.
        this.provideMainModelProvider = DoubleCheck.provider(MainModule_ProvideMainModelFactory.create(builder.mainModule, mainInteractorImplProvider));

        this.mainPresenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(provideMainViewProvider, provideMainModelProvider));
    }

    @Override
    public void inject(MainActivity mainActivity) {  injectMainActivity(mainActivity);  }

    private MainActivity injectMainActivity(MainActivity instance)
    {
        // Calling inject again, or on another MainActivity, with the same component reuses the
        // cached presenter instead of creating a new one.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mainPresenterProvider.get());
        return instance;
    }


    /**
     * Each get calls appComponent.versionUpgradeApi() again and rejects a null result with
     * NullPointerException. The same pattern is used for StoreApi and ParkApi below.
     */
    private static class VersionUpgradeApiProvider implements Provider<VersionUpgradeApi> {
        private final AppComponent appComponent;

        VersionUpgradeApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public VersionUpgradeApi get() {
            return checkNotNull(appComponent.versionUpgradeApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class StoreApiProvider implements Provider<StoreApi> {
        private final AppComponent appComponent;

        StoreApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public StoreApi get() {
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
        private MainModule mainModule;

        private AppComponent appComponent;

        private Builder() {  }

        /**
         * Both modules are required. The first missing one throws IllegalStateException with its
         * canonical class name, and no component is created.
         */
        public MainComponent build() {
            if (mainModule == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainComponent (this);
        }

        /**
         * A null argument is rejected at once by checkNotNull, so build() only ever sees a missing
         * value, never an explicit null.
         */
        public Builder mainModule(MainModule mainModule) {
            this.mainModule = checkNotNull(mainModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

    }

}
