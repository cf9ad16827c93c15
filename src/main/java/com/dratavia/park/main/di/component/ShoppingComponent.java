/*
 * Fragment-scoped Dagger component interface that injects ShoppingFragment. ShoppingModule
 * supplies its view and interactor; AppComponent supplies shared dependencies.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.di.module.ShoppingModule;
import com.dratavia.park.main.ui.fragment.ShoppingFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShoppingModule.class)
public interface ShoppingComponent {

  void inject(ShoppingFragment fragment);

}
