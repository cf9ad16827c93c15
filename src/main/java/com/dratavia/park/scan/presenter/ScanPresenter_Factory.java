/*
 * Creates ScanPresenter instances from a view provider and an interactor provider. Each get or
 * provideInstance call pulls from both providers and constructs a new presenter, so the providers
 * decide whether the view and interactor are shared. newScanPresenter takes ready-made instances
 * instead.
 */
package com.dratavia.park.scan.presenter;

import com.dratavia.park.scan.contract.ScanContract.Interactor;
import com.dratavia.park.scan.contract.ScanContract.View;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPresenter_Factory implements Factory<ScanPresenter> {
  private final Provider<View> viewProvider;

  private final Provider<Interactor> interactorProvider;

  public ScanPresenter_Factory(
      Provider<View> viewProvider, Provider<Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public ScanPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static ScanPresenter provideInstance(
      Provider<View> viewProvider, Provider<Interactor> interactorProvider) {
    // The view is requested before the interactor, so if both providers would fail, the view
    // provider's failure is the one that surfaces.
    return new ScanPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static ScanPresenter_Factory create(
      Provider<View> viewProvider, Provider<Interactor> interactorProvider) {
    return new ScanPresenter_Factory(viewProvider, interactorProvider);
  }

  public static ScanPresenter newScanPresenter(View view, Interactor interactor) {
    return new ScanPresenter(view, interactor);
  }
}
