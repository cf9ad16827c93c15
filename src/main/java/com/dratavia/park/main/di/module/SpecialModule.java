/*
 * Supplies the SpecialContract.View given to the constructor and exposes SpecialInteractorImpl as
 * SpecialContract.Interactor. DaggerSpecialComponent reaches both methods through their factories
 * and caches each result.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.SpecialContract;
import com.dratavia.park.main.model.interactor.SpecialInteractorImpl;

import dagger.Provides;

@dagger.Module
public class SpecialModule {

  /**
   * No null check here; a null view fails on first use in SpecialModule_ProvideUserViewFactory.
   */
  private SpecialContract.View mView;

  public SpecialModule(SpecialContract.View view) {
    mView = view;
  }

  @ActivityScope
  @Provides
  SpecialContract.View provideUserView() {
    return mView;
  }

  @ActivityScope
  @Provides
  SpecialContract.Interactor provideUserModel(SpecialInteractorImpl interactor) {
    return interactor;
  }

}
