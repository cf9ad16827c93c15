/*
 * Builds MemberCenterPresenter objects for Dagger from a view provider and an interactor provider
 * kept in final fields. Each get call constructs a new presenter, and the static methods offer the
 * same construction from providers or from ready values.
 */
package com.dratavia.park.me.presenter;

import com.dratavia.park.me.contract.MemberCenterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MemberCenterPresenter_Factory implements Factory<MemberCenterPresenter> {
  private final Provider<MemberCenterContract.View> viewProvider;

  private final Provider<MemberCenterContract.Interactor> interactorProvider;

  public MemberCenterPresenter_Factory(
      Provider<MemberCenterContract.View> viewProvider,
      Provider<MemberCenterContract.Interactor> interactorProvider) {
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  /**
   * Delegates to provideInstance, so instance and static construction follow one path.
   */
  @Override
  public MemberCenterPresenter get() {
    return provideInstance(viewProvider, interactorProvider);
  }

  /**
   * Calls get on both providers each time, so the presenter receives whatever those providers
   * return at that moment.
   */
  public static MemberCenterPresenter provideInstance(
      Provider<MemberCenterContract.View> viewProvider,
      Provider<MemberCenterContract.Interactor> interactorProvider) {
    return new MemberCenterPresenter(viewProvider.get(), interactorProvider.get());
  }

  /**
   * Only stores the providers; neither is queried until get runs.
   */
  public static MemberCenterPresenter_Factory create(
      Provider<MemberCenterContract.View> viewProvider,
      Provider<MemberCenterContract.Interactor> interactorProvider) {
    return new MemberCenterPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold a view and an interactor.
   */
  public static MemberCenterPresenter newMemberCenterPresenter(
      MemberCenterContract.View view, MemberCenterContract.Interactor interactor) {
    return new MemberCenterPresenter(view, interactor);
  }
}
