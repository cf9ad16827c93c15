/*
 * Supplies the ActivitiesDetailContract Interactor by passing an ActivitiesDetailInteractorImpl
 * through the module's provideUserModel. get() forwards to the static provideInstance, which pulls
 * one implementation from the stored provider and passes it to proxyProvideUserModel. That method
 * calls the module and rejects a null result. create() is the route the component wiring uses to
 * build the factory.
 */
package com.dratavia.park.activities.di.module;

import com.dratavia.park.activities.contract.ActivitiesDetailContract;
import com.dratavia.park.activities.model.interactor.ActivitiesDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivitiesDetailModule_ProvideUserModelFactory
    implements Factory<ActivitiesDetailContract.Interactor> {
  private final ActivitiesDetailModule module;

  private final Provider<ActivitiesDetailInteractorImpl> interactorProvider;

  public ActivitiesDetailModule_ProvideUserModelFactory(
      ActivitiesDetailModule module, Provider<ActivitiesDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ActivitiesDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ActivitiesDetailContract.Interactor provideInstance(
      ActivitiesDetailModule module, Provider<ActivitiesDetailInteractorImpl> interactorProvider) {
    // interactorProvider.get() is called on every provision. Whether that yields a new object
    // depends on the provider; a DoubleCheck wrapper, for example, returns the same one each time.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static ActivitiesDetailModule_ProvideUserModelFactory create(
      ActivitiesDetailModule module, Provider<ActivitiesDetailInteractorImpl> interactorProvider) {
    return new ActivitiesDetailModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static ActivitiesDetailContract.Interactor proxyProvideUserModel(
      ActivitiesDetailModule instance, ActivitiesDetailInteractorImpl interactor) {
    // A null from provideUserModel becomes a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
