/*
 * Connects the sign-up success view and its interactor through the base presenter, adding no
 * requests or state of its own.
 */
package com.dratavia.park.activities.presenter;

import com.dratavia.library.base.BasePresenter;
import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.SignUpSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class SignUpSuccessPresenter extends BasePresenter<SignUpSuccessContract.View, SignUpSuccessContract.Interactor> {

    @Inject
    public SignUpSuccessPresenter(SignUpSuccessContract.View view, SignUpSuccessContract.Interactor interactor) {
        super(view, interactor);
    }
}
