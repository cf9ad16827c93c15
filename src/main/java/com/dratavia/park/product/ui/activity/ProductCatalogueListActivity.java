/*
 * Lists the products of one category page by page, using the category id and title passed in the
 * intent. onViewCreated requests page 1; each result arrives in updateRecommendList, which appends
 * it to the adapter and turns load-more off once a page comes back with fewer than ten items.
 * onLoadMore advances page before each further request, and showToast steps it back when a
 * load-more request fails, so a retry asks for the same page.
 */
package com.dratavia.park.product.ui.activity;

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
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.product.contract.ProductCatalogueContract;
import com.dratavia.park.product.di.component.DaggerProductCatalogueComponent;
import com.dratavia.park.product.di.module.ProductCatalogueModule;
import com.dratavia.park.product.model.model.Product;
import com.dratavia.park.product.model.model.ProductCatalogueModel;
import com.dratavia.park.product.presenter.ProductCataloguePresenter;
import com.dratavia.park.product.ui.adapter.ProductListAdapter;
import com.dratavia.park.utils.StatusBarUtil;

import java.util.ArrayList;
import java.util.List;

public class ProductCatalogueListActivity extends PTNavMVPActivity<ProductCataloguePresenter> implements ProductCatalogueContract.View,OnLoadMoreListener {

    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvProducts;
    ProductListAdapter adapter;
    List<Product> mProductList = new ArrayList<>();
    /**
     * Category id parsed from the intent; the all-products entry of the category screen sends -1.
     */
    int typeId;
    /**
     * 1-based number of the page most recently requested.
     */
    int page = 1;
    View footerView;
    private String title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_second_list;
    }

    @Override
    protected void injectComponent() {
        DaggerProductCatalogueComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .productCatalogueModule(new ProductCatalogueModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        StatusBarUtil.setStatusBarDark(this, true);
        if (getIntent().getExtras() != null) {
            // Precondition: product_type_cid must be a decimal integer string, as
            // ProductCatalogueActivity sends it; Integer.parseInt throws otherwise.
            typeId = Integer.parseInt(getIntent().getStringExtra("product_type_cid"));
            title = getIntent().getStringExtra("product_name");
        }
        initData();
        loading.show();
        mPresenter.getProductCatalogueList(typeId,page);
    }

    private void initData() {
        mNavigation_bar.setMainTitle(title);
        footerView = LayoutInflater.from(this).inflate(R.layout.recycle_view_footview, null);
        // Pull-to-refresh is off; only the bottom load-more gesture drives paging.
        swipeRefresh.setRefreshEnabled(false);
        swipeRefresh.setOnLoadMoreListener(this);
        // The adapter starts empty; mProductList is still empty here, so nothing shows until the
        // first page arrives.
        adapter = new ProductListAdapter(this, null);
        adapter.addAll(mProductList);
        rvProducts.setAdapter(adapter);
    }

    @Override
    public void updateData(List<ProductCatalogueModel> data) {
    }

    @Override
    public void updateRecommendList(int typeId, List<Product> products) {
        // Pages are appended to what is already shown; an empty page hides the list only if
        // nothing was shown before.
        if (products!=null&&products.size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            adapter.addAll(products);
        }else{
            if (adapter.getItems()!=null&&adapter.getItems().size()>0){
                swipeRefresh.setVisibility(View.VISIBLE);
            }else{
                swipeRefresh.setVisibility(View.GONE);
            }
        }
        // Stops the load-more spinner after both full and empty pages.
        swipeRefresh.setLoadingMore(false);
        // Ten items count as a full page: a page of 7 means no more pages, so load-more is
        // disabled and the end footer is added, while a page of 10 keeps load-more on.
        if (products==null||products.size()<10){
            swipeRefresh.setLoadMoreEnabled(false);
            adapter.addFooterView(footerView);
        }else {
            swipeRefresh.setLoadMoreEnabled(true);
        }
        if(loading!=null&&loading.isShowing()) loading.dismiss();
    }

    @Override
    public void showToast(String errorMsg) {
        if(loading!=null&&loading.isShowing()) loading.dismiss();
        // Undoes the increment from onLoadMore so the next load-more asks for the same page; page
        // never drops below 1.
        if (swipeRefresh.isLoadingMore() && page > 1) page--;
        swipeRefresh.setLoadingMore(false);
        ToastUtils.showToast(ProductCatalogueListActivity.this,errorMsg,Toast.LENGTH_SHORT);
    }

    @Override
    public void onLoadMore() {
        // Incremented before the request; showToast reverses it if the request fails.
        page++;
        mPresenter.getProductCatalogueList(typeId,page);
    }
}
