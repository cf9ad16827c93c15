/*
 * Dagger component that injects FavoritesActivityActivity, taking app-wide objects from
 * AppComponent and screen-level bindings from FavoritesActivityModule.
 */
package com.dratavia.park.me.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.me.di.module.FavoritesActivityModule;
import com.dratavia.park.me.ui.activity.FavoritesActivityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = FavoritesActivityModule.class)
public interface FavoritesActivityComponent {
    void inject(FavoritesActivityActivity activity);
}
