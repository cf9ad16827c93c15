/*
 * Sets the presenter on an EvaluateManagerActivity for Dagger. Each injectMembers call takes a
 * presenter from the provider and passes it to PTMVPActivity_MembersInjector.injectMPresenter,
 * which stores it in the activity's inherited mPresenter field.
 */
package com.dratavia.park.me.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.me.presenter.EvaluateManagerPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EvaluateManagerActivity_MembersInjector implements MembersInjector<EvaluateManagerActivity> {
  private final Provider<EvaluateManagerPresenter> mPresenterProvider;

  public EvaluateManagerActivity_MembersInjector(Provider<EvaluateManagerPresenter> mPresenterProvider) {  
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EvaluateManagerActivity> create(Provider<EvaluateManagerPresenter> mPresenterProvider) {  
      return new EvaluateManagerActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(EvaluateManagerActivity instance) {  
    // get is called once per injection; whether it returns a new presenter depends on how the
    // provider is scoped.
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
