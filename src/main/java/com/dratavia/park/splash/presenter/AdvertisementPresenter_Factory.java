/*
 * Builds AdvertisementPresenter instances for Dagger from providers of its view and interactor. It
 * caches nothing, so each get() asks both providers for a current value and constructs a new
 * presenter. The static helpers offer the same construction, either from providers or from ready
 * instances.
 */
package com.dratavia.park.splash.presenter;

import com.dratavia.park.splash.contract.AdvertisementContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdvertisementPresenter_Factory implements Factory<AdvertisementPresenter> {
  private final Provider<AdvertisementContract.View> viewProvider;

  private final Provider<AdvertisementContract.Interactor> interactorProvider;

  public AdvertisementPresenter_Factory(
      Provider<AdvertisementContract.View> viewProvider,
      Provider<AdvertisementContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AdvertisementPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * get() uses this for every request. It resolves the view before the interactor and passes both
   * to the constructor.
   */
  public static AdvertisementPresenter provideInstance(
      Provider<AdvertisementContract.View> viewProvider,
      Provider<AdvertisementContract.Interactor> interactorProvider) {
    return new AdvertisementPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only wraps the providers without resolving them; nothing is constructed until get() is called.
   */
  public static AdvertisementPresenter_Factory create(
      Provider<AdvertisementContract.View> viewProvider,
      Provider<AdvertisementContract.Interactor> interactorProvider) {
    return new AdvertisementPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Constructs directly from instances the caller already holds, without going through any
   * provider.
   */
  public static AdvertisementPresenter newAdvertisementPresenter(
      AdvertisementContract.View view, AdvertisementContract.Interactor interactor) {
    return new AdvertisementPresenter(view, interactor);
  }
}
