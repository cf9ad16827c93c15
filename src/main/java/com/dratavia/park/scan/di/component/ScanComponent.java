/*
 * Declares a FragmentScope component that depends on AppComponent, uses ScanModule, and whose only
 * job is to inject a ScanActivity.
 */
package com.dratavia.park.scan.di.component;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.scan.di.module.ScanModule;
import com.dratavia.park.scan.ui.activity.ScanActivity;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = {ScanModule.class})
public interface ScanComponent {
    void inject(ScanActivity mainActivity);
}
