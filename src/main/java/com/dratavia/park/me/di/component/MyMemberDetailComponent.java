/*
 * Dagger component for MyMemberDetailActivity under @ActivityScope, combining AppComponent's
 * exposed objects with MyMemberDetailModule's bindings.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.MyMemberDetailModule;
import com.dratavia.park.me.ui.activity.MyMemberDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyMemberDetailModule.class)
public interface MyMemberDetailComponent {

    void inject(MyMemberDetailActivity mActivity);
}
