/*
 * Creates MessageCenterPresenter instances from a view provider and an interactor provider. create
 * only stores the providers, and get calls each of them once per presenter, so sharing of the view
 * or interactor depends on those providers, which the component double-checks.
 * newMessageCenterPresenter builds a presenter from ready objects.
 */
package com.dratavia.park.message.presenter;

import com.dratavia.park.message.contract.MessageCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MessageCenterPresenter_Factory implements Factory<MessageCenterPresenter> {
    private final Provider<MessageCenterContract.View> viewProvider;
    private final Provider<MessageCenterContract.Interactor> interactorProvider;

    public MessageCenterPresenter_Factory(Provider<MessageCenterContract.View> viewProvider, Provider<MessageCenterContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MessageCenterPresenter get() {
        return provideInstance(viewProvider, interactorProvider);
    }

    public static MessageCenterPresenter provideInstance(Provider<MessageCenterContract.View> viewProvider, Provider<MessageCenterContract.Interactor> interactorProvider) {
        return new MessageCenterPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static MessageCenterPresenter_Factory create(Provider<MessageCenterContract.View> viewProvider, Provider<MessageCenterContract.Interactor> interactorProvider) {
        return new MessageCenterPresenter_Factory(viewProvider, interactorProvider);
    }

    public static MessageCenterPresenter newMessageCenterPresenter(MessageCenterContract.View mView, MessageCenterContract.Interactor model) {
        return new MessageCenterPresenter(mView, model);
    }
}
