/*
 * Dagger component interface for the grow fragments, in fragment scope. It takes shared bindings
 * from AppComponent and the view and interactor from GrowModule.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.di.module.GrowModule;
import com.dratavia.park.main.ui.fragment.GrowFragment;
import com.dratavia.park.main.ui.fragment.GrowFragment2;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {GrowModule.class})
public interface GrowComponent {

  // With two overloads, GrowFragment and GrowFragment2 can both be injected from one component
  // type.
  void inject(GrowFragment fragment);

  void inject(GrowFragment2 fragment);

}
