/*
 * Dagger factory for RegisterPresenter. get hands the stored providers to provideInstance, which
 * reads one view and one interactor and calls the constructor. create builds the factory, and
 * newRegisterPresenter builds a presenter from values the caller already holds.
 */
package com.dratavia.park.login.presenter;

import com.dratavia.park.login.contract.RegisterContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RegisterPresenter_Factory implements Factory<RegisterPresenter> {
  private final Provider<RegisterContract.View> viewProvider;
  private final Provider<RegisterContract.Interactor> interactorProvider;

  public RegisterPresenter_Factory(Provider<RegisterContract.View> viewProvider,
      Provider<RegisterContract.Interactor> interactorProvider) {  
    this.viewProvider = viewProvider;
    this.interactorProvider = interactorProvider;
  }

  @Override
  public RegisterPresenter get() {  
    // Each get call returns a fresh presenter; this factory stores only the providers.
    return provideInstance(viewProvider, interactorProvider);
  }

  public static RegisterPresenter provideInstance(Provider<RegisterContract.View> viewProvider, Provider<RegisterContract.Interactor> interactorProvider) {  
    return new RegisterPresenter(viewProvider.get(), interactorProvider.get());
  }

  public static RegisterPresenter_Factory create(Provider<RegisterContract.View> viewProvider, Provider<RegisterContract.Interactor> interactorProvider) {  
    return new RegisterPresenter_Factory(viewProvider, interactorProvider);
  }

  /**
   * Bypasses the providers entirely and uses the given view and interactor.
   */
  public static RegisterPresenter newRegisterPresenter(RegisterContract.View view, RegisterContract.Interactor interactor) {  
    return new RegisterPresenter(view, interactor);
  }
}
