/*
 * Dagger factory for the professional-evaluation interactor. Calls flow from get() to
 * provideInstance to proxyProvideModel: the provider is asked for a
 * ProfessionalEvaluationInteractorImpl, the module's provideModel returns it as the contract type,
 * and a null check guards the result. The static methods repeat this path for callers that hold
 * the module and provider directly.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;
import com.dratavia.park.grow.model.iteractor.ProfessionalEvaluationInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProfessionalEvaluationModule_ProvideModelFactory implements Factory<ProfessionalEvaluationContract.Interactor> {

  private final ProfessionalEvaluationModule module;
  /**
   * Supplies the concrete interactor; whether it returns a new or shared object is set by the
   * provider, not by this class.
   */
  private final Provider<ProfessionalEvaluationInteractorImpl> interactorProvider;

  public ProfessionalEvaluationModule_ProvideModelFactory(ProfessionalEvaluationModule module, Provider<ProfessionalEvaluationInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfessionalEvaluationContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static ProfessionalEvaluationContract.Interactor provideInstance(ProfessionalEvaluationModule module, Provider<ProfessionalEvaluationInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static ProfessionalEvaluationModule_ProvideModelFactory create(ProfessionalEvaluationModule module, Provider<ProfessionalEvaluationInteractorImpl> interactorProvider) {
    return new ProfessionalEvaluationModule_ProvideModelFactory(module, interactorProvider);
  }

  public static ProfessionalEvaluationContract.Interactor proxyProvideModel(ProfessionalEvaluationModule instance, ProfessionalEvaluationInteractorImpl interactor) {
    // The message names the rule broken: provideModel is not @Nullable, so a null result throws a
    // NullPointerException.
    return Preconditions.checkNotNull(instance.provideModel(interactor), "Cannot return null from a non-@Nullable @Provides method");
  }
}
