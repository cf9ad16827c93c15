/*
 * Dagger module returning the PersonalInfoContract.View supplied to its constructor and binding
 * PersonalInfoInteractorImpl as PersonalInfoContract.Interactor, each under ActivityScope.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.me.contract.PersonalInfoContract;
import com.dratavia.park.me.model.interactor.PersonalInfoInteractorImpl;

import dagger.Module;
import dagger.Provides;

@Module
public class PersonalInfoModule {
  /**
   * Kept without validation; a null only fails when PersonalInfoModule_ProvideViewFactory applies
   * its checkNotNull.
   */
  private PersonalInfoContract.View view;

  public PersonalInfoModule(PersonalInfoContract.View view) {
    this.view = view;
  }

  @ActivityScope
  @Provides
  PersonalInfoContract.View provideView() {
    return view;
  }

  @ActivityScope
  @Provides
  PersonalInfoContract.Interactor provideModel(PersonalInfoInteractorImpl model) {
    return model;
  }
}
