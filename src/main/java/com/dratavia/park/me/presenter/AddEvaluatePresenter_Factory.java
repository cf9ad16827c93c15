/*
 * Dagger factory that creates AddEvaluatePresenter from a view provider and an interactor
 * provider. get() calls provideInstance, which asks both providers for a value and passes them to
 * the constructor, producing a new presenter on each call. create wraps the providers, and
 * newAddEvaluatePresenter takes a ready-made view and interactor.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.AddEvaluateContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddEvaluatePresenter_Factory  implements Factory<AddEvaluatePresenter> {
  private final Provider<AddEvaluateContract.View> viewProvider;

  private final Provider<AddEvaluateContract.Interactor> interactorProvider;

  public AddEvaluatePresenter_Factory(
      Provider<AddEvaluateContract.View> viewProvider,
      Provider<AddEvaluateContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddEvaluatePresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static AddEvaluatePresenter provideInstance(
      Provider<AddEvaluateContract.View> viewProvider,
      Provider<AddEvaluateContract.Interactor> interactorProvider) {
    // Nothing is cached here; both providers are queried again on each call.
    return new AddEvaluatePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static AddEvaluatePresenter_Factory create(
      Provider<AddEvaluateContract.View> viewProvider,
      Provider<AddEvaluateContract.Interactor> interactorProvider) {
    return new AddEvaluatePresenter_Factory(viewProvider, interactorProvider);
  }

  public static AddEvaluatePresenter newAddEvaluatePresenter(
      AddEvaluateContract.View view, AddEvaluateContract.Interactor interactor) {
    return new AddEvaluatePresenter(view, interactor);
  }
}
