/*
 * Declares the Dagger component for the booking management screen. It combines
 * BookingManagerModule with AppComponent's objects to inject BookingManagerActivity.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.BookingManagerModule;
import com.dratavia.park.me.ui.activity.BookingManagerActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = BookingManagerModule.class)

public interface BookingManagerCompontent {
    void inject(BookingManagerActivity activity);
}
