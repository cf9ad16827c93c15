/*
 * Declares the ActivityScope component that injects SaleAfterActivity, combining SaleAfterModule
 * with the AppComponent dependency that must be provided at build time.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.sale.di.module.SaleAfterModule;
import com.dratavia.park.sale.ui.activity.SaleAfterActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = { AppComponent.class },
        modules = {SaleAfterModule.class}
)
public interface SaleAfterComponent {

    void inject(SaleAfterActivity activity);
}
