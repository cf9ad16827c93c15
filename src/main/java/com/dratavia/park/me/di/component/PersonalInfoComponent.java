/*
 * Dagger component that injects PersonalInfoActivity using PersonalInfoModule and the objects
 * AppComponent exposes, with @ActivityScope lifetime.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.PersonalInfoModule;
import com.dratavia.park.me.ui.activity.PersonalInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = PersonalInfoModule.class)
public interface PersonalInfoComponent {
    void inject(PersonalInfoActivity mPresenter);
}
