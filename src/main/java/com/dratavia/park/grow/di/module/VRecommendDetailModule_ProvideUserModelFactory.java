/*
 * Dagger factory for the recommendation detail interactor, bound through the module's
 * provideUserModel. get() passes the held module and provider to provideInstance, which gets one
 * VRecommendDetailInteractorImpl and routes it through proxyProvideUserModel to the module method;
 * the result is null-checked before return. create and the static helpers let callers follow the
 * same path without extra state.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.VRecommendDetailContract;
import com.dratavia.park.grow.model.interactor.VRecommendDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VRecommendDetailModule_ProvideUserModelFactory implements Factory<VRecommendDetailContract.Interactor> {

  private final VRecommendDetailModule module;
  /**
   * Queried on every get(); this class keeps no instance of its own.
   */
  private final Provider<VRecommendDetailInteractorImpl> interactorProvider;

  public VRecommendDetailModule_ProvideUserModelFactory(VRecommendDetailModule module, Provider<VRecommendDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VRecommendDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static VRecommendDetailContract.Interactor provideInstance(VRecommendDetailModule module, Provider<VRecommendDetailInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static VRecommendDetailModule_ProvideUserModelFactory create(VRecommendDetailModule module, Provider<VRecommendDetailInteractorImpl> interactorProvider) {
    return new VRecommendDetailModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static VRecommendDetailContract.Interactor proxyProvideUserModel(VRecommendDetailModule instance, VRecommendDetailInteractorImpl interactor) {
    // A null from provideUserModel becomes a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideUserModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
