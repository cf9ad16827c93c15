/*
 * Provides ProfessionalEvaluationPresenter instances to dagger, building each one from a view and
 * an interactor taken from two stored providers. get() hands off to the static provideInstance,
 * which constructs a new presenter every time. create returns a factory holding the given
 * providers. newProfessionalEvaluationPresenter builds a presenter from an existing view and
 * interactor without any providers.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfessionalEvaluationPresenter_Factory
    implements Factory<ProfessionalEvaluationPresenter> {
  private final Provider<ProfessionalEvaluationContract.View> viewProvider;

  private final Provider<ProfessionalEvaluationContract.Interactor> interactorProvider;

  public ProfessionalEvaluationPresenter_Factory(
      Provider<ProfessionalEvaluationContract.View> viewProvider,
      Provider<ProfessionalEvaluationContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ProfessionalEvaluationPresenter get() {
    // Uses the same static path as outside callers, so both produce presenters the same way.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ProfessionalEvaluationPresenter provideInstance(
      Provider<ProfessionalEvaluationContract.View> viewProvider,
      Provider<ProfessionalEvaluationContract.Interactor> interactorProvider) {
    // Each provider is asked for a value per build; whether those values repeat depends on the
    // providers' own scoping.
    return new ProfessionalEvaluationPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ProfessionalEvaluationPresenter_Factory create(
      Provider<ProfessionalEvaluationContract.View> viewProvider,
      Provider<ProfessionalEvaluationContract.Interactor> interactorProvider) {
    // Keeps only the providers; presenters are built later, when get() is called.
    return new ProfessionalEvaluationPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Proxies
   * {@link ProfessionalEvaluationPresenter#ProfessionalEvaluationPresenter(ProfessionalEvaluationContract.View,ProfessionalEvaluationContract.Interactor)}.
   */
  public static ProfessionalEvaluationPresenter newProfessionalEvaluationPresenter(
      ProfessionalEvaluationContract.View view,
      ProfessionalEvaluationContract.Interactor interactor) {
    return new ProfessionalEvaluationPresenter(view, interactor);
  }
}
