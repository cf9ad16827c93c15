/*
 * Supplies the professional evaluation screen with its presenter: injectMembers takes a presenter
 * from the held provider and passes it to the base activity's injector helper, which fills the
 * shared presenter field.
 */
package com.dratavia.park.grow.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.grow.presenter.ProfessionalEvaluationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfessionalEvaluationActivity_MembersInjector implements MembersInjector<ProfessionalEvaluationActivity> {
  private final Provider<ProfessionalEvaluationPresenter> mPresenterProvider;

  public ProfessionalEvaluationActivity_MembersInjector(
      Provider<ProfessionalEvaluationPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory, equivalent to calling the constructor with this provider.
   */
  public static MembersInjector<ProfessionalEvaluationActivity> create(
      Provider<ProfessionalEvaluationPresenter> mPresenterProvider) {
    return new ProfessionalEvaluationActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProfessionalEvaluationActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
