/*
 * Dagger members injector that puts a presenter from its provider into a product video fragment,
 * leaving the actual field write to the base fragment's injector. The provider is asked on every
 * injectMembers call, so whether fragments share a presenter depends on that provider.
 */
package com.dratavia.park.product.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.product.presenter.ProductVideoPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * create and the public constructor do the same thing.
 */
public final class ProductVideoFragment_MembersInjector implements MembersInjector<ProductVideoFragment> {
    private final Provider<ProductVideoPresenter> mPresenterProvider;

    public ProductVideoFragment_MembersInjector(Provider<ProductVideoPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductVideoFragment> create(Provider<ProductVideoPresenter> mPresenterProvider) {
        return new ProductVideoFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductVideoFragment instance) {
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
