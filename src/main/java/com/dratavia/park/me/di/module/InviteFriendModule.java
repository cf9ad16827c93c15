/*
 * Dagger module for the invite-friend screen. It keeps the view it is constructed with and hands
 * it out, and it binds the Interactor contract to the injected InviteFriendInteractorImpl. Both
 * bindings are activity-scoped, so a component reuses one instance of each.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.InviteFriendContract;
import com.dratavia.park.me.model.interactor.InviteFriendInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class InviteFriendModule {
  private InviteFriendContract.View view;

  public InviteFriendModule(InviteFriendContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  InviteFriendContract.View provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  InviteFriendContract.Interactor provideModel(InviteFriendInteractorImpl model) {
    return model;
  }
}
