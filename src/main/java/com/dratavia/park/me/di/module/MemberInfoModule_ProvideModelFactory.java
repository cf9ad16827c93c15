/*
 * Resolves MemberInfoContract.Interactor. It obtains a MemberInfoInteractorImpl from the held
 * provider and hands it to MemberInfoModule.provideModel. get, provideInstance and
 * proxyProvideModel form a single delegation chain, ending in a null check.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.MemberInfoContract;
import com.dratavia.park.me.model.interactor.MemberInfoInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MemberInfoModule_ProvideModelFactory
    implements Factory<MemberInfoContract.Interactor> {
  private final MemberInfoModule module;

  private final Provider<MemberInfoInteractorImpl> interactorProvider;

  public MemberInfoModule_ProvideModelFactory(
      MemberInfoModule module, Provider<MemberInfoInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public MemberInfoContract.Interactor get() {
    // Nothing is remembered between calls. Each get goes back to interactorProvider and then to
    // provideModel.
    return provideInstance(module, interactorProvider);
  }

  public static MemberInfoContract.Interactor provideInstance(
      MemberInfoModule module, Provider<MemberInfoInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static MemberInfoModule_ProvideModelFactory create(
      MemberInfoModule module, Provider<MemberInfoInteractorImpl> interactorProvider) {
    return new MemberInfoModule_ProvideModelFactory(module, interactorProvider);
  }

  public static MemberInfoContract.Interactor proxyProvideModel(
      MemberInfoModule instance, MemberInfoInteractorImpl interactor) {
    // Since provideModel returns its input, a null result means the provider returned null. That
    // case throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        instance.provideModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
