/*
 * Produces MyCardBagPresenter instances for Dagger from two stored providers, one for the view and
 * one for the interactor. Every get call yields a new presenter; the static methods expose the
 * same construction with providers or with direct values.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.MyCardBagContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardBagPresenter_Factory implements Factory<MyCardBagPresenter> {
  private final Provider<MyCardBagContract.View> viewProvider;

  private final Provider<MyCardBagContract.Interactor> interactorProvider;

  public MyCardBagPresenter_Factory(
      Provider<MyCardBagContract.View> viewProvider,
      Provider<MyCardBagContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Forwards to provideInstance, so instance and static creation match.
   */
  @Override
  public MyCardBagPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Reads both providers on each call and passes the results straight to the constructor.
   */
  public static MyCardBagPresenter provideInstance(
      Provider<MyCardBagContract.View> viewProvider,
      Provider<MyCardBagContract.Interactor> interactorProvider) {
    return new MyCardBagPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Just wraps the providers; nothing is created until get is called.
   */
  public static MyCardBagPresenter_Factory create(
      Provider<MyCardBagContract.View> viewProvider,
      Provider<MyCardBagContract.Interactor> interactorProvider) {
    return new MyCardBagPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Builds the presenter directly from a view and an interactor, with no providers involved.
   */
  public static MyCardBagPresenter newMyCardBagPresenter(
      MyCardBagContract.View view, MyCardBagContract.Interactor interactor) {
    return new MyCardBagPresenter(view, interactor);
  }
}
