/*
 * Creates MyPointPresenter objects from a view provider and an interactor provider held since
 * construction. get() and provideInstance resolve both providers on every call. create wraps
 * providers in a new factory, and newMyPointPresenter builds straight from instances.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.MyPointContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyPointPresenter_Factory implements Factory<MyPointPresenter> {
  private final Provider<MyPointContract.View> viewProvider;
  private final Provider<MyPointContract.Interactor> interactorProvider;

  public MyPointPresenter_Factory(
      Provider<MyPointContract.View> viewProvider,
      Provider<MyPointContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyPointPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static MyPointPresenter provideInstance(
      Provider<MyPointContract.View> viewProvider,
      Provider<MyPointContract.Interactor> interactorProvider) {
    // The view is fetched before the interactor, since Java evaluates the arguments left to right.
    return new MyPointPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static MyPointPresenter_Factory create(
      Provider<MyPointContract.View> viewProvider,
      Provider<MyPointContract.Interactor> interactorProvider) {
    return new MyPointPresenter_Factory(viewProvider, interactorProvider);
  }

  public static MyPointPresenter newMyPointPresenter(
      MyPointContract.View view, MyPointContract.Interactor interactor) {
    return new MyPointPresenter(view, interactor);
  }
}
