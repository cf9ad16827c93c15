/*
 * One Dagger component serves both SettingActivity and ModifyPasswordActivity from SettingModule
 * and AppComponent, so both screens depend on the same set of bindings.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.SettingModule;
import com.dratavia.park.me.ui.activity.ModifyPasswordActivity;
import com.dratavia.park.me.ui.activity.SettingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SettingModule.class)
public interface    SettingComponent {
    void inject(SettingActivity mPresenter);

    void inject(ModifyPasswordActivity mPresenter);
}
