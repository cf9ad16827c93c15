/*
 * Dagger members injector for ProductCommentActivity. It keeps a provider of
 * ProductCommentPresenter and, each time injectMembers runs, takes an instance from it and passes
 * it with the activity to PTMVPActivity_MembersInjector.injectMPresenter, which is how the
 * activity's mPresenter gets set.
 */
package com.dratavia.park.product.ui.activity;

import com.dratavia.park.base.PTMVPActivity_MembersInjector;
import com.dratavia.park.product.presenter.ProductCommentPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProductCommentActivity_MembersInjector implements MembersInjector<ProductCommentActivity> {
    private final Provider<ProductCommentPresenter> mPresenterProvider;

    public ProductCommentActivity_MembersInjector(Provider<ProductCommentPresenter> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ProductCommentActivity> create(
            Provider<ProductCommentPresenter> mPresenterProvider) {
        return new ProductCommentActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ProductCommentActivity instance) {
        // get() is called on every injection, so each activity receives whatever the provider
        // returns at that moment.
        PTMVPActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }

}
