/*
 * Dagger members injector for ProductGiftDetailActivity, which uses the same
 * ProductDetailPresenter type as the product detail screen. On injectMembers it takes an instance
 * from the stored provider and passes it with the activity to
 * PTMVPActivity_MembersInjector.injectMPresenter to set the presenter field.
 */
package com.dratavia.park.product.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.product.presenter.ProductDetailPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductGiftDetailActivity_MembersInjector implements MembersInjector<ProductGiftDetailActivity> {
    private final Provider<ProductDetailPresenter> mPresenterProvider;

    public ProductGiftDetailActivity_MembersInjector(Provider<ProductDetailPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductGiftDetailActivity> create(
            Provider<ProductDetailPresenter> mPresenterProvider) {
        return new ProductGiftDetailActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductGiftDetailActivity instance) {
        // The presenter comes from the provider on every call, not from a value cached in this
        // injector.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
