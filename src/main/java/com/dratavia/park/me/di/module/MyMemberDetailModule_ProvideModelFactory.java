/*
 * Resolves MyMemberDetailContract.Interactor. It draws a MyMemberDetailInteractorImpl from the
 * held provider and passes it through MyMemberDetailModule.provideModel. get calls
 * provideInstance, which calls proxyProvideModel. Static callers can enter at either later step,
 * and the null check still applies.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MyMemberDetailContract;
import com.dratavia.park.me.model.interactor.MyMemberDetailInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyMemberDetailModule_ProvideModelFactory
    implements Factory<MyMemberDetailContract.Interactor> {
  private final MyMemberDetailModule module;

  private final Provider<MyMemberDetailInteractorImpl> interactorProvider;

  public MyMemberDetailModule_ProvideModelFactory(
      MyMemberDetailModule module, Provider<MyMemberDetailInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MyMemberDetailContract.Interactor get() {
    // The provider is queried again on every call, because this object stores no result. Repeat
    // calls return the same object only if that provider does.
    return provideInstance(module, interactorProvider);
  }

  public static MyMemberDetailContract.Interactor provideInstance(
      MyMemberDetailModule module, Provider<MyMemberDetailInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static MyMemberDetailModule_ProvideModelFactory create(
      MyMemberDetailModule module, Provider<MyMemberDetailInteractorImpl> interactorProvider) {
    return new MyMemberDetailModule_ProvideModelFactory(module, interactorProvider);
  }

  public static MyMemberDetailContract.Interactor proxyProvideModel(
      MyMemberDetailModule instance, MyMemberDetailInteractorImpl interactor) {
    // Because provideModel returns its argument, this throws NullPointerException only when the
    // provider handed over null.
    return Preconditions.checkNotNull(
        instance.provideModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
