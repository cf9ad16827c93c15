/*
 * Only objects that AppComponent exposes through its own methods reach this graph; anything else
 * MyMemberActivity needs has to come from MyMemberModule.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.MyMemberModule;
import com.dratavia.park.me.ui.activity.MyMemberActivity;

import dagger.Component;

/**
 * Component Interface
 * 用于inject Activity
 * 指定Module为MyMemberModule，AppComponent为公共依赖
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyMemberModule.class)
public interface MyMemberComponent {
    void inject(MyMemberActivity activity);
}
