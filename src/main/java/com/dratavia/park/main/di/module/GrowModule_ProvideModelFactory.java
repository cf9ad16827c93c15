/*
 * Dagger factory that makes a GrowContract.Interactor from a GrowModule and a provider of
 * GrowInteractorImpl. get and provideInstance both take an interactor from the provider and pass
 * it through the module's provideModel. create builds the instance a component wraps, and
 * proxyProvideModel does the same call for an interactor already in hand.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.park.main.contract.GrowContract;
import com.dratavia.park.main.model.interactor.GrowInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class GrowModule_ProvideModelFactory implements Factory<GrowContract.Interactor> {
  private final GrowModule module;
  private final Provider<GrowInteractorImpl> interactorProvider;

  public GrowModule_ProvideModelFactory(GrowModule module, Provider<GrowInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  /**
   * No caching here: each call reads the provider again, and any reuse comes from the component's
   * wrapping, such as DoubleCheck.
   */
  @Override
  public GrowContract.Interactor get() {
    return Preconditions.checkNotNull(
        module.provideModel(interactorProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Delegates to proxyProvideModel so that the null check stays in one place.
   */
  public static GrowContract.Interactor provideInstance(GrowModule module, Provider<GrowInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static GrowModule_ProvideModelFactory create(GrowModule module, Provider<GrowInteractorImpl> interactorProvider) {
    return new GrowModule_ProvideModelFactory(module, interactorProvider);
  }

  public static GrowContract.Interactor proxyProvideModel(GrowModule instance, GrowInteractorImpl interactor) {
    return Preconditions.checkNotNull(
        instance.provideModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
