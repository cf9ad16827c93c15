/*
 * Dagger module holding the MyPointContract.View from its constructor and mapping
 * MyPointInteractorImpl to MyPointContract.Interactor, both under ActivityScope.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.MyPointContract;
import com.dratavia.park.me.model.interactor.MyPointInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class MyPointModule {
  /**
   * Stored without a null check; MyPointModule_ProvideViewFactory's checkNotNull is where a null
   * view is caught.
   */
  private MyPointContract.View view;

  public MyPointModule(MyPointContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  MyPointContract.View provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  MyPointContract.Interactor provideModel(MyPointInteractorImpl model) {
    return model;
  }
}
