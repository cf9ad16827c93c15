/*
 * Dagger module for the booking success screen: it holds the view given at construction and binds
 * the success interactor interface to its injectable implementation, both bindings activity
 * scoped.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.store.contract.BookingSuccessContract;
import com.dratavia.park.store.model.interactor.BookingSuccessInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class BookingSuccessModule {
    /**
     * Set once by the constructor and returned unchanged by providerView.
     */
    private BookingSuccessContract.View view;

    public BookingSuccessModule(BookingSuccessContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BookingSuccessContract.View providerView() {
        return view;
    }

    @ActivityScope
    @Provides
    BookingSuccessContract.Interactor providerModel(BookingSuccessInteractorImpl model) {
        return model;
    }
}
