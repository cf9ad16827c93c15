/*
 * Resolves MyCardBagContract.Interactor. It takes a MyCardBagInteractorImpl from the held provider
 * and passes it to MyCardBagModule.provideModel. Whether a caller starts at get, provideInstance
 * or proxyProvideModel, the call ends in the same null check.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyCardBagContract;
import com.dratavia.park.me.model.interactor.MyCardBagInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyCardBagModule_ProvideModelFactory
    implements Factory<MyCardBagContract.Interactor> {
  private final MyCardBagModule module;

  private final Provider<MyCardBagInteractorImpl> interactorProvider;

  public MyCardBagModule_ProvideModelFactory(
      MyCardBagModule module, Provider<MyCardBagInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyCardBagContract.Interactor get() {
    // No instance is held here, so each call repeats the provider lookup and the provideModel
    // call.
    return provideInstance(module, interactorProvider);
  }

  public static MyCardBagContract.Interactor provideInstance(
      MyCardBagModule module, Provider<MyCardBagInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static MyCardBagModule_ProvideModelFactory create(
      MyCardBagModule module, Provider<MyCardBagInteractorImpl> interactorProvider) {
    return new MyCardBagModule_ProvideModelFactory(module, interactorProvider);
  }

  public static MyCardBagContract.Interactor proxyProvideModel(
      MyCardBagModule instance, MyCardBagInteractorImpl interactor) {
    // provideModel echoes its argument, so a null from the provider surfaces here as
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
