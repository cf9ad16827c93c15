/*
 * Dagger factory for FlashKillListPresenter that keeps view and interactor providers. Each get()
 * takes one instance from each provider and builds a presenter through provideInstance. create()
 * wraps a pair of providers in a new factory, while newFlashKillListPresenter() builds directly
 * from given values.
 */
package com.dratavia.park.discount.presenter;

import com.dratavia.park.discount.contract.FlashKillListContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FlashKillListPresenter_Factory implements Factory<FlashKillListPresenter> {
  private final Provider<FlashKillListContract.View> viewProvider;

  private final Provider<FlashKillListContract.Interactor> interactorProvider;

  public FlashKillListPresenter_Factory(
      Provider<FlashKillListContract.View> viewProvider,
      Provider<FlashKillListContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public FlashKillListPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static FlashKillListPresenter provideInstance(
      Provider<FlashKillListContract.View> viewProvider,
      Provider<FlashKillListContract.Interactor> interactorProvider) {
    // The view provider is called first, then the interactor provider, which matches the
    // constructor's parameter order.
    return new FlashKillListPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static FlashKillListPresenter_Factory create(
      Provider<FlashKillListContract.View> viewProvider,
      Provider<FlashKillListContract.Interactor> interactorProvider) {
    return new FlashKillListPresenter_Factory(viewProvider, interactorProvider);
  }

  /** Proxies {@link FlashKillListPresenter#FlashKillListPresenter(FlashKillListContract.View, FlashKillListContract.Interactor)} */
  public static FlashKillListPresenter newFlashKillListPresenter(
      FlashKillListContract.View view, FlashKillListContract.Interactor interactor) {
    return new FlashKillListPresenter(view, interactor);
  }
}
