/*
 * Dagger module created with the main screen's view; it returns that same view on request and
 * offers whatever MainInteractorImpl Dagger supplies as the interactor interface.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.main.contract.MainContract;
import com.dratavia.park.main.model.interactor.MainInteractorImpl;

import dagger.Provides;

/**
 * Holds MainActivity's view. Both bindings are ActivityScope, matching MainComponent.
 */
@dagger.Module
public class MainModule {

  private MainContract.View mView;

  public MainModule(MainContract.View view) {
    // Stored without a null check; a null view fails only when the generated factory checks the
    // provided value.
    mView = view;
  }

  @ActivityScope
  @Provides
  MainContract.View provideMainView() {
    return mView;
  }

  @ActivityScope
  @Provides
  MainContract.Interactor provideMainModel(MainInteractorImpl interactor) {
    return interactor;
  }

}
