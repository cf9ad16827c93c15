/*
 * Fragment-scoped Dagger component interface that injects ShopFragment. It takes bindings from
 * AppComponent and ShopModule.
 */
package com.dratavia.park.main.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.main.di.module.ShopModule;
import com.dratavia.park.main.ui.fragment.ShopFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ShopModule.class)
public interface ShopComponent {

  void inject(ShopFragment fragment);

}
