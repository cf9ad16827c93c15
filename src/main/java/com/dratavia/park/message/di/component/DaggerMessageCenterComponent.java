/*
 * Wires the message-center screen together. A builder collects the module that holds the view and
 * the app-wide component that supplies the API client. initialize then chains the providers from
 * view and API into interactor and then presenter, and inject hands the presenter to the activity.
 * Every provider except the API one is wrapped in DoubleCheck, so one component instance creates
 * its view binding, interactor and presenter once and reuses them. An instance can only be
 * obtained through builder().build() with both inputs set.
 */
package com.dratavia.park.message.di.component;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.message.contract.MessageCenterContract;
import com.dratavia.park.message.di.module.MessageCenterModule;
import com.dratavia.park.message.di.module.MessageCenterModule_ProvideModelFactory;
import com.dratavia.park.message.di.module.MessageCenterModule_ProvideViewFactory;
import com.dratavia.park.message.model.iteractor.MessageCenterInteractorImpl;
import com.dratavia.park.message.model.iteractor.MessageCenterInteractorImpl_Factory;
import com.dratavia.park.message.presenter.MessageCenterPresenter;
import com.dratavia.park.message.presenter.MessageCenterPresenter_Factory;
import com.dratavia.park.message.ui.activity.MessageCenterActivity;
import com.dratavia.park.retrofit.api.ParkApi;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 使用dagger 实现 view 到 model 的注入
 */
public final class DaggerMessageCenterComponent implements MessageCenterComponent {
    private Provider<MessageCenterContract.View> provideViewProvider;
    private Provider<MessageCenterInteractorImpl> messageCenterInteractorImplProvider;
    private Provider<MessageCenterContract.Interactor> provideModelProvider;
    private Provider<MessageCenterPresenter> messageCenterPresenterProvider;
    private ParkApiProvider parkApiProvider;

    private DaggerMessageCenterComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * The order matters because each factory stores the provider objects it is given when it is
     * created. If the view or API provider were assigned after the interactor or presenter factory
     * was built, that factory would hold null and fail on its first get.
     */
    private void initialize(final Builder builder) {
        this.provideViewProvider = DoubleCheck.provider(MessageCenterModule_ProvideViewFactory.create(builder.messageCenterModule));
        this.parkApiProvider = new ParkApiProvider(builder.appComponent);
        this.messageCenterInteractorImplProvider = DoubleCheck.provider(MessageCenterInteractorImpl_Factory.create(parkApiProvider));
        this.provideModelProvider = DoubleCheck.provider(MessageCenterModule_ProvideModelFactory.create(builder.messageCenterModule, messageCenterInteractorImplProvider));
        this.messageCenterPresenterProvider = DoubleCheck.provider(MessageCenterPresenter_Factory.create(provideViewProvider, provideModelProvider));
    }

    @Override
    public void inject(MessageCenterActivity messageCenterActivity) {
        injectMessageCenterActivity(messageCenterActivity);
    }

    private MessageCenterActivity injectMessageCenterActivity(MessageCenterActivity instance) {
        // Sets the presenter field through the base activity's member injector. Repeated inject
        // calls on one component hand out the same presenter, because its provider is
        // double-checked.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, messageCenterPresenterProvider.get());
        return instance;
    }

    public static final class Builder {
        private MessageCenterModule messageCenterModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Fails at build time with IllegalStateException naming the missing input, instead of
         * failing later inside a provider.
         */
        public MessageCenterComponent build() {
            if (messageCenterModule == null) {
                throw new IllegalStateException(MessageCenterModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMessageCenterComponent(this);
        }

        public Builder messageCenterModule(MessageCenterModule messageCenterModule) {
            this.messageCenterModule = Preconditions.checkNotNull(messageCenterModule);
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
         * Asks the app component for the API client on each call and throws if it returns null.
         * The interactor provider memoizes its result, so in practice this runs once per
         * component.
         */
        @Override
        public ParkApi get() {
            return Preconditions.checkNotNull(appComponent.parkApi(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
