package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MemberInfoContract;
import com.dratavia.park.me.model.interactor.MemberInfoInteractorImpl;

import dagger.Provides;

/**
 * The type Member info module.
 */
@dagger.Module
public class MemberInfoModule {

    /**
     * Set once in the constructor and handed out unchanged by provideView. A null here fails at
     * lookup in the view factory, not at construction.
     */
    private MemberInfoContract.View view;


    /**
     * Instantiates a new Member info module.
     *
     * @param view the view
     */
    public MemberInfoModule(MemberInfoContract.View view) {
        this.view = view;
    }

    /**
     * Provide view member info contract . view.
     *
     * @return the member info contract . view
     */
    @ActivityScope
    @Provides
    MemberInfoContract.View provideView() {
        return view;
    }

    /**
     * Provide model member info contract . interactor.
     *
     * @param interactor the interactor
     * @return the member info contract . interactor
     */
    @ActivityScope
    @Provides
    MemberInfoContract.Interactor provideModel(MemberInfoInteractorImpl interactor) {
        return interactor;
    }
}
