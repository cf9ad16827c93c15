/*
 * Declares a Dagger component under FragmentScope that draws on AppComponent and CouponsModule.
 * Its one method fills the injected members of a CouponsActivity.
 */
package com.dratavia.park.shopping.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.shopping.di.moudle.CouponsModule;
import com.dratavia.park.shopping.ui.activity.CouponsActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CouponsModule.class)
public interface CouponsComponent {
    void inject(CouponsActivity activity);
}
