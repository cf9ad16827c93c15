package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.MemberInfoContract;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Supplies MemberInfoPresenter to Dagger by pairing a view provider with an interactor provider.
 * get builds a fresh presenter on every call, and the static helpers allow construction either
 * from providers or from plain arguments.
 */
public final class MemberInfoPresenter_Factory implements Factory<MemberInfoPresenter> {
  private final Provider<MemberInfoContract.View> viewProvider;

  private final Provider<MemberInfoContract.Interactor> interactorProvider;

  public MemberInfoPresenter_Factory(
      Provider<MemberInfoContract.View> viewProvider,
      Provider<MemberInfoContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Goes through provideInstance so the static and instance paths stay identical.
   */
  @Override
  public MemberInfoPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Both providers are queried on every call, right before the constructor runs.
   */
  public static MemberInfoPresenter provideInstance(
      Provider<MemberInfoContract.View> viewProvider,
      Provider<MemberInfoContract.Interactor> interactorProvider) {
    return new MemberInfoPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Holds the providers without invoking them; construction waits until get.
   */
  public static MemberInfoPresenter_Factory create(
      Provider<MemberInfoContract.View> viewProvider,
      Provider<MemberInfoContract.Interactor> interactorProvider) {
    return new MemberInfoPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Direct construction for callers that already have the view and the interactor.
   */
  public static MemberInfoPresenter newMemberInfoPresenter(
      MemberInfoContract.View view, MemberInfoContract.Interactor interactor) {
    return new MemberInfoPresenter(view, interactor);
  }
}
