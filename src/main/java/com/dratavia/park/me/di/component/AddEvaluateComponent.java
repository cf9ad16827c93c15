/*
 * Declares the Dagger component for the add-evaluation screen. It draws shared objects from
 * AppComponent and screen objects from AddEvaluateModule, and injects them into
 * AddEvaluateActivity.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.AddEvaluateModule;
import com.dratavia.park.me.ui.activity.AddEvaluateActivity;

import dagger.Component;

/**
 * 添加评价 组件
 */

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddEvaluateModule.class)
public interface AddEvaluateComponent {

    void inject(AddEvaluateActivity activity);
}
