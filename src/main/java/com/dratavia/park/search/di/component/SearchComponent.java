package com.dratavia.park.search.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.base.di.component.AppComponent;
import com.dratavia.park.search.di.module.SearchModule;
import com.dratavia.park.search.ui.activity.SearchActivity;

import dagger.Component;

/**
 * Search screen graph: ParkApi comes from AppComponent, view and interactor from SearchModule.
 */
@Component(dependencies = AppComponent.class, modules = SearchModule.class)
@ActivityScope
public interface SearchComponent {
    void inject(SearchActivity activity);
}
