/*
 * Builds the Grow screen's objects and puts a presenter into two fragment types. The Builder
 * collects a GrowModule and an AppComponent, and initialize chains providers from the view and the
 * ParkApi through the interactor and model up to the presenter. Each inject call pulls the
 * presenter through that chain and stores it in the fragment's mPresenter field. Every provider
 * except the ParkApi adapter is wrapped in DoubleCheck, so one component hands the same objects to
 * every fragment it injects.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.contract.GrowContract;
import com.dratavia.park.main.di.module.GrowModule;
import com.dratavia.park.main.di.module.GrowModule_ProvideModelFactory;
import com.dratavia.park.main.di.module.GrowModule_ProvideViewFactory;
import com.dratavia.park.main.model.interactor.GrowInteractorImpl;
import com.dratavia.park.main.model.interactor.GrowInteractorImpl_Factory;
import com.dratavia.park.main.presenter.GrowPresenter;
import com.dratavia.park.main.presenter.GrowPresenter_Factory;
import com.dratavia.park.main.ui.fragment.GrowFragment;
import com.dratavia.park.main.ui.fragment.GrowFragment2;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import static dagger.internal.Preconditions.checkNotNull;

public final class DaggerGrowComponent implements GrowComponent
{
    /**
     * This adapter is not cached itself; caching happens one level up, in
     * growInteractorImplProvider.
     */
    private ParkApiProvider parkApiProvider;

    private Provider<GrowContract.View> provideViewProvider;

    private Provider<GrowInteractorImpl> growInteractorImplProvider;

    private Provider<GrowContract.Interactor> provideModelProvider;

    private Provider<GrowPresenter> growPresenterProvider;

    private DaggerGrowComponent(Builder builder) {  initialize(builder);  }

    public static Builder builder() {  return new Builder();  }

    @SuppressWarnings("unchecked")
    private void initialize(final Builder builder) {

        // Each create call keeps the provider objects it is given, so a provider must be assigned
        // before the line that passes it on. Moved later, it would hand a factory a null field.
        // Nothing is built here; objects appear on the first get().
        this.provideViewProvider = DoubleCheck.provider(GrowModule_ProvideViewFactory.create(builder.growModule));

        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        this.growInteractorImplProvider = DoubleCheck.provider(GrowInteractorImpl_Factory.create(parkApiProvider));

        this.provideModelProvider = DoubleCheck.provider(GrowModule_ProvideModelFactory.create(builder.growModule, growInteractorImplProvider));

        // DoubleCheck keeps the first presenter made, and later get calls return that same
        // instance.
        this.growPresenterProvider = DoubleCheck.provider(GrowPresenter_Factory.create(provideViewProvider, provideModelProvider));
    }

    @Override
    public void inject(GrowFragment growFragment) {  injectGrowFragment(growFragment);  }

    @Override
    public void inject(GrowFragment2 fragment) { injectGrowFragment2(fragment); }

    private GrowFragment injectGrowFragment(GrowFragment instance) {
        // The first inject of either fragment type builds the whole chain. A GrowFragment and a
        // GrowFragment2 injected by the same component share one presenter.
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, growPresenterProvider.get());
        return instance;
    }

    private GrowFragment2 injectGrowFragment2(GrowFragment2 instance) {
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, growPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private GrowModule growModule;

        private AppComponent appComponent;

        private Builder() {  }

        /**
         * A setter that was never called fails here with IllegalStateException naming the class.
         * Passing null to a setter fails earlier, in checkNotNull.
         */
        public GrowComponent build() {
            if (growModule == null) {
                throw new IllegalStateException(GrowModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerGrowComponent (this);
        }

        public Builder growModule(GrowModule growModule) {
            this.growModule = checkNotNull(growModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = checkNotNull(appComponent);
            return this;
        }

    }

    private static class ParkApiProvider implements Provider<ParkApi> {
        private final AppComponent appComponent;

        ParkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ParkApi get() {
            // If AppComponent returns null, this throws NullPointerException when the interactor
            // is first built, not when the component is created.
            return checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }

}
