/*
 * Supplies the ActivitiesListContract Interactor through the module's provideUserModel. get()
 * calls the static provideInstance, which takes one ActivitiesListInteractorImpl from the stored
 * provider and hands it to proxyProvideUserModel. That method invokes the module and throws on a
 * null result. create() builds the factory for component wiring.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.ActivitiesListContract;
import com.dratavia.park.activities.model.interactor.ActivitiesListInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesListModule_ProvideUserModelFactory
    implements Factory<ActivitiesListContract.Interactor> {
  private final ActivitiesListModule module;

  private final Provider<ActivitiesListInteractorImpl> interactorProvider;

  public ActivitiesListModule_ProvideUserModelFactory(
      ActivitiesListModule module, Provider<ActivitiesListInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesListContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ActivitiesListContract.Interactor provideInstance(
      ActivitiesListModule module, Provider<ActivitiesListInteractorImpl> interactorProvider) {
    // The provider is asked again on each provision. A fresh implementation therefore appears only
    // if that provider creates one; a DoubleCheck-wrapped provider repeats its first object.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static ActivitiesListModule_ProvideUserModelFactory create(
      ActivitiesListModule module, Provider<ActivitiesListInteractorImpl> interactorProvider) {
    return new ActivitiesListModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static ActivitiesListContract.Interactor proxyProvideUserModel(
      ActivitiesListModule instance, ActivitiesListInteractorImpl interactor) {
    // A null return from the module is turned into a NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
