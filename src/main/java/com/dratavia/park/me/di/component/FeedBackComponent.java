/*
 * Dagger component for FeedBackActivity; its builder needs an AppComponent, and FeedBackModule
 * contributes the screen's own bindings.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.FeedBackModule;
import com.dratavia.park.me.ui.activity.FeedBackActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = AppComponent.class,
        modules = FeedBackModule.class
)
public interface FeedBackComponent{
    void inject(FeedBackActivity activity);
}
