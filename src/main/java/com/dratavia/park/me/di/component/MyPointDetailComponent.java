/*
 * Builds the injection graph for MyPointDetailActivity from MyPointDetailModule and the
 * AppComponent dependency, with scoped objects kept per component instance.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.MyPointDetailModule;
import com.dratavia.park.me.ui.activity.MyPointDetailActivity;

import dagger.Component;

/**
 * 我的积分detail Component Interface
 *
 */
@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyPointDetailModule.class)
public interface MyPointDetailComponent {
    void inject(MyPointDetailActivity mPresenter);
}
