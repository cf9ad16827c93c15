/*
 * Dagger factory for the self-study interactor: get() hands its module and provider to
 * provideInstance, which fetches a SelfStudyInteractorImpl and sends it through proxyProvideModel,
 * where the module's provideModel is called and its result null-checked.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.SelfStudyContract;
import com.dratavia.park.grow.model.iteractor.SelfStudyInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelfStudyModule_ProvideModelFactory implements Factory<SelfStudyContract.Interactor> {

  private final SelfStudyModule module;
  private final Provider<SelfStudyInteractorImpl> interactorProvider;

  public SelfStudyModule_ProvideModelFactory(SelfStudyModule module, Provider<SelfStudyInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelfStudyContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static SelfStudyContract.Interactor provideInstance(SelfStudyModule module, Provider<SelfStudyInteractorImpl> interactorProvider) {
    // The provider is read before the module method runs, so a failure while building the
    // implementation surfaces here.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static SelfStudyModule_ProvideModelFactory create(SelfStudyModule module, Provider<SelfStudyInteractorImpl> interactorProvider) {
    return new SelfStudyModule_ProvideModelFactory(module, interactorProvider);
  }

  public static SelfStudyContract.Interactor proxyProvideModel(SelfStudyModule instance, SelfStudyInteractorImpl interactor) {
    // Throws a NullPointerException with this message when provideModel yields null.
    return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
