/*
 * Declares the ActivityScope component for SaleAfterDetailActivity; DaggerSaleAfterDetailComponent
 * implements it, needing SaleAfterDetailModule and AppComponent before build succeeds.
 */
package com.dratavia.park.sale.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.sale.di.module.SaleAfterDetailModule;
import com.dratavia.park.sale.ui.activity.SaleAfterDetailActivity;

import dagger.Component;

@ActivityScope
@Component(
        dependencies = { AppComponent.class },
        modules = {SaleAfterDetailModule.class}
)
public interface SaleAfterDetailComponent {

    void inject(SaleAfterDetailActivity activity);
}
