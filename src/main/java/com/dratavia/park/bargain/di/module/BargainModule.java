/*
 * Supplies the bargain screen's view, which is passed in at construction, and exposes
 * BargainInteractorImpl under the Interactor interface. Both methods are activity-scoped, so one
 * component keeps one of each.
 */
package com.dratavia.park.bargain.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.bargain.contract.BargainContract;
import com.dratavia.park.bargain.model.interactor.BargainInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class BargainModule {
  private BargainContract.View view;

  /** 构造器 */
  public BargainModule(BargainContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  BargainContract.View provideUserView() {
    // A null view passed to the constructor makes the provider factory throw when the view is
    // first requested.
    return view;
  }

  @ActivityScope
  @Provides
  BargainContract.Interactor provideUserModel(BargainInteractorImpl model) {
    return model;
  }
}
