/*
 * Supplies the screen's view by reading it from the module on each get, through provideInstance
 * and proxyProvideView. The module only returns the view it was constructed with. A module built
 * with a null view therefore makes get throw NullPointerException here, instead of handing null to
 * the presenter.
 */
package com.dratavia.park.message.di.module;

import com.dratavia.park.message.contract.MessageCenterContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * 通过dagger2从 MessageCenterModule获取到 view并且注入
 */
public final class MessageCenterModule_ProvideViewFactory implements Factory<MessageCenterContract.View> {
    private final MessageCenterModule module;

    public MessageCenterModule_ProvideViewFactory(MessageCenterModule module) {
        this.module = module;
    }

    @Override
    public MessageCenterContract.View get() {
        return provideInstance(module);
    }

    public static MessageCenterContract.View provideInstance(MessageCenterModule module) {
        return proxyProvideView(module);
    }

    public static MessageCenterModule_ProvideViewFactory create(MessageCenterModule module) {
        return new MessageCenterModule_ProvideViewFactory(module);
    }

    public static MessageCenterContract.View proxyProvideView(MessageCenterModule instance) {
        return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
