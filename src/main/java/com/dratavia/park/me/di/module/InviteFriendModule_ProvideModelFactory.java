/*
 * Resolves InviteFriendContract.Interactor by taking an InviteFriendInteractorImpl from the held
 * provider and handing it to InviteFriendModule.provideModel. Callers can use get on an instance
 * from create, or the static provideInstance or proxyProvideModel. All three meet in
 * proxyProvideModel's null check.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.InviteFriendContract;
import com.dratavia.park.me.model.interactor.InviteFriendInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InviteFriendModule_ProvideModelFactory
    implements Factory<InviteFriendContract.Interactor> {
  private final InviteFriendModule module;

  private final Provider<InviteFriendInteractorImpl> interactorProvider;

  public InviteFriendModule_ProvideModelFactory(
      InviteFriendModule module, Provider<InviteFriendInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public InviteFriendContract.Interactor get() {
    // Holds no previous result. Each call asks the provider again and calls provideModel again.
    return provideInstance(module, interactorProvider);
  }

  public static InviteFriendContract.Interactor provideInstance(
      InviteFriendModule module, Provider<InviteFriendInteractorImpl> interactorProvider) {
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static InviteFriendModule_ProvideModelFactory create(
      InviteFriendModule module, Provider<InviteFriendInteractorImpl> interactorProvider) {
    return new InviteFriendModule_ProvideModelFactory(module, interactorProvider);
  }

  public static InviteFriendContract.Interactor proxyProvideModel(
      InviteFriendModule instance, InviteFriendInteractorImpl interactor) {
    // A null return from provideModel is turned into a NullPointerException carrying this message
    // rather than being injected.
    return Preconditions.checkNotNull(
        instance.provideModel(interactor),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
