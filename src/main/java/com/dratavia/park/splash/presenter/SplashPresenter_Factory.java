package com.dratavia.park.splash.presenter;

import com.dratavia.park.splash.contract.SplashContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory for SplashPresenter that holds providers for the view and interactor. On each
 * get() it resolves both and constructs a fresh presenter, with no caching of its own. create and
 * newSplashPresenter offer the same construction, from providers or from ready instances.
 */
public final class SplashPresenter_Factory implements Factory<SplashPresenter> {
  private final Provider<SplashContract.View> viewProvider;

  private final Provider<SplashContract.Interactor> interactorProvider;

  public SplashPresenter_Factory(
      Provider<SplashContract.View> viewProvider,
      Provider<SplashContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SplashPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * get() calls this on every request; the view is resolved first, then the interactor.
   */
  public static SplashPresenter provideInstance(
      Provider<SplashContract.View> viewProvider,
      Provider<SplashContract.Interactor> interactorProvider) {
    return new SplashPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SplashPresenter_Factory create(
      Provider<SplashContract.View> viewProvider,
      Provider<SplashContract.Interactor> interactorProvider) {
    return new SplashPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SplashPresenter newSplashPresenter(
      SplashContract.View view, SplashContract.Interactor interactor) {
    return new SplashPresenter(view, interactor);
  }
}
