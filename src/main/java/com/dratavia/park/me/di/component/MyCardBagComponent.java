/*
 * Dagger component that wires MyCardBagActivity from MyCardBagModule and the shared AppComponent,
 * holding scoped objects per component instance.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.MyCardBagModule;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = MyCardBagModule.class)
public interface MyCardBagComponent {
    void inject(MyCardBagActivity activity);
}
