/*
 * Dagger module that hands out the View given at construction and binds MyMemberInteractorImpl as
 * the Interactor, both under ActivityScope.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyMemberContract;
import com.dratavia.park.me.model.interactor.MyMemberInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MyMemberModule {
  /**
   * Not checked for null here. The view factory's checkNotNull rejects a null view when it is
   * requested.
   */
  private MyMemberContract.View view;

  public MyMemberModule(MyMemberContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MyMemberContract.View provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  MyMemberContract.Interactor provideModel(MyMemberInteractorImpl model) {
    return model;
  }
}
