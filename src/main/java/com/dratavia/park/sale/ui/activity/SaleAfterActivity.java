/*
 * Shows the after-sale service orders as a paged list inside a swipe layout. Pull-to-refresh calls
 * the presenter with true, and swipe-up (and the first load) calls it with false. Results come
 * back through the two success callbacks, which fill the single adapter. A page shorter than ten
 * entries ends paging: load-more is switched off and a row of layout type 2 is appended. An
 * event-bus message tagged refresh_sale_list sets the presenter back to page 1 and reloads.
 */
package com.dratavia.park.sale.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.sale.contract.SaleAfterContract;
import com.dratavia.park.sale.di.component.DaggerSaleAfterComponent;
import com.dratavia.park.sale.di.module.SaleAfterModule;
import com.dratavia.park.sale.model.model.SaleListDetailModel;
import com.dratavia.park.sale.model.model.SaleListModel;
import com.dratavia.park.sale.presenter.SaleAfterPresenter;
import com.dratavia.park.sale.ui.adapter.SaleAfterAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.List;

import org.simple.eventbus.Subscriber;

public class SaleAfterActivity extends PTNavMVPActivity<SaleAfterPresenter> implements SaleAfterContract.View,
        OnLoadMoreListener, OnRefreshListener {


    @BindView(R.id.swipe_target)
    BaseRecyclerView rvSaleAfter;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;


    /**
     * Created in initView with a null list; both success callbacks add rows to this one instance,
     * so refresh must clear it first.
     */
    private SaleAfterAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_after;
    }

    @Override
    protected void injectComponent() {
        // Builds the Dagger component from the application-wide component plus a module that holds
        // this activity as the contract view, then injects mPresenter into it.
        DaggerSaleAfterComponent.builder().appComponent(mApplication.getAppComponent()).saleAfterModule(new SaleAfterModule(SaleAfterActivity.this)).build().inject(SaleAfterActivity.this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setLoadMoreEnabled(true);
        swipeRefresh.setOnLoadMoreListener(this);
        // The adapter starts with no data; rows arrive only through the success callbacks.
        adapter = new SaleAfterAdapter(this, null);
        rvSaleAfter.setAdapter(adapter);

        // The first load uses the same non-refresh call as onLoadMore, not the refresh call.
        mPresenter.getSaleList(false);
    }

    @Override
    public void onLoadMore() {
        mPresenter.getSaleList(false);
    }

    @Override
    public void onRefresh() {
        mPresenter.getSaleList(true);
    }

    @Override
    public void showLoadingView() {
        // Skips show when the dialog is already visible and does nothing when the base class has
        // no loading dialog.
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * Stops both spinners before looking at the data, so they end even when the response is null
     * or empty. A null model or an empty list leaves the rows already shown in place.
     */
    @Override
    public void getSaleListRefreshSuccess(SaleListModel model) {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        if (model != null) {
            List<SaleListDetailModel> actionOrderList = model.getService_order_list();
            if (actionOrderList != null && actionOrderList.size() > 0) {
                adapter.clear();
                adapter.addAll(actionOrderList);
                // Turns load-more back on before the size check, so a refresh after the last page
                // was reached allows paging again.
                swipeRefresh.setLoadMoreEnabled(true);
                // Fewer than 10 rows is treated as the last page. For example, 7 rows give 7 items
                // plus one type-2 row with load-more off, while exactly 10 rows keep load-more on.
                if (actionOrderList.size() < 10) {
                    swipeRefresh.setLoadMoreEnabled(false);
                    SaleListDetailModel s = new SaleListDetailModel();
                    s.setLayoutType(2);
                    adapter.add(s);
                }
            }
        }
    }

    /**
     * Appends a page to the existing rows. Unlike refresh, an empty list also ends paging and
     * appends the type-2 row, while a null model changes nothing apart from stopping the spinners.
     */
    @Override
    public void getSaleListLoadMoreSuccess(SaleListModel model) {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        if (model != null) {
            List<SaleListDetailModel> actionOrderList = model.getService_order_list();
            if (actionOrderList != null && actionOrderList.size() > 0) {
                // Marks every fetched row as layout type 1 before it reaches the adapter.
                for (SaleListDetailModel m : actionOrderList) {
                    m.setLayoutType(1);
                }
                adapter.addAll(model.getService_order_list());
                if (actionOrderList.size() < 10) {
                    swipeRefresh.setLoadMoreEnabled(false);
                    SaleListDetailModel s = new SaleListDetailModel();
                    s.setLayoutType(2);
                    adapter.add(s);
                }
            } else {
                swipeRefresh.setLoadMoreEnabled(false);
                SaleListDetailModel s = new SaleListDetailModel();
                s.setLayoutType(2);
                adapter.add(s);
            }
        }
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * The boolean payload is ignored. The page is reset to 1 before the refresh call so the reload
     * starts from the first page.
     */
    @Subscriber(tag = "refresh_sale_list")
    public void refreshSaleList(boolean refresh) {
        mPresenter.setPage(1);
        mPresenter.getSaleList(true);
    }
}
