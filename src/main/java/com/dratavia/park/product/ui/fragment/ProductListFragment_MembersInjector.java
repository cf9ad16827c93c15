/*
 * Dagger members injector that puts a presenter from its provider into a product list fragment,
 * leaving the actual field write to the base fragment's injector. The provider is asked on every
 * injectMembers call, so whether instances are shared depends on that provider.
 */
package com.dratavia.park.product.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.product.presenter.ProductListPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * create and the public constructor do the same thing.
 */
public final class ProductListFragment_MembersInjector implements MembersInjector<ProductListFragment> {
    private final Provider<ProductListPresenter> mPresenterProvider;

    public ProductListFragment_MembersInjector(Provider<ProductListPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductListFragment> create(Provider<ProductListPresenter> mPresenterProvider) {
        return new ProductListFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductListFragment instance) {
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
