/*
 * Makes SelfStudyPresenter instances for dagger from a stored view provider and interactor
 * provider. get() forwards to the static provideInstance, which asks both providers for values and
 * constructs a new presenter. create wraps providers in a factory, and newSelfStudyPresenter
 * constructs from values the caller passes in.
 */
package com.dratavia.park.grow.presenter;

import com.dratavia.park.grow.contract.SelfStudyContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelfStudyPresenter_Factory implements Factory<SelfStudyPresenter> {
  private final Provider<SelfStudyContract.View> viewProvider;

  private final Provider<SelfStudyContract.Interactor> interactorProvider;

  public SelfStudyPresenter_Factory(
      Provider<SelfStudyContract.View> viewProvider,
      Provider<SelfStudyContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SelfStudyPresenter get() {
    // A new presenter on every call; this factory holds no instance.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SelfStudyPresenter provideInstance(
      Provider<SelfStudyContract.View> viewProvider,
      Provider<SelfStudyContract.Interactor> interactorProvider) {
    // Providers are read per build, so any reuse of view or interactor comes from their scoping,
    // not from this factory.
    return new SelfStudyPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SelfStudyPresenter_Factory create(
      Provider<SelfStudyContract.View> viewProvider,
      Provider<SelfStudyContract.Interactor> interactorProvider) {
    return new SelfStudyPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Proxies
   * {@link SelfStudyPresenter#SelfStudyPresenter(SelfStudyContract.View,SelfStudyContract.Interactor)}.
   */
  public static SelfStudyPresenter newSelfStudyPresenter(
      SelfStudyContract.View view, SelfStudyContract.Interactor interactor) {
    return new SelfStudyPresenter(view, interactor);
  }
}
