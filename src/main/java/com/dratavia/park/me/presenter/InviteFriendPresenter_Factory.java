/*
 * Builds InviteFriendPresenter objects for the dependency injector from a view provider and an
 * interactor provider. create stores the two providers in a factory. get routes them through
 * provideInstance, which takes one object from each and constructs the presenter.
 * newInviteFriendPresenter accepts objects the caller already holds and constructs the presenter
 * directly.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.InviteFriendContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InviteFriendPresenter_Factory implements Factory<InviteFriendPresenter> {
    private final Provider<InviteFriendContract.View> viewProvider;

    private final Provider<InviteFriendContract.Interactor> interactorProvider;

    public InviteFriendPresenter_Factory(
            Provider<InviteFriendContract.View> viewProvider,
            Provider<InviteFriendContract.Interactor> interactorProvider) {
        this.viewProvider = viewProvider;
        this.interactorProvider = interactorProvider;
    }

    @Override
    public InviteFriendPresenter get() {
        // Nothing is cached here, so each call gives a new presenter backed by the providers'
        // current objects.
        return provideInstance(viewProvider, interactorProvider);
    }

    public static InviteFriendPresenter provideInstance(
            Provider<InviteFriendContract.View> viewProvider,
            Provider<InviteFriendContract.Interactor> interactorProvider) {
        return new InviteFriendPresenter(viewProvider.get(), interactorProvider.get());
    }

    public static InviteFriendPresenter_Factory create(
            Provider<InviteFriendContract.View> viewProvider,
            Provider<InviteFriendContract.Interactor> interactorProvider) {
        return new InviteFriendPresenter_Factory(viewProvider, interactorProvider);
    }

    public static InviteFriendPresenter newInviteFriendPresenter(
            InviteFriendContract.View view, InviteFriendContract.Interactor interactor) {
        return new InviteFriendPresenter(view, interactor);
    }
}
