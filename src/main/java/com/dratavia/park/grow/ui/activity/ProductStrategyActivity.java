/*
 * Shows product strategy categories in a two-column grid and opens a detail screen for the tapped
 * category. onViewCreated builds the grid and adapter, then asks the presenter for the index. The
 * presenter answers through getRaidersIndexSuccess, which replaces the adapter's content. It also
 * answers through the loading and error callbacks, which drive the loading dialog and the toasts.
 */
package com.dratavia.park.grow.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.grow.contract.ProductStrategyContract;
import com.dratavia.park.grow.di.component.DaggerProductStrategyComponent;
import com.dratavia.park.grow.di.module.ProductStrategyModule;
import com.dratavia.park.grow.model.model.RaidersIndexBean;
import com.dratavia.park.grow.presenter.ProductStrategyPresenter;
import com.dratavia.park.grow.ui.adapter.ProductStrategyAdapter;

import java.util.List;

public class ProductStrategyActivity extends PTNavMVPActivity<ProductStrategyPresenter> implements ProductStrategyContract.View {


    @BindView(R.id.rv_products)
    BaseRecyclerView rvProducts;

    private ProductStrategyAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_strategy;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // The adapter must exist before the request, because the result is delivered straight to
        // it.
        initView();

        mPresenter.getRaidersIndex();
    }

    private void initView() {
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        // The first item spans the full width of the grid
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                }
                // Every other position takes one of the two columns. Positions 1 and 2 share the
                // second row, and 3 and 4 share the third.
                return 1;
            }
        });
        rvProducts.setLayoutManager(layoutManager);
        adapter = new ProductStrategyAdapter(this, null, new ProductStrategyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position, RaidersIndexBean bean) {
                Intent intent = new Intent(ProductStrategyActivity.this, ProductStrategyDetailActivity.class);
                // The tapped item's category id and name travel as extras under the keys
                // category_id and product_name.
                intent.putExtra("category_id", bean.getRaiders_category_id());
                intent.putExtra("product_name", bean.getName());
                startActivity(intent);
            }
        });
        rvProducts.setAdapter(adapter);
    }

    @Override
    protected void injectComponent() {

        DaggerProductStrategyComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .productStrategyModule(new ProductStrategyModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getRaidersIndexSuccess(List<RaidersIndexBean> data) {

        // The whole list is swapped on each result, so a repeated request does not duplicate rows.
        adapter.replaceAll(data);

    }

    @Override
    public void showErrorToast(String msg) {
        // A null or empty message falls back to the no-network text, so the toast is never blank.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(msg) ? getString(R.string.no_network_tips) : msg);
    }

    @Override
    public void dismissLoadingView() {
        // The loading dialog is used directly here, with no null or isShowing check.
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }


}
