/*
 * Supplies the grow view given to the constructor and exposes GrowInteractorImpl as
 * GrowContract.Interactor. Both bindings are fragment-scoped, so one component reuses one of each.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.GrowContract;
import com.dratavia.park.main.model.interactor.GrowInteractorImpl;

import dagger.Provides;

@dagger.Module
public class GrowModule {

  /**
   * Stored without a null check; a null view fails only later, in the view factory's checkNotNull.
   */
  private GrowContract.View mView;

  public GrowModule(GrowContract.View view) {
    mView = view;
  }

  @FragmentScope
  @Provides
  GrowContract.View provideView() {
    return mView;
  }

  @FragmentScope
  @Provides
  GrowContract.Interactor provideModel(GrowInteractorImpl interactor) {
    return interactor;
  }

}
