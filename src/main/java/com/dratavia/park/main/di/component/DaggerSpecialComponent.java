/*
 * Builds and wires the objects for SpecialListActivity. A Builder collects a SpecialModule and an
 * AppComponent, the constructor runs initialize once to chain the providers, and inject hands the
 * activity its presenter. The ParkApi from the AppComponent feeds SpecialInteractorImpl, which
 * SpecialModule exposes as the interactor; the presenter is built from that interactor and the
 * module's view. Every provider except the ParkApi one is wrapped in DoubleCheck, so each gives
 * one shared instance per component. Both builder setters must be called before build, or build
 * throws.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.contract.SpecialContract;
import com.dratavia.park.main.di.module.SpecialModule;
import com.dratavia.park.main.di.module.SpecialModule_ProvideUserModelFactory;
import com.dratavia.park.main.di.module.SpecialModule_ProvideUserViewFactory;
import com.dratavia.park.main.model.interactor.SpecialInteractorImpl;
import com.dratavia.park.main.model.interactor.SpecialInteractorImpl_Factory;
import com.dratavia.park.main.presenter.SpecialPresenter;
import com.dratavia.park.main.presenter.SpecialPresenter_Factory;
import com.dratavia.park.main.ui.activity.SpecialListActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerSpecialComponent implements SpecialComponent {
    /**
     * These providers are assigned once in initialize and then read by later providers and by
     * injection.
     */
    private Provider<SpecialContract.View> provideUserViewProvider;
    /**
     * This provider has no cache, so each get asks the AppComponent for its ParkApi again.
     */
    private ParkApiProvider parkApiProvider;
    private Provider<SpecialInteractorImpl> specialInteractorImplProvider;
    private Provider<SpecialPresenter> specialPresenterProvider;
    private Provider<SpecialContract.Interactor> provideUserModelProvider;

    private DaggerSpecialComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: each factory captures the provider references it is given at create time, so
     * every provider must be assigned before any line that passes it on. Moving the presenter line
     * up would hand its factory null providers.
     */
    private void initialize(final Builder builder) {

        // DoubleCheck keeps the first result, so the module's view is fetched and null-checked
        // only once.
        this.provideUserViewProvider =
                DoubleCheck.provider(SpecialModule_ProvideUserViewFactory.create(builder.specialModule));

        this.parkApiProvider = new ParkApiProvider(builder.appComponent);

        // Because the interactor is cached, ParkApiProvider is asked for a ParkApi only when the
        // first SpecialInteractorImpl is built.
        this.specialInteractorImplProvider =
                DoubleCheck.provider(SpecialInteractorImpl_Factory.create(this.parkApiProvider));

        // Passes the view through SpecialModule.provideUserModel, so any change the module makes
        // to the binding applies here.
        this.provideUserModelProvider =
                DoubleCheck.provider(
                        SpecialModule_ProvideUserModelFactory.create(
                                builder.specialModule, this.specialInteractorImplProvider));

        // The presenter is cached too, so repeated inject calls on one component instance receive
        // the same SpecialPresenter.
        this.specialPresenterProvider =
                DoubleCheck.provider(
                        SpecialPresenter_Factory.create(
                                this.provideUserViewProvider, this.provideUserModelProvider));
    }

    @Override
    public void inject(SpecialListActivity activity) {
        injectSpecialListActivity(activity);
    }

    /**
     * Sets mPresenter through the PTMVPActivity members injector. The first get builds the chain
     * in turn: view, then ParkApi and interactor, then presenter.
     */
    private SpecialListActivity injectSpecialListActivity(SpecialListActivity instance) {
        PTMVPActivity_MembersInjector.injectMPresenter(instance, this.specialPresenterProvider.get());
        return instance;
    }

    /**
     * The setters reject null at once through checkNotNull, so the checks in build catch only
     * setters that were never called.
     */
    public static final class Builder {
        private SpecialModule specialModule;
        private AppComponent appComponent;

        private Builder() {
        }

        public SpecialComponent build() {
            if (specialModule == null) {
                throw new IllegalStateException(SpecialModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerSpecialComponent(this);
        }

        public Builder specialModule(SpecialModule specialModule) {
            this.specialModule = Preconditions.checkNotNull(specialModule);
            return this;
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapts AppComponent.parkApi() to a Provider; a null result raises NullPointerException with
     * the message below.
     */
    private static class ParkApiProvider implements Provider<ParkApi> {
        private final AppComponent appComponent;

        ParkApiProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public ParkApi get() {
            return Preconditions.checkNotNull(
                    appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
