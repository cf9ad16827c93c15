/*
 * Dagger module that gives the graph the BookingManagerContract.View held here and exposes
 * BookingManagerInteractorImpl as the contract's Interactor, both @ActivityScope.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.BookingManagerContract;
import com.dratavia.park.me.model.interactor.BookingManagerInteractorImpl;

import dagger.Provides;

@dagger.Module
public class BookingManagerModule {

    private BookingManagerContract.View view;


    /**
     * The view stored here is what every injection of BookingManagerContract.View receives within
     * one component.
     */
    public BookingManagerModule(BookingManagerContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BookingManagerContract.View providerView() {
        return view;
    }

    @ActivityScope
    @Provides
    BookingManagerContract.Interactor providerModel(BookingManagerInteractorImpl model) {
        return model;
    }
}
