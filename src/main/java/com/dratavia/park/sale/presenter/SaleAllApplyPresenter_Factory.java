/*
 * Builds SaleAllApplyPresenter instances for Dagger from a view provider and an interactor
 * provider. get asks both providers on every call and constructs a new presenter, so the factory
 * itself keeps no instance. newSaleAllApplyPresenter skips the providers and takes ready objects.
 */
package com.dratavia.park.sale.presenter;

import com.dratavia.park.sale.contract.SaleAllApplyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaleAllApplyPresenter_Factory implements Factory<SaleAllApplyPresenter> {
  private final Provider<SaleAllApplyContract.View> viewProvider;
  private final Provider<SaleAllApplyContract.Interactor> interactorProvider;

  public SaleAllApplyPresenter_Factory(
      Provider<SaleAllApplyContract.View> viewProvider,
      Provider<SaleAllApplyContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SaleAllApplyPresenter get() {  
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Calls get on each provider, view first and then interactor, and passes the results straight to
   * the constructor.
   */
  public static SaleAllApplyPresenter provideInstance(
      Provider<SaleAllApplyContract.View> viewProvider,
      Provider<SaleAllApplyContract.Interactor> interactorProvider) {  
    return new SaleAllApplyPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SaleAllApplyPresenter_Factory create(
      Provider<SaleAllApplyContract.View> viewProvider,
      Provider<SaleAllApplyContract.Interactor> interactorProvider) {  
    return new SaleAllApplyPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * For callers that already hold a view and an interactor and need no providers.
   */
  public static SaleAllApplyPresenter newSaleAllApplyPresenter(SaleAllApplyContract.View rootView, SaleAllApplyContract.Interactor interactor) {  
    return new SaleAllApplyPresenter(rootView, interactor);
  }
}
