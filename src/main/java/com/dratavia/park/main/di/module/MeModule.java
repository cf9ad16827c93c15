/*
 * Binds the MeContract.View given at construction and exposes MeInteractorImpl as
 * MeContract.Interactor. Both bindings are activity-scoped, matching MeComponent.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.MeContract;
import com.dratavia.park.main.model.interactor.MeInteractorImpl;

import dagger.Provides;

@dagger.Module
public class MeModule {

  /**
   * A null view is accepted here and fails only when the view factory null-checks it.
   */
  private MeContract.View mView;

  public MeModule(MeContract.View view) {
    mView = view;
  }

  @ActivityScope
  @Provides
  MeContract.View provideView() {
    return mView;
  }

  @ActivityScope
  @Provides
  MeContract.Interactor provideModel(MeInteractorImpl interactor) {
    return interactor;
  }

}
