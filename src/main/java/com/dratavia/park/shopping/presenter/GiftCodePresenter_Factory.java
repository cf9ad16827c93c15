/*
 * Dagger factory for GiftCodePresenter that pulls its view and interactor from two providers when
 * asked for an instance.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.park.shopping.contract.GiftCodeContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftCodePresenter_Factory implements Factory<GiftCodePresenter> {
  private final Provider<GiftCodeContract.View> viewProvider;
  private final Provider<GiftCodeContract.Interactor> interactorProvider;

  public GiftCodePresenter_Factory(
      Provider<GiftCodeContract.View> viewProvider,
      Provider<GiftCodeContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftCodePresenter get() {
    // Every call builds a separate presenter, and this class keeps no instance between calls.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static GiftCodePresenter provideInstance(
      Provider<GiftCodeContract.View> viewProvider,
      Provider<GiftCodeContract.Interactor> interactorProvider) {
    // The providers are resolved here, at construction, rather than when the factory is created.
    return new GiftCodePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static GiftCodePresenter_Factory create(
      Provider<GiftCodeContract.View> viewProvider,
      Provider<GiftCodeContract.Interactor> interactorProvider) {
    // Stores the providers for later use without creating a presenter.
    return new GiftCodePresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Builds a presenter directly from an existing view and interactor, with no providers involved.
   */
  public static GiftCodePresenter newGiftCodePresenter(
      GiftCodeContract.View view, GiftCodeContract.Interactor interactor) {
    return new GiftCodePresenter(view, interactor);
  }
}
