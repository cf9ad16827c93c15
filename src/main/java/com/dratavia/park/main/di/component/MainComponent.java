/*
 * Dagger component interface for MainActivity, in activity scope. It draws on AppComponent and on
 * MainModule for its bindings.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.di.module.MainModule;
import com.dratavia.park.main.ui.activity.MainActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {MainModule.class})
public interface MainComponent {

  void inject(MainActivity activity);

}
