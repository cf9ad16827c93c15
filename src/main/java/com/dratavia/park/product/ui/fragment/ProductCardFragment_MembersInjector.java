/*
 * Dagger injector for ProductCardFragment. It keeps a presenter Provider and, for each fragment it
 * injects, takes a presenter from it and stores it as mPresenter through the base fragment's
 * injector.
 */
package com.dratavia.park.product.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment_MembersInjector;
import com.dratavia.park.product.presenter.ProductCardFragmentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCardFragment_MembersInjector implements MembersInjector<ProductCardFragment> {
    private final Provider<ProductCardFragmentPresenter> mPresenterProvider;

    public ProductCardFragment_MembersInjector(Provider<ProductCardFragmentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    @Override
    public void injectMembers(ProductCardFragment instance) {
        // Provider.get runs once per injectMembers call; whether the same presenter comes back
        // each time depends on the binding's scope.
        PTMVPLazyFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

    public static MembersInjector<ProductCardFragment> create(Provider<ProductCardFragmentPresenter> mPresenterProvider) {
        return new ProductCardFragment_MembersInjector(mPresenterProvider);
    }
}
