/*
 * Supplies the CourseSignUpContract Interactor through the module's provideUserModel. get() calls
 * the static provideInstance, which takes one CourseSignUpInteractorImpl from the stored provider
 * and passes it to proxyProvideUserModel. That method invokes the module and throws on a null
 * result. create() builds the factory for the component wiring.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.CourseSignUpContract;
import com.dratavia.park.activities.model.interactor.CourseSignUpInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CourseSignUpModule_ProvideUserModelFactory
    implements Factory<CourseSignUpContract.Interactor> {
  private final CourseSignUpModule module;

  private final Provider<CourseSignUpInteractorImpl> interactorProvider;

  public CourseSignUpModule_ProvideUserModelFactory(
      CourseSignUpModule module, Provider<CourseSignUpInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public CourseSignUpContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static CourseSignUpContract.Interactor provideInstance(
      CourseSignUpModule module, Provider<CourseSignUpInteractorImpl> interactorProvider) {
    // The stored provider is asked on every provision, so whether the implementation is shared
    // depends on that provider; a DoubleCheck wrapper, for example, returns one object.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static CourseSignUpModule_ProvideUserModelFactory create(
      CourseSignUpModule module, Provider<CourseSignUpInteractorImpl> interactorProvider) {
    return new CourseSignUpModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static CourseSignUpContract.Interactor proxyProvideUserModel(
      CourseSignUpModule instance, CourseSignUpInteractorImpl interactor) {
    // A null from the module becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
