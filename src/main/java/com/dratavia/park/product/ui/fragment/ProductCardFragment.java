/*
 * Shared base for cards that load data through ProductCardFragmentPresenter and receive it through
 * the callbacks of ProductCardFragmentContract.View, which each subclass implements.
 */
package com.dratavia.park.product.ui.fragment;

import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.product.contract.ProductCardFragmentContract;
import com.dratavia.park.product.di.component.DaggerProductCardFragmentComponent;
import com.dratavia.park.product.di.module.ProductCardFragmentModule;
import com.dratavia.park.product.presenter.ProductCardFragmentPresenter;

public abstract class ProductCardFragment extends PTMVPLazyFragment<ProductCardFragmentPresenter>
        implements ProductCardFragmentContract.View {

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Builds a Dagger component from the application's app component and a module wrapping this
     * fragment, then injects this fragment, which fills mPresenter.
     */
    @Override
    protected void injectComponent() {
        DaggerProductCardFragmentComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .productCardFragmentModule(new ProductCardFragmentModule(this))
                .build()
                .inject(this);
    }
}
