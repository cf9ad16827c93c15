/*
 * Supplies the interactor interface by taking a MessageCenterInteractorImpl from its provider and
 * passing it through the module's provideModel method. get, provideInstance and proxyProvideModel
 * form one chain, so each get call triggers one get on the interactor provider. The component
 * wraps this factory in DoubleCheck so that the first result is reused.
 */
package com.dratavia.park.message.di.module;

import com.dratavia.park.message.contract.MessageCenterContract;
import com.dratavia.park.message.model.iteractor.MessageCenterInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * 通过dagger2 将iteractor注入presenter
 */
public final class MessageCenterModule_ProvideModelFactory implements Factory<MessageCenterContract.Interactor> {
    private final MessageCenterModule module;
    private final Provider<MessageCenterInteractorImpl> interactorProvider;

    public MessageCenterModule_ProvideModelFactory(MessageCenterModule module, Provider<MessageCenterInteractorImpl> interactorProvider) {
        this.module = module;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public MessageCenterContract.Interactor get() {
        return provideInstance(module, interactorProvider);
    }

    public static MessageCenterContract.Interactor provideInstance(MessageCenterModule module, Provider<MessageCenterInteractorImpl> interactorProvider) {
        return proxyProvideModel(module, interactorProvider.get());
    }

    public static MessageCenterModule_ProvideModelFactory create(MessageCenterModule module, Provider<MessageCenterInteractorImpl> interactorProvider) {
        return new MessageCenterModule_ProvideModelFactory(module, interactorProvider);
    }

    /**
     * Throws NullPointerException with this message if provideModel returns null, because the
     * binding is not marked nullable.
     */
    public static MessageCenterContract.Interactor proxyProvideModel(MessageCenterModule instance, MessageCenterInteractorImpl iteractor) {
        return Preconditions.checkNotNull(instance.provideModel(iteractor), "Cannot return null from a non-@Nullable @Provides method");
    }
}
