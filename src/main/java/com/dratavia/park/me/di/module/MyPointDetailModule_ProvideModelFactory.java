/*
 * Builds the MyPointDetailContract.Interactor for Dagger from two inputs: the MyPointDetailModule
 * and a provider of MyPointDetailInteractorImpl. Every path, whether the instance get() or the
 * static provideInstance, ends in proxyProvideModel. That method feeds the provider's object to
 * provideModel, which returns it unchanged, and null-checks the result.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyPointDetailContract;
import com.dratavia.park.me.model.interactor.MyPointDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPointDetailModule_ProvideModelFactory implements Factory<MyPointDetailContract.Interactor> {
  private final MyPointDetailModule module;
  /**
   * get() draws a fresh value from this provider each time. Any reuse of one implementation
   * instance comes from the provider, not from this factory.
   */
  private final Provider<MyPointDetailInteractorImpl> interactorProvider;

  public MyPointDetailModule_ProvideModelFactory(MyPointDetailModule module, Provider<MyPointDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyPointDetailContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static MyPointDetailContract.Interactor provideInstance(MyPointDetailModule module, Provider<MyPointDetailInteractorImpl> interactorProvider) {
    // The provider is called first, so a failure while constructing MyPointDetailInteractorImpl
    // propagates out of this call.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static MyPointDetailModule_ProvideModelFactory create(MyPointDetailModule module, Provider<MyPointDetailInteractorImpl> interactorProvider) {
    return new MyPointDetailModule_ProvideModelFactory(module, interactorProvider);
  }

  public static MyPointDetailContract.Interactor proxyProvideModel(MyPointDetailModule instance, MyPointDetailInteractorImpl model) {
    // NullPointerException with this message is thrown if provideModel yields null, which here
    // means the provider returned null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
