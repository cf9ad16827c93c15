/*
 * Supplies the search screen's view and binds the Interactor interface to SearchInteractorImpl,
 * both scoped to the activity.
 */
package com.dratavia.park.search.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.search.contract.SearchContract;
import com.dratavia.park.search.model.interactor.SearchInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchModule {
    /**
     * Set once in the constructor; each provideUserView call returns this same object.
     */
    private SearchContract.View view;

    public SearchModule(SearchContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchContract.View provideUserView() {
        return view;
    }

    @ActivityScope
    @Provides
    SearchContract.Interactor provideUserModel(SearchInteractorImpl searchInteractorImpl) {
        return searchInteractorImpl;
    }
}
