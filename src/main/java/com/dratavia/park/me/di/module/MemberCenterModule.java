/*
 * Dagger module for the member center. It returns its constructor's view and binds the interactor
 * interface to MemberCenterInteractorImpl.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.me.contract.MemberCenterContract;
import com.dratavia.park.me.model.interactor.MemberCenterInteractorImpl;

import dagger.Provides;

@dagger.Module
public class MemberCenterModule {
    private MemberCenterContract.View view;

    public MemberCenterModule(MemberCenterContract.View view) {
        this.view = view;
    }

    /**
     * Unlike the activity modules here, both bindings carry FragmentScope, so they belong to a
     * fragment-scoped component.
     */
    @FragmentScope
    @Provides
    MemberCenterContract.View provideUserView() {
        return view;
    }

    @FragmentScope
    @Provides
    MemberCenterContract.Interactor provideUserModel(MemberCenterInteractorImpl interactor) {
        return interactor;
    }
}
