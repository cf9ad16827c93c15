/*
 * Dagger factory for SetPasswordPresenter. get passes the two stored providers to provideInstance,
 * which takes one value from each and calls the constructor. create builds the factory, and
 * newSetPasswordPresenter skips the providers.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.park.login.contract.SetPasswordContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetPasswordPresenter_Factory implements Factory<SetPasswordPresenter> {
  private final Provider<SetPasswordContract.View> viewProvider;
  private final Provider<SetPasswordContract.Interactor> interactorProvider;

  public SetPasswordPresenter_Factory(Provider<SetPasswordContract.View> viewProvider,
      Provider<SetPasswordContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public SetPasswordPresenter get() {  
    // No instance is cached, so every get call yields a separate presenter whose initData has not
    // yet run.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static SetPasswordPresenter provideInstance(Provider<SetPasswordContract.View> viewProvider, Provider<SetPasswordContract.Interactor> interactorProvider) {  
    return new SetPasswordPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static SetPasswordPresenter_Factory create(Provider<SetPasswordContract.View> viewProvider, Provider<SetPasswordContract.Interactor> interactorProvider) {  
    return new SetPasswordPresenter_Factory(viewProvider, interactorProvider);
  }

  public static SetPasswordPresenter newSetPasswordPresenter(SetPasswordContract.View view, SetPasswordContract.Interactor interactor) {  
    // The presenter returned has a null mobile and code and a type of 0 until initData is called.
    return new SetPasswordPresenter(view, interactor);
  }
}
