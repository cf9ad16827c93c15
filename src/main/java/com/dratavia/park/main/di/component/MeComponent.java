/*
 * Dagger component interface that injects MeFragment. It uses ActivityScope, which matches the
 * scope on MeModule's provides methods.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.di.module.MeModule;
import com.dratavia.park.main.ui.fragment.MeFragment;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MeModule.class})
public interface MeComponent {

  void inject(MeFragment activity);

}
