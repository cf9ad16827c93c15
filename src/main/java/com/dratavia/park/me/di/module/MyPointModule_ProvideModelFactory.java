/*
 * Creates the MyPointContract.Interactor for Dagger. get() forwards to the static provideInstance,
 * which takes one MyPointInteractorImpl from interactorProvider. proxyProvideModel then passes
 * that object through MyPointModule.provideModel and null-checks what comes back. All state sits
 * in the two final fields set at construction.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyPointContract;
import com.dratavia.park.me.model.interactor.MyPointInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyPointModule_ProvideModelFactory implements Factory<MyPointContract.Interactor> {
  private final MyPointModule module;
  /**
   * Called once per get(). Sharing an instance across calls depends on this provider.
   */
  private final Provider<MyPointInteractorImpl> interactorProvider;

  public MyPointModule_ProvideModelFactory(MyPointModule module, Provider<MyPointInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyPointContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static MyPointContract.Interactor provideInstance(MyPointModule module, Provider<MyPointInteractorImpl> interactorProvider) {
    // Obtaining the implementation comes before the module call, so construction errors in
    // MyPointInteractorImpl escape from here.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static MyPointModule_ProvideModelFactory create(MyPointModule module, Provider<MyPointInteractorImpl> interactorProvider) {
    return new MyPointModule_ProvideModelFactory(module, interactorProvider);
  }

  public static MyPointContract.Interactor proxyProvideModel(MyPointModule instance, MyPointInteractorImpl model) {
    // Fails with NullPointerException and this message only when provideModel returns null, that
    // is, when the provider handed over null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
