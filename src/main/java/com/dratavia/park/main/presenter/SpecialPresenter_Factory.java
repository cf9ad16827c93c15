/*
 * Builds SpecialPresenter instances for Dagger. get() calls provideInstance, which takes the
 * current view and interactor from their providers and constructs a new presenter every time.
 * create() wraps the two providers in a factory, and newSpecialPresenter builds a presenter
 * straight from given instances.
 */
package com.dratavia.park.main.presenter;

import com.dratavia.park.main.contract.SpecialContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpecialPresenter_Factory implements Factory<SpecialPresenter> {
  private final Provider<SpecialContract.View> viewProvider;
  private final Provider<SpecialContract.Interactor> interactorProvider;
  public SpecialPresenter_Factory(Provider<SpecialContract.View> viewProvider, Provider<SpecialContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SpecialPresenter get() {  
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SpecialPresenter provideInstance(Provider<SpecialContract.View> viewProvider, Provider<SpecialContract.Interactor> interactorProvider) {
    // Both providers are asked again on each call, so this factory holds no presenter of its own.
    return new SpecialPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SpecialPresenter_Factory create(Provider<SpecialContract.View> viewProvider, Provider<SpecialContract.Interactor> interactorProvider) {
      return new SpecialPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SpecialPresenter newSpecialPresenter(SpecialContract.View rootView, SpecialContract.Interactor model) {
    return new SpecialPresenter(rootView, model);
  }
}
