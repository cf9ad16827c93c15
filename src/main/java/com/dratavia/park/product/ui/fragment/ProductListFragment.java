/*
 * Paged product list for one category, with pull-to-refresh turned off and more items loaded by
 * load-more. The first page arrives through the constructor inside a ProductType, and later pages
 * come from the presenter through updateData. A page with fewer than 10 items counts as the last
 * one, so load-more is switched off and a footer view is added. On error, showToast moves the page
 * counter back, so the next load-more asks for the same page again.
 */
package com.dratavia.park.product.ui.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.product.contract.ProductListContract;
import com.dratavia.park.product.di.component.DaggerProductListComponent;
import com.dratavia.park.product.di.module.ProductListModule;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductType;
import com.dratavia.park.product.presenter.ProductListPresenter;
import com.dratavia.park.product.ui.adapter.ProductListAdapter;

import java.util.ArrayList;
import java.util.List;

public class ProductListFragment extends PTMVPLazyFragment<ProductListPresenter> implements ProductListContract.View, OnLoadMoreListener {

    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvProducts;

    ProductListAdapter adapter;
    List<Product> mProductList = new ArrayList<>();
    /**
     * Category id sent with every page request, taken from the ProductType.
     */
    int cid;
    /**
     * Number of the last page requested; the constructor's items count as page 1.
     */
    int page = 1;
    View footerView;

    public ProductListFragment() {
    }

    /**
     * Copies the category id and the first page out of productType; a null productType throws
     * here.
     */
    public ProductListFragment(ProductType productType) {
        mProductList.clear();
        cid = productType.getCid();
        List<Product> product = productType.getProduct();
        if (null != product && product.size() > 0) {
            mProductList.addAll(product);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_product_list;
    }

    @Override
    protected void injectComponent() {
        DaggerProductListComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .productListModule(new ProductListModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
        footerView = LayoutInflater.from(getContext())
                .inflate(R.layout.recycle_view_footview, null);
        swipeRefresh.setRefreshEnabled(false);
        swipeRefresh.setOnLoadMoreListener(this);
        adapter = new ProductListAdapter(getActivity(), null);
        adapter.addAll(mProductList);
        rvProducts.setAdapter(adapter);
        // With fewer than 10 items the first page is taken as the whole list, e.g. 7 items show
        // the footer and load-more stays off.
        if (adapter.getItemCount() < 10) {
            adapter.addFooterView(footerView);
            swipeRefresh.setLoadMoreEnabled(false);
        } else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void onLoadMore() {
        // The page number is raised before the request so that it names the page being fetched;
        // showToast undoes this if the request fails.
        page++;
        mPresenter.getProductList(cid, page);
    }

    @Override
    public void updateData(List<ProductType> productLists) {
        // Only the first ProductType in the response is read; an empty response list throws here.
        List<Product> product = productLists.get(0).getProduct();
        if (null != product && product.size() > 0) {
            adapter.addAll(product);
        }
        swipeRefresh.setLoadingMore(false);
        // A null or short page ends paging, e.g. 6 new items turn load-more off and add the
        // footer.
        if (null == product || product.size() < 10) {
            swipeRefresh.setLoadMoreEnabled(false);
            adapter.addFooterView(footerView);
        } else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
    }

    @Override
    public void showToast(String message) {
        if (swipeRefresh.isLoadingMore()) {
            // The page is rolled back only for a failed load-more, e.g. page 3 goes back to 2, so
            // the retry asks for 3 again.
            page--;
        }
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToast(getContext(), message, Toast.LENGTH_SHORT);
    }
}
