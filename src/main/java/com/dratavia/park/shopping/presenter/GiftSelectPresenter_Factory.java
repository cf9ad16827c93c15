/*
 * Dagger factory for GiftSelectPresenter that supplies the view and interactor from providers or
 * accepts them directly through a static helper.
 */
package com.dratavia.park.shopping.presenter;

import com.dratavia.park.shopping.contract.GiftSelectContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GiftSelectPresenter_Factory implements Factory<GiftSelectPresenter> {
  private final Provider<GiftSelectContract.View> viewProvider;
  private final Provider<GiftSelectContract.Interactor> interactorProvider;

  public GiftSelectPresenter_Factory(
      Provider<GiftSelectContract.View> viewProvider,
      Provider<GiftSelectContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public GiftSelectPresenter get() {
    // Returns a newly constructed presenter on every call, because no instance is held here.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static GiftSelectPresenter provideInstance(
      Provider<GiftSelectContract.View> viewProvider,
      Provider<GiftSelectContract.Interactor> interactorProvider) {
    // Both providers are read at this point, so the presenter gets the values current at build
    // time.
    return new GiftSelectPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static GiftSelectPresenter_Factory create(
      Provider<GiftSelectContract.View> viewProvider,
      Provider<GiftSelectContract.Interactor> interactorProvider) {
    // Only captures the two providers, and building is deferred until get.
    return new GiftSelectPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Constructs a presenter from an already available view and interactor, skipping the providers.
   */
  public static GiftSelectPresenter newGiftSelectPresenter(
      GiftSelectContract.View view, GiftSelectContract.Interactor interactor) {
    return new GiftSelectPresenter(view, interactor);
  }
}
