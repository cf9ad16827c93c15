/*
 * Empty interactor for the sign-up success screen: it has no dependencies, makes no requests, and
 * its onDestroy does nothing.
 */
package com.dratavia.park.activities.model.interactor;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.contract.SignUpSuccessContract;

import javax.inject.Inject;

@ActivityScope
public class SignUpSuccessInteractorImpl implements SignUpSuccessContract.Interactor {

    @Inject
    public SignUpSuccessInteractorImpl() {

    }

    @Override
    public void onDestroy() {

    }
}
