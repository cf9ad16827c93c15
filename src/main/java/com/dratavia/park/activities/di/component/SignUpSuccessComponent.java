/*
 * Declares the component that DaggerSignUpSuccessComponent implements; it needs a
 * SignUpSuccessModule and an AppComponent, and it memoizes each @ActivityScope binding for each
 * component instance.
 */
package com.dratavia.park.activities.di.component;

import com.dratavia.library.di.scope.ActivityScope;
import com.dratavia.park.activities.di.module.SignUpSuccessModule;
import com.dratavia.park.activities.ui.activity.SignUpSuccessActivity;
import com.dratavia.park.base.di.component.AppComponent;

import dagger.Component;

@ActivityScope
@Component(
  modules = {SignUpSuccessModule.class},
  dependencies = AppComponent.class
)
public interface SignUpSuccessComponent {
  void inject(SignUpSuccessActivity editServerAddressActivity);
}
