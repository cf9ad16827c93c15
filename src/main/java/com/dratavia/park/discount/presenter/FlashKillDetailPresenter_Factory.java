/*
 * Dagger factory for FlashKillDetailPresenter that stores providers for the view and the
 * interactor. Each get() takes an instance from both and builds a presenter through
 * provideInstance. create() wraps a pair of providers in a new factory, while
 * newFlashKillDetailPresenter() builds from given values without providers.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.park.discount.contract.FlashKillDetailContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashKillDetailPresenter_Factory implements Factory<FlashKillDetailPresenter> {
  private final Provider<FlashKillDetailContract.View> viewProvider;

  private final Provider<FlashKillDetailContract.Interactor> interactorProvider;

  public FlashKillDetailPresenter_Factory(
      Provider<FlashKillDetailContract.View> viewProvider,
      Provider<FlashKillDetailContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FlashKillDetailPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static FlashKillDetailPresenter provideInstance(
      Provider<FlashKillDetailContract.View> viewProvider,
      Provider<FlashKillDetailContract.Interactor> interactorProvider) {
    // The view provider is called before the interactor provider, which matches the constructor's
    // parameter order.
    return new FlashKillDetailPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static FlashKillDetailPresenter_Factory create(
      Provider<FlashKillDetailContract.View> viewProvider,
      Provider<FlashKillDetailContract.Interactor> interactorProvider) {
    return new FlashKillDetailPresenter_Factory(viewProvider, interactorProvider);
  }

  /** Proxies {@link FlashKillDetailPresenter#FlashKillDetailPresenter(FlashKillDetailContract.View, FlashKillDetailContract.Interactor)} */
  public static FlashKillDetailPresenter newFlashKillDetailPresenter(
      FlashKillDetailContract.View view, FlashKillDetailContract.Interactor interactor) {
    return new FlashKillDetailPresenter(view, interactor);
  }
}
