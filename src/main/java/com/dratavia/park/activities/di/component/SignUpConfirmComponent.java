/*
 * Declares the component that DaggerSignUpConfirmComponent implements; it needs a
 * SignUpConfirmModule and an AppComponent, and it memoizes each @ActivityScope binding for each
 * component instance.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.di.module.SignUpConfirmModule;
import com.dratavia.park.activities.ui.activity.SignUpConfirmActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  modules = {SignUpConfirmModule.class},
  dependencies = AppComponent.class
)
public interface SignUpConfirmComponent {
  void inject(SignUpConfirmActivity editServerAddressActivity);
}
