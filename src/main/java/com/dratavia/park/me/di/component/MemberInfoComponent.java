/*
 * Dagger component injecting MemberInfoActivity from MemberInfoModule plus whatever AppComponent
 * exposes through its provision methods.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.MemberInfoModule;
import com.dratavia.park.me.ui.activity.MemberInfoActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MemberInfoModule.class)
public interface MemberInfoComponent {
    /**
     * Call after building the component; the activity's injected fields are unset before then.
     */
    void inject(MemberInfoActivity activity);
}
