/*
 * Adapts BargainModule.provideUserModel into a Factory. Each get pulls a BargainInteractorImpl
 * from the given provider, passes it through the module method and rejects a null result. The
 * factory keeps no cache of its own, so it asks the interactor provider on every call;
 * DaggerBargainComponent wraps it in DoubleCheck to hold a single instance.
 */
package com.dratavia.park.bargain.di.module;

import com.dratavia.park.bargain.contract.BargainContract;
import com.dratavia.park.bargain.model.interactor.BargainInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BargainModule_ProvideUserModelFactory implements Factory<BargainContract.Interactor> {
  private final BargainModule module;

  private final Provider<BargainInteractorImpl> interactorProvider;

  public BargainModule_ProvideUserModelFactory(BargainModule module, Provider<BargainInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public BargainContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static BargainContract.Interactor provideInstance(BargainModule module, Provider<BargainInteractorImpl> interactorProvider) {
    // The interactor provider runs before the module method, so any failure in building the
    // interactor surfaces first.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static BargainModule_ProvideUserModelFactory create(BargainModule module, Provider<BargainInteractorImpl> interactorProvider) {
    return new BargainModule_ProvideUserModelFactory(module, interactorProvider);
  }

  /** Proxies {@link BargainModule#provideUserModel(BargainInteractorImpl)}. */
  public static BargainContract.Interactor proxyProvideUserModel(BargainModule instance, BargainInteractorImpl model) {
    return Preconditions.checkNotNull(instance.provideUserModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
