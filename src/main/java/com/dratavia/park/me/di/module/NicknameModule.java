/*
 * Dagger module that hands out the NicknameContract.View given at construction and binds
 * NicknameInteractorImpl as NicknameContract.Interactor, both ActivityScope.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.NicknameContract;
import com.dratavia.park.me.model.interactor.NicknameInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class NicknameModule {
  /**
   * No null check here; NicknameModule_ProvideViewFactory rejects a null view when it is
   * requested.
   */
  private NicknameContract.View view;

  public NicknameModule(NicknameContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  NicknameContract.View provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  NicknameContract.Interactor provideModel(NicknameInteractorImpl model) {
    return model;
  }
}
