/*
 * Declares an activity-scoped Dagger component, built from BookingSuccessModule and the
 * AppComponent dependency, whose only job is injecting a BookingSuccessActivity.
 */
package com.dratavia.park.store.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.store.di.module.BookingSuccessModule;
import com.dratavia.park.store.ui.activity.BookingSuccessActivity;

import dagger.Component;

@ActivityScope
@Component(modules = BookingSuccessModule.class,dependencies = AppComponent.class)
public interface BookingSuccessComponent {
    void inject(BookingSuccessActivity bookingSuccessActivity);
}
