/*
 * Builds SaleSingleApplyPresenter instances for Dagger from a view provider and an interactor
 * provider. get constructs a new presenter on every call, and the factory itself holds no instance
 * between calls. create wraps the providers in a new factory, and newSaleSingleApplyPresenter
 * builds directly from ready objects without providers.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.park.sale.contract.SaleSingleApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleSingleApplyPresenter_Factory implements Factory<SaleSingleApplyPresenter> {
  /**
   * Stored as given and not read at construction; get reads both providers afresh on each call.
   */
  private final Provider<SaleSingleApplyContract.View> viewProvider;
  private final Provider<SaleSingleApplyContract.Interactor> interactorProvider;

  public SaleSingleApplyPresenter_Factory(
      Provider<SaleSingleApplyContract.View> viewProvider,
      Provider<SaleSingleApplyContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SaleSingleApplyPresenter get() {  
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Asks each provider once per call, view first and then interactor, and passes the results
   * straight to the constructor.
   */
  public static SaleSingleApplyPresenter provideInstance(
      Provider<SaleSingleApplyContract.View> viewProvider,
      Provider<SaleSingleApplyContract.Interactor> interactorProvider) {  
    return new SaleSingleApplyPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SaleSingleApplyPresenter_Factory create(
      Provider<SaleSingleApplyContract.View> viewProvider,
      Provider<SaleSingleApplyContract.Interactor> interactorProvider) {  
    return new SaleSingleApplyPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SaleSingleApplyPresenter newSaleSingleApplyPresenter(SaleSingleApplyContract.View rootView, SaleSingleApplyContract.Interactor interactor) {  
    return new SaleSingleApplyPresenter(rootView, interactor);
  }
}
