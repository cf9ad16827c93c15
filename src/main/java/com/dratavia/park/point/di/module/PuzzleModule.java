/*
 * Binds the puzzle screen's View, given through the constructor, and its Interactor, a
 * PuzzleInteractorImpl taken from the graph. Both are activity-scoped and are exposed through
 * provideUserView and provideUserModel.
 */
package com.dratavia.park.point.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.point.contract.PuzzleContract;
import com.dratavia.park.point.model.interactor.PuzzleInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PuzzleModule {

    /**
     * Returned unchanged by provideUserView; it is not validated in this module.
     */
    private PuzzleContract.View view;

    public PuzzleModule(PuzzleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    PuzzleContract.View provideUserView() {
        return view;
    }


    @ActivityScope
    @Provides
    PuzzleContract.Interactor provideUserModel(PuzzleInteractorImpl model) {
        return model;
    }
}
