/*
 * Builds MyPointDetailPresenter instances for injection. get() pulls a view and an interactor from
 * the two providers stored at construction and passes them to the constructor. The static helpers
 * either wrap providers in a new factory or build a presenter from instances already in hand.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.MyPointDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPointDetailPresenter_Factory implements Factory<MyPointDetailPresenter> {
  private final Provider<MyPointDetailContract.View> viewProvider;
  private final Provider<MyPointDetailContract.Interactor> interactorProvider;

  public MyPointDetailPresenter_Factory(
      Provider<MyPointDetailContract.View> viewProvider,
      Provider<MyPointDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyPointDetailPresenter get() {
    // Each call asks both providers again, so whether the view or interactor is shared depends on
    // how those providers are bound.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static MyPointDetailPresenter provideInstance(
      Provider<MyPointDetailContract.View> viewProvider,
      Provider<MyPointDetailContract.Interactor> interactorProvider) {
    return new MyPointDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static MyPointDetailPresenter_Factory create(
      Provider<MyPointDetailContract.View> viewProvider,
      Provider<MyPointDetailContract.Interactor> interactorProvider) {
    return new MyPointDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Skips the providers entirely; the caller supplies the view and interactor.
   */
  public static MyPointDetailPresenter newMyPointDetailPresenter(
      MyPointDetailContract.View view, MyPointDetailContract.Interactor interactor) {
    return new MyPointDetailPresenter(view, interactor);
  }
}
