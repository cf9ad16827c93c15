/*
 * Resolves MemberCenterContract.Interactor. It pulls a MemberCenterInteractorImpl from the held
 * provider and passes it through MemberCenterModule.provideUserModel. get delegates to
 * provideInstance, which delegates to proxyProvideUserModel. The null check there therefore covers
 * every route, including direct static calls.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MemberCenterContract;
import com.dratavia.park.me.model.interactor.MemberCenterInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberCenterModule_ProvideUserModelFactory
        implements Factory<MemberCenterContract.Interactor> {
  private final MemberCenterModule module;

  private final Provider<MemberCenterInteractorImpl> interactorProvider;

  public MemberCenterModule_ProvideUserModelFactory(
      MemberCenterModule module, Provider<MemberCenterInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MemberCenterContract.Interactor get() {
    // The provider is consulted on every call, since this object keeps no instance of its own.
    return provideInstance(module, interactorProvider);
  }

  public static MemberCenterContract.Interactor provideInstance(
      MemberCenterModule module, Provider<MemberCenterInteractorImpl> interactorProvider) {
    return proxyProvideUserModel(module, interactorProvider.get());
  }

  public static MemberCenterModule_ProvideUserModelFactory create(
      MemberCenterModule module, Provider<MemberCenterInteractorImpl> interactorProvider) {
    return new MemberCenterModule_ProvideUserModelFactory(module, interactorProvider);
  }

  public static MemberCenterContract.Interactor proxyProvideUserModel(
      MemberCenterModule instance, MemberCenterInteractorImpl interactor) {
    // provideUserModel returns its parameter, so this throws NullPointerException only when the
    // provider supplied null.
    return Preconditions.checkNotNull(
        instance.provideUserModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
