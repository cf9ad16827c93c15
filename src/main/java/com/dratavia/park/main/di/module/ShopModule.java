/*
 * Supplies the ShopContract.View given to the constructor and exposes ShopInteractorImpl as
 * ShopContract.Interactor. Both are fragment-scoped, so ShopComponent reuses one of each.
 */
package com.dratavia.park.main.di.module;

import com.dratavia.library.di.scope.FragmentScope;
import com.dratavia.park.main.contract.ShopContract;
import com.dratavia.park.main.model.interactor.ShopInteractorImpl;

import dagger.Provides;

@dagger.Module
public class ShopModule {

  /**
   * Not checked for null here; ShopModule_ProvideMainViewFactory rejects a null view when it is
   * requested.
   */
  private ShopContract.View mView;

  public ShopModule(ShopContract.View view) {
    mView = view;
  }

  @FragmentScope
  @Provides
  ShopContract.View provideMainView() {
    return mView;
  }

  @FragmentScope
  @Provides
  ShopContract.Interactor provideMainModel(ShopInteractorImpl interactor) {
    return interactor;
  }

}
