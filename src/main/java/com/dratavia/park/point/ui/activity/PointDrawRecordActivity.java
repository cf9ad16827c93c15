/*
 * Shows the user's prize-draw records as a pull-up paged list and routes a tapped record to the
 * screen that fits its prize. onViewCreated wires the adapter and load-more listener and asks the
 * presenter for page 1. The presenter answers through getDrawRecordSuccess or showErrorToast,
 * which advance or keep the shared page counter. onLoadMore then asks for whatever page that
 * counter holds. mPresenter is filled by the component built in injectComponent.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.point.contract.PointDrawRecordContract;
import com.dratavia.park.point.di.component.DaggerPointDrawRecordComponent;
import com.dratavia.park.point.di.module.PointDrawRecordModule;
import com.dratavia.park.point.model.model.DrawRecordBean;
import com.dratavia.park.point.presenter.PointDrawRecordPresenter;
import com.dratavia.park.point.ui.adapter.PointDrawRecordAdapter;

import java.util.List;

/**
 * 描述：抽奖记录
 */
public class PointDrawRecordActivity extends PTNavMVPActivity<PointDrawRecordPresenter>
        implements PointDrawRecordContract.View, OnLoadMoreListener {

    @BindView(R.id.swipe_target)
    BaseRecyclerView recordList;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    /**
     * Empty-state text, shown in place of the list only when the very first page comes back empty.
     */
    @BindView(R.id.tv_no_data)
    TextView tvNoData;

    private PointDrawRecordAdapter mDrawRecordAdapter;
    /**
     * Next page to request, starting at 1; it only grows after a non-empty page arrives, so a
     * failed or empty load asks for the same page again. Example: page 1 returns 10 records, page
     * becomes 2, and the next pull-up requests page 2.
     */
    private int page = 1;
    /**
     * Holds this activity so the anonymous click listener below can build its intents.
     */
    private Context mContext;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_draw_record_draw;
    }

    /**
     * Builds a Dagger component from the application-wide component plus a module that wraps this
     * activity as the contract view, then injects this activity, which sets mPresenter.
     */
    @Override
    protected void injectComponent() {
        DaggerPointDrawRecordComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .pointDrawRecordModule(new PointDrawRecordModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;

        mDrawRecordAdapter = new PointDrawRecordAdapter(this, null);
        recordList.setAdapter(mDrawRecordAdapter);
        // Pull-down refresh is off; the list only grows through pull-up load-more, which calls
        // onLoadMore on this activity.
        swipeRefresh.setRefreshEnabled(false);
        swipeRefresh.setOnLoadMoreListener(this);

        // Starts with page 1; results land in getDrawRecordSuccess.
        mPresenter.getDrawRecords(page);

        mDrawRecordAdapter.setOnItemClickListener(new PointDrawRecordAdapter.OnItemClickListener() {
            @Override
            public void onOptionClick(final DrawRecordBean drawRecordBean) {
                // Product types are matched case-insensitively; a coupon prize opens the card bag,
                // and a type other than coupon or actual makes the tap do nothing.
                if ("coupon".equalsIgnoreCase(drawRecordBean.getProduct_type())) {
                    Intent intent = new Intent(mContext, MyCardBagActivity.class);
                    startActivity(intent);
                } else if ("actual".equalsIgnoreCase(drawRecordBean.getProduct_type())) {
                    // A finished physical prize shows its order by id, while an unfinished one
                    // opens the settle screen carrying the whole record; both pass exchange_type
                    // as winning.
                    if (drawRecordBean.is_finish()) {
                        Intent intent = new Intent(mContext, ExchangeRealDetailActivity.class);
                        intent.putExtra("order_id", drawRecordBean.getOrder_id());
                        intent.putExtra("exchange_type", "winning");
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(mContext, PointExchangeSettleActivity.class);
                        intent.putExtra("win_bean", drawRecordBean);
                        intent.putExtra("exchange_type", "winning");
                        startActivity(intent);
                    }
                }
            }
        });

    }

    @Override
    public void getDrawRecordSuccess(List<DrawRecordBean> drawRecordBeens) {
        // Stops the load-more spinner first so the layout can accept the next pull-up whatever the
        // result.
        swipeRefresh.setLoadingMore(false);
        if (drawRecordBeens.size() > 0) {
            page++;
            mDrawRecordAdapter.addAll(drawRecordBeens);
        } else {
            // An empty page after the first leaves the list as it is and keeps load-more enabled,
            // so a later pull-up requests that same page again.
            if (page == 1) {
                swipeRefresh.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToastShort(this, msg);
        // Only the spinner is reset; page is unchanged, so the next pull-up retries the failed
        // page.
        swipeRefresh.setLoadingMore(false);
    }

    @Override
    public void dismissLoadingView() {
        // Dismisses only a HUD that exists and is showing, so a call before showLoadingView does
        // nothing.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing()) {
            loading.show();
        } else {
            loading = new LoadingHUD(this);
            loading.show();
        }
    }

    /**
     * Requests the page held in page, which getDrawRecordSuccess advanced after the last non-empty
     * result.
     */
    @Override
    public void onLoadMore() {
        mPresenter.getDrawRecords(page);
    }
}
