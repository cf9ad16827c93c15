/*
 * Dagger module that returns the MyPointDetailContract.View passed to its constructor and binds
 * MyPointDetailInteractorImpl as the Interactor, each marked ActivityScope.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyPointDetailContract;
import com.dratavia.park.me.model.interactor.MyPointDetailInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPointDetailModule {
  /**
   * Kept exactly as given; a null only fails later, at the checkNotNull in
   * MyPointDetailModule_ProvideViewFactory.
   */
  private MyPointDetailContract.View view;

  public MyPointDetailModule(MyPointDetailContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MyPointDetailContract.View provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  MyPointDetailContract.Interactor provideModel(MyPointDetailInteractorImpl model) {
    return model;
  }
}
