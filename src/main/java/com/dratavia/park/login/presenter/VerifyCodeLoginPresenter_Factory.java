/*
 * Builds VerifyCodeLoginPresenter instances for dependency injection from a view provider and an
 * interactor provider. Each call to get resolves both providers again and constructs a new
 * presenter. The static create and newVerifyCodeLoginPresenter methods build the factory or a
 * presenter directly.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.park.login.contract.VerifyCodeLoginContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VerifyCodeLoginPresenter_Factory implements Factory<VerifyCodeLoginPresenter> {
  private final Provider<VerifyCodeLoginContract.View> viewProvider;

  private final Provider<VerifyCodeLoginContract.Interactor> interactorProvider;

  public VerifyCodeLoginPresenter_Factory(
      Provider<VerifyCodeLoginContract.View> viewProvider,
      Provider<VerifyCodeLoginContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public VerifyCodeLoginPresenter get() {
    // Delegates to provideInstance, so a new presenter results from each call unless the caller
    // caches it.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static VerifyCodeLoginPresenter provideInstance(
      Provider<VerifyCodeLoginContract.View> viewProvider,
      Provider<VerifyCodeLoginContract.Interactor> interactorProvider) {
    // Both providers are queried on every call, in constructor parameter order.
    return new VerifyCodeLoginPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static VerifyCodeLoginPresenter_Factory create(
      Provider<VerifyCodeLoginContract.View> viewProvider,
      Provider<VerifyCodeLoginContract.Interactor> interactorProvider) {
    return new VerifyCodeLoginPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Constructs a presenter from given instances without going through any provider.
   */
  public static VerifyCodeLoginPresenter newVerifyCodeLoginPresenter(
      VerifyCodeLoginContract.View view, VerifyCodeLoginContract.Interactor interactor) {
    return new VerifyCodeLoginPresenter(view, interactor);
  }
}
