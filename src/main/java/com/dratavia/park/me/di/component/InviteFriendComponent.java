/*
 * Dagger component for InviteFriendActivity; bindings marked @ActivityScope are kept once per
 * instance of this component, alongside the objects AppComponent exposes.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.InviteFriendModule;
import com.dratavia.park.me.ui.activity.InviteFriendActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = InviteFriendModule.class
)
public interface InviteFriendComponent {
    void inject(InviteFriendActivity activity);
}
