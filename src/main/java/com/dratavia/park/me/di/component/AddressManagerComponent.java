/*
 * Declares one Dagger component that serves both the address list and the address edit screens. It
 * is built from AddressManagerModule plus objects exposed by AppComponent.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.AddressManagerModule;
import com.dratavia.park.me.ui.activity.AddressEditActivity;
import com.dratavia.park.me.ui.activity.AddressListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AddressManagerModule.class)

public interface AddressManagerComponent {
    void inject(AddressListActivity activity);

    /**
     * The edit screen uses the same module as the list screen, so either activity can be injected
     * from one instance of this component.
     */
    void inject(AddressEditActivity activity);
}
