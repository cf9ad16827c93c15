/*
 * Dagger module for the setting screens. It returns the view given at construction and binds
 * SettingContract.Interactor to SettingInteractorImpl, both activity-scoped. The generated view
 * factory rejects a null view with a NullPointerException when the view is first requested.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.SettingContract;
import com.dratavia.park.me.model.interactor.SettingInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingModule {
  private SettingContract.View view;

  public SettingModule(SettingContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  SettingContract.View provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  SettingContract.Interactor provideModel(SettingInteractorImpl model) {
    return model;
  }
}
