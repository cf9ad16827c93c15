/*
 * Implements Dagger's Factory for BargainInteractorImpl from a Provider of WXAppAPi. get()
 * delegates to provideInstance, which takes an API from the provider and constructs a new
 * interactor on every call. create wraps a provider in a factory, and newBargainInteractorImpl
 * builds the interactor directly from an API instance already in hand.
 */
package com.dratavia.park.bargain.model.interactor;

import com.dratavia.park.retrofit.api.WXAppAPi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BargainInteractorImpl_Factory implements Factory<BargainInteractorImpl> {
  private final Provider<WXAppAPi> wxAppAPiProvider;

  public BargainInteractorImpl_Factory(Provider<WXAppAPi> wxAppAPiProvider) {
    this.wxAppAPiProvider = wxAppAPiProvider;
  }

  @Override
  public BargainInteractorImpl get() {
    return provideInstance(wxAppAPiProvider);
  }

  public static BargainInteractorImpl provideInstance(Provider<WXAppAPi> wxAppAPiProvider) {
    return new BargainInteractorImpl(wxAppAPiProvider.get());
  }

  public static BargainInteractorImpl_Factory create(Provider<WXAppAPi> wxAppAPiProvider) {
      return new BargainInteractorImpl_Factory(wxAppAPiProvider);
  }

  public static BargainInteractorImpl newBargainInteractorImpl(WXAppAPi wxAppAPi) {
    return new BargainInteractorImpl(wxAppAPi);
  }
}
