/*
 * Makes MyMemberPresenter instances for Dagger by combining a view provider and an interactor
 * provider. get creates a new presenter each time it is called, while the static methods give the
 * same construction from providers or from plain arguments.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.MyMemberContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMemberPresenter_Factory implements Factory<MyMemberPresenter> {
  private final Provider<MyMemberContract.View> viewProvider;

  private final Provider<MyMemberContract.Interactor> interactorProvider;

  public MyMemberPresenter_Factory(
      Provider<MyMemberContract.View> viewProvider,
      Provider<MyMemberContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Routes through provideInstance so both creation paths stay the same.
   */
  @Override
  public MyMemberPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Queries both providers at call time and passes their results to the constructor.
   */
  public static MyMemberPresenter provideInstance(
      Provider<MyMemberContract.View> viewProvider,
      Provider<MyMemberContract.Interactor> interactorProvider) {
    return new MyMemberPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Keeps the providers without calling them; creation is deferred to get.
   */
  public static MyMemberPresenter_Factory create(
      Provider<MyMemberContract.View> viewProvider,
      Provider<MyMemberContract.Interactor> interactorProvider) {
    return new MyMemberPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Constructs the presenter directly from a given view and interactor.
   */
  public static MyMemberPresenter newMyMemberPresenter(
      MyMemberContract.View view, MyMemberContract.Interactor interactor) {
    return new MyMemberPresenter(view, interactor);
  }
}
