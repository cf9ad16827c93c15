/*
 * Builds MyMemberDetailPresenter objects for Dagger from a view provider and an interactor
 * provider saved in final fields. A new presenter comes from every get call, and the static
 * helpers cover construction from providers or from already-resolved values.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.MyMemberDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyMemberDetailPresenter_Factory implements Factory<MyMemberDetailPresenter> {
  private final Provider<MyMemberDetailContract.View> viewProvider;

  private final Provider<MyMemberDetailContract.Interactor> interactorProvider;

  public MyMemberDetailPresenter_Factory(
      Provider<MyMemberDetailContract.View> viewProvider,
      Provider<MyMemberDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Calls provideInstance, keeping one construction path for both the instance and the static
   * entry points.
   */
  @Override
  public MyMemberDetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Pulls a fresh value from each provider on every call, then passes both to the constructor.
   */
  public static MyMemberDetailPresenter provideInstance(
      Provider<MyMemberDetailContract.View> viewProvider,
      Provider<MyMemberDetailContract.Interactor> interactorProvider) {
    return new MyMemberDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Stores the providers only; the presenter is built later, inside get.
   */
  public static MyMemberDetailPresenter_Factory create(
      Provider<MyMemberDetailContract.View> viewProvider,
      Provider<MyMemberDetailContract.Interactor> interactorProvider) {
    return new MyMemberDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * For callers that already hold both dependencies and need no providers.
   */
  public static MyMemberDetailPresenter newMyMemberDetailPresenter(
      MyMemberDetailContract.View view, MyMemberDetailContract.Interactor interactor) {
    return new MyMemberDetailPresenter(view, interactor);
  }
}
