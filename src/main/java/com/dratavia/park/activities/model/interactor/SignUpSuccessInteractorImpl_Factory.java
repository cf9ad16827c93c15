/*
 * Dagger factory for the dependency-free SignUpSuccessInteractorImpl. Because it holds no
 * providers, create always returns one shared static factory, while get and
 * newSignUpSuccessInteractorImpl each build a new interactor on every call.
 */
package com.dratavia.park.activities.model.interactor;

import dagger.internal.Factory;

public final class SignUpSuccessInteractorImpl_Factory
    implements Factory<SignUpSuccessInteractorImpl> {
  private static final SignUpSuccessInteractorImpl_Factory INSTANCE =
      new SignUpSuccessInteractorImpl_Factory();

  @Override
  public SignUpSuccessInteractorImpl get() {
    return provideInstance();
  }

  public static SignUpSuccessInteractorImpl provideInstance() {
    return new SignUpSuccessInteractorImpl();
  }

  public static SignUpSuccessInteractorImpl_Factory create() {
    return INSTANCE;
  }

  public static SignUpSuccessInteractorImpl newSignUpSuccessInteractorImpl() {
    return new SignUpSuccessInteractorImpl();
  }
}
