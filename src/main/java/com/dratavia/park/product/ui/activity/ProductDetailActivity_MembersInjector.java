/*
 * Dagger members injector for ProductDetailActivity. It holds a provider of ProductDetailPresenter
 * and, on injectMembers, takes an instance from it and hands it with the activity to
 * PTMVPActivity_MembersInjector.injectMPresenter, the shared step that sets the presenter field.
 */
package com.dratavia.park.product.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.product.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductDetailActivity_MembersInjector implements MembersInjector<ProductDetailActivity> {
    private final Provider<ProductDetailPresenter> mPresenterProvider;

    public ProductDetailActivity_MembersInjector(Provider<ProductDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductDetailActivity> create(
            Provider<ProductDetailPresenter> mPresenterProvider) {
        return new ProductDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductDetailActivity instance) {
        // A new get() per call, so injecting twice may yield two different presenters unless the
        // provider is scoped.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
