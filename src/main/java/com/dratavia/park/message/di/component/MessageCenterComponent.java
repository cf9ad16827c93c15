/*
 * Declares an activity-scoped component that takes shared objects from AppComponent and bindings
 * from MessageCenterModule, with one inject method for MessageCenterActivity.
 */
package com.dratavia.park.message.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.message.di.module.MessageCenterModule;
import com.dratavia.park.message.ui.activity.MessageCenterActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MessageCenterModule.class)
public interface MessageCenterComponent {
    void inject(MessageCenterActivity messageCenterActivity);
}
