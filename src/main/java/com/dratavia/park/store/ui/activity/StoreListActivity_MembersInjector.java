/*
 * Injects a StorePresenter into StoreListActivity. Each injectMembers call takes a value from the
 * provider and passes it to PTMVPActivity_MembersInjector.injectMPresenter, which sets mPresenter.
 * The constructor and create only wrap the provider.
 */
package com.dratavia.park.store.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.store.presenter.StorePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StoreListActivity_MembersInjector implements MembersInjector<StoreListActivity> {
  private final Provider<StorePresenter> mPresenterProvider;

  public StoreListActivity_MembersInjector(Provider<StorePresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<StoreListActivity> create(
      Provider<StorePresenter> mPresenterProvider) {
    return new StoreListActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(StoreListActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
