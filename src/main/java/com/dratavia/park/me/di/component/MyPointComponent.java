/*
 * Dagger component that injects MyPointActivity, resolving each dependency from MyPointModule or
 * from the objects AppComponent exposes.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.MyPointModule;
import com.dratavia.park.me.ui.activity.MyPointActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyPointModule.class)
public interface MyPointComponent {
    void inject(MyPointActivity myPointActivity);
}
