/*
 * Supplies the ActivitiesSignUpContract Interactor by routing an ActivitiesSignUpInteractorImpl
 * through the module's provideUserModel. get() forwards to the static provideInstance, which
 * fetches one implementation from the stored provider and passes it to proxyProvideUserModel. That
 * method calls the module and rejects a null. create() is how the component wiring builds this
 * factory.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.ActivitiesSignUpContract;
import com.dratavia.park.activities.model.interactor.ActivitiesSignUpInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesSignUpModule_ProvideUserModelFactory
    implements Factory<ActivitiesSignUpContract.Interactor> {
  private final ActivitiesSignUpModule module;

  private final Provider<ActivitiesSignUpInteractorImpl> interactorProvider;

  public ActivitiesSignUpModule_ProvideUserModelFactory(
      ActivitiesSignUpModule module,
      Provider<ActivitiesSignUpInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesSignUpContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ActivitiesSignUpContract.Interactor provideInstance(
      ActivitiesSignUpModule module,
      Provider<ActivitiesSignUpInteractorImpl> interactorProvider) {
    // interactorProvider.get() runs on every provision. A DoubleCheck-wrapped provider returns its
    // first object each time, while an unwrapped one may build a new implementation.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static ActivitiesSignUpModule_ProvideUserModelFactory create(
      ActivitiesSignUpModule module,
      Provider<ActivitiesSignUpInteractorImpl> interactorProvider) {
    return new ActivitiesSignUpModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static ActivitiesSignUpContract.Interactor proxyProvideUserModel(
      ActivitiesSignUpModule instance, ActivitiesSignUpInteractorImpl interactor) {
    // A null from provideUserModel surfaces as a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
