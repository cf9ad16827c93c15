/*
 * Supplies NicknamePresenter objects built from a stored view provider and interactor provider.
 * get() delegates to provideInstance, which resolves both providers and calls the constructor.
 * create builds the factory itself, and newNicknamePresenter skips the providers.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.NicknameContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NicknamePresenter_Factory implements Factory<NicknamePresenter> {
  private final Provider<NicknameContract.View> viewProvider;
  private final Provider<NicknameContract.Interactor> interactorProvider;

  public NicknamePresenter_Factory(
      Provider<NicknameContract.View> viewProvider,
      Provider<NicknameContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public NicknamePresenter get() {
    // Both providers are resolved fresh on each call; no instance is cached here.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static NicknamePresenter provideInstance(
      Provider<NicknameContract.View> viewProvider,
      Provider<NicknameContract.Interactor> interactorProvider) {
    return new NicknamePresenter(viewProvider.get(), interactorProvider.get());
  }

  public static NicknamePresenter_Factory create(
      Provider<NicknameContract.View> viewProvider,
      Provider<NicknameContract.Interactor> interactorProvider) {
    return new NicknamePresenter_Factory(viewProvider, interactorProvider);
  }

  public static NicknamePresenter newNicknamePresenter(
      NicknameContract.View view, NicknameContract.Interactor interactor) {
    return new NicknamePresenter(view, interactor);
  }
}
