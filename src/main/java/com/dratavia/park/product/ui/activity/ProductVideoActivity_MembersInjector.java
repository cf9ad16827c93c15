/*
 * Supplies the activity's presenter: injectMembers takes an instance from the provider on every
 * call and passes it to the base activity's injector, which sets it on the activity; create is a
 * static factory that matches the constructor.
 */
package com.dratavia.park.product.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.product.presenter.ProductVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductVideoActivity_MembersInjector implements MembersInjector<ProductVideoActivity> {
  private final Provider<ProductVideoPresenter> mPresenterProvider;

  public ProductVideoActivity_MembersInjector(Provider<ProductVideoPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ProductVideoActivity> create(
      Provider<ProductVideoPresenter> mPresenterProvider) {
    return new ProductVideoActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ProductVideoActivity instance) {
    PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
