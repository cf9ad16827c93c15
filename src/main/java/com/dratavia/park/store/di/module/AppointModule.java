/*
 * Dagger module for the booking screen: it holds the view given to its constructor and returns it
 * on request, and binds the booking interactor interface to its injected implementation, both
 * activity scoped.
 */
package com.dratavia.park.store.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.store.contract.BookingContract;
import com.dratavia.park.store.model.interactor.BookingInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class AppointModule {
    private BookingContract.View view;

    public AppointModule(BookingContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    BookingContract.View provideView() {
        return view;
    }

    @ActivityScope
    @Provides
    BookingContract.Interactor provideModel(BookingInteractorImpl model) {
        return model;
    }
}
