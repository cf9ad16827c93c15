/*
 * Holds the view passed in by the activity and exposes it as an activity-scoped binding. It also
 * binds the interactor interface to MessageCenterInteractorImpl for the component.
 */
package com.dratavia.park.message.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.message.contract.MessageCenterContract;
import com.dratavia.park.message.model.iteractor.MessageCenterInteractorImpl;

import dagger.Module;
import dagger.Provides;

/**
 * 通过dagger注入view层
 */
@Module
public class MessageCenterModule {
    private MessageCenterContract.View view;

    public MessageCenterModule(MessageCenterContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    MessageCenterContract.Interactor provideModel(MessageCenterInteractorImpl iteractor) {
        return iteractor;
    }
}
