/*
 * Supplies the NicknameContract.Interactor to Dagger. The factory keeps the module and a provider
 * of NicknameInteractorImpl. get() calls the static provideInstance, which takes one
 * implementation from the provider and hands it to proxyProvideModel. proxyProvideModel runs it
 * through NicknameModule.provideModel and rejects a null result.
 */
package com.dratavia.park.me.di.module;

import com.dratavia.park.me.contract.NicknameContract;
import com.dratavia.park.me.model.interactor.NicknameInteractorImpl;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NicknameModule_ProvideModelFactory implements Factory<NicknameContract.Interactor> {
  private final NicknameModule module;
  /**
   * Queried anew on every get(). Whether calls share one NicknameInteractorImpl is decided by this
   * provider.
   */
  private final Provider<NicknameInteractorImpl> interactorProvider;

  public NicknameModule_ProvideModelFactory(NicknameModule module, Provider<NicknameInteractorImpl> interactorProvider) {
    this.module = module;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NicknameContract.Interactor get() {
    return provideInstance(module, interactorProvider);
  }

  public static NicknameContract.Interactor provideInstance(NicknameModule module, Provider<NicknameInteractorImpl> interactorProvider) {
    // The implementation is fetched before the module call, so any error while constructing it
    // comes out of this line.
    return proxyProvideModel(module, interactorProvider.get());
  }

  public static NicknameModule_ProvideModelFactory create(NicknameModule module, Provider<NicknameInteractorImpl> interactorProvider) {
    return new NicknameModule_ProvideModelFactory(module, interactorProvider);
  }

  public static NicknameContract.Interactor proxyProvideModel(NicknameModule instance, NicknameInteractorImpl model) {
    // Throws NullPointerException with this message when provideModel returns null, which here
    // only follows from the provider returning null.
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
