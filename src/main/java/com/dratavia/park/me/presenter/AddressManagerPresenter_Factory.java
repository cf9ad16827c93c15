/*
 * Dagger factory for AddressManagerPresenter: it stores a view provider and an interactor
 * provider, and get() routes through provideInstance, which fetches one value from each and
 * constructs a new presenter every time. create only wraps the providers, and
 * newAddressManagerPresenter constructs a presenter from objects the caller already has.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.AddressManagerContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressManagerPresenter_Factory  implements Factory<AddressManagerPresenter> {
  private final Provider<AddressManagerContract.View> viewProvider;

  private final Provider<AddressManagerContract.Interactor> interactorProvider;

  public AddressManagerPresenter_Factory(
      Provider<AddressManagerContract.View> viewProvider,
      Provider<AddressManagerContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public AddressManagerPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  public static AddressManagerPresenter provideInstance(
      Provider<AddressManagerContract.View> viewProvider,
      Provider<AddressManagerContract.Interactor> interactorProvider) {
    // No instance is kept; each get() asks both providers again and returns a distinct presenter.
    return new AddressManagerPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static AddressManagerPresenter_Factory create(
      Provider<AddressManagerContract.View> viewProvider,
      Provider<AddressManagerContract.Interactor> interactorProvider) {
    return new AddressManagerPresenter_Factory(viewProvider, interactorProvider);
  }

  public static AddressManagerPresenter newAddressManagerPresenter(
      AddressManagerContract.View view, AddressManagerContract.Interactor interactor) {
    return new AddressManagerPresenter(view, interactor);
  }
}
