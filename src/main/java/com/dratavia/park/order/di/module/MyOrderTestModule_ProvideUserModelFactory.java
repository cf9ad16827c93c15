/*
 * Supplies the MyOrderTestContract.Interactor binding. It pulls a MyOrderTestInteractorImpl from
 * its provider and passes it to the module's provideUserModel method, which hands it back as the
 * interface type. get delegates to the static provideInstance, which resolves the dependency and
 * then calls proxyProvideUserModel.
 */
package com.dratavia.park.order.di.module;

import com.dratavia.park.order.contract.MyOrderTestContract;
import com.dratavia.park.order.model.interactor.MyOrderTestInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderTestModule_ProvideUserModelFactory implements Factory<MyOrderTestContract.Interactor> {
  private final MyOrderTestModule module;
  private final Provider<MyOrderTestInteractorImpl> interactorProvider;

  public MyOrderTestModule_ProvideUserModelFactory(
      MyOrderTestModule module, Provider<MyOrderTestInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyOrderTestContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static MyOrderTestContract.Interactor provideInstance(
      MyOrderTestModule module, Provider<MyOrderTestInteractorImpl> interactorProvider) {
    // The interactor is fetched before the module method runs, so a failure while building
    // MyOrderTestInteractorImpl surfaces here, before provideUserModel is reached.
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static MyOrderTestModule_ProvideUserModelFactory create(
      MyOrderTestModule module, Provider<MyOrderTestInteractorImpl> interactorProvider) {
    return new MyOrderTestModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static MyOrderTestContract.Interactor proxyProvideUserModel(
      MyOrderTestModule instance, MyOrderTestInteractorImpl model) {
    // A null result becomes a NullPointerException with this message instead of being returned to
    // the injector.
    return Preconditions.checkNotNull(
        instance.provideUserModel(model),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
