/*
 * Dagger component for MemberCenterFragment, scoped @FragmentScope, so any scoped binding in
 * MemberCenterModule must carry that same annotation for the graph to compile.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.MemberCenterModule;
import com.dratavia.park.me.ui.fragment.MemberCenterFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MemberCenterModule.class)
public interface MemberCenterComponent {
    void inject(MemberCenterFragment fragment);
}
