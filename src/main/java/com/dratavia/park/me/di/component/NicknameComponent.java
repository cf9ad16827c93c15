/*
 * Dagger component that supplies NicknameActivity's dependencies from NicknameModule and
 * AppComponent under @ActivityScope.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.NicknameModule;
import com.dratavia.park.me.ui.activity.NicknameActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = NicknameModule.class)
public interface NicknameComponent {
    /**
     * Injects the activity passed in; call it before the activity reads injected members.
     */
    void inject(NicknameActivity mPresenter);
}
