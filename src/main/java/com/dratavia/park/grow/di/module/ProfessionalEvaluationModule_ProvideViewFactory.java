/*
 * Dagger factory for the professional-evaluation view: it holds only the module, and get() goes
 * through provideInstance and proxyProvideView to return the module's stored view after a null
 * check.
 */
package com.dratavia.park.grow.di.module;

import com.dratavia.park.grow.contract.ProfessionalEvaluationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProfessionalEvaluationModule_ProvideViewFactory implements Factory<ProfessionalEvaluationContract.View> {

  /**
   * The single dependency; the view itself lives in the module, not here.
   */
  private final ProfessionalEvaluationModule module;

  public ProfessionalEvaluationModule_ProvideViewFactory(ProfessionalEvaluationModule module) {
    this.module = module;
  }

  @Override
  public ProfessionalEvaluationContract.View get() {
    return provideInstance(module);
  }

  public static ProfessionalEvaluationContract.View provideInstance(ProfessionalEvaluationModule module) {
    return proxyProvideView(module);
  }

  public static ProfessionalEvaluationModule_ProvideViewFactory create(ProfessionalEvaluationModule module) {
    return new ProfessionalEvaluationModule_ProvideViewFactory(module);
  }

  public static ProfessionalEvaluationContract.View proxyProvideView(ProfessionalEvaluationModule instance) {
    // A null view leads to a NullPointerException with this message rather than a null being
    // injected.
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
