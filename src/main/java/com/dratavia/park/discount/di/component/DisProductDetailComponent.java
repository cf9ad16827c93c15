/*
 * Declares the activity-scoped graph for DisProductDetailActivity. It takes shared objects from
 * AppComponent and the screen's view and interactor from DisProductDetailModule, and inject fills
 * the activity's fields.
 */
package com.dratavia.park.discount.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.discount.di.module.DisProductDetailModule;
import com.dratavia.park.discount.ui.activity.DisProductDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = {DisProductDetailModule.class})
public interface DisProductDetailComponent {
    void inject(DisProductDetailActivity activity);
}
