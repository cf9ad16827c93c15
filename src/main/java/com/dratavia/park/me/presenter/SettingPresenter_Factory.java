/*
 * Builds SettingPresenter objects from a view provider and an interactor provider stored at
 * construction. get() and provideInstance resolve both providers each time. create makes a factory
 * over the given providers, and newSettingPresenter constructs from instances directly.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.SettingContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final Provider<SettingContract.View> viewProvider;
  private final Provider<SettingContract.Interactor> interactorProvider;

  public SettingPresenter_Factory(
      Provider<SettingContract.View> viewProvider,
      Provider<SettingContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SettingPresenter get() {
    // Delegates so that the instance path and the static path share one construction step.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SettingPresenter provideInstance(
      Provider<SettingContract.View> viewProvider,
      Provider<SettingContract.Interactor> interactorProvider) {
    return new SettingPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SettingPresenter_Factory create(
      Provider<SettingContract.View> viewProvider,
      Provider<SettingContract.Interactor> interactorProvider) {
    return new SettingPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SettingPresenter newSettingPresenter(
      SettingContract.View view, SettingContract.Interactor interactor) {
    return new SettingPresenter(view, interactor);
  }
}
