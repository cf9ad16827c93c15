/*
 * Shows the signed-up activities as a paged list, with contact and cancel actions on each row.
 * onViewCreated wires the adapter and both dialogs, then requests page 1. Each success callback
 * appends to mBeanList, copies it, inserts one header row into the copy and refills the adapter.
 * The page counter is advanced only by a successful load, and is reset to 1 by a retry or a
 * successful cancel. selectBean is the link between the adapter's cancel click and the cancel
 * dialog's confirm callback.
 */
package com.dratavia.park.activities.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.contract.MyActivitiesContract;
import com.dratavia.park.activities.di.component.DaggerMyActivitiesComponent;
import com.dratavia.park.activities.di.module.MyActivitiesModule;
import com.dratavia.park.activities.model.model.MyActivitiesBean;
import com.dratavia.park.activities.model.model.MyActivitiesParentBean;
import com.dratavia.park.activities.presenter.MyActivitiesPresenter;
import com.dratavia.park.activities.ui.adapter.MyActivitiesAdapter;
import com.dratavia.park.activities.ui.fragment.ActivitiesCancelFragment;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.store.ui.fragment.StoreCallFragment;

import java.util.ArrayList;
import java.util.List;

public class MyActivitiesActivity extends PTNavMVPActivity<MyActivitiesPresenter> implements MyActivitiesContract.View, OnLoadMoreListener {

    /**
     * Next page to request; set to current_page + 1 after each load that is not the last page.
     */
    private int page = 1;
    private MyActivitiesAdapter mActivitiesAdapter;
    /**
     * Rows from all loaded pages, without the header row, so that rebuilding the adapter from it
     * never stacks headers.
     */
    private List<MyActivitiesBean> mBeanList = new ArrayList<>();

    @BindView(R.id.swipe_target)
    BaseRecyclerView rvActivitiesList;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.rl_empty)
    LinearLayout rlEmpty;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;

    /**
     * Both dialogs are built once in onViewCreated and reused for every row click.
     */
    private StoreCallFragment storeCallFragment;
    private ActivitiesCancelFragment cancelFragment;
    /**
     * Row whose cancel was clicked; read later when the user confirms in cancelFragment.
     */
    private MyActivitiesBean selectBean;

    @Override
    protected void injectComponent() {
        DaggerMyActivitiesComponent.builder().appComponent(mApplication.getAppComponent()).myActivitiesModule(new MyActivitiesModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Pull-to-refresh is off; only load-more at the bottom can trigger a fetch.
        swipeRefresh.setRefreshEnabled(false);
        swipeRefresh.setOnLoadMoreListener(this);
        mActivitiesAdapter = new MyActivitiesAdapter(this, null);
        rvActivitiesList.setAdapter(mActivitiesAdapter);

        storeCallFragment = new StoreCallFragment();
        // One shared list is refilled on each click, so it must be cleared first or earlier rows'
        // numbers would pile up.
        final List<String> phones = new ArrayList<>();

        mActivitiesAdapter.setActivityItemClick(new MyActivitiesAdapter.OnValidActivityItemClick() {
            @Override
            public void onContactStore(MyActivitiesBean data) {
                phones.clear();
                // Concatenating with "" turns the mobile value into a String for the phone list.
                phones.add(data.getMobile() + "");
                storeCallFragment.setWeChat(data.getWechat());
                storeCallFragment.setPhones(phones);
                storeCallFragment.show(getSupportFragmentManager(), "");
            }

            @Override
            public void onCancel(MyActivitiesBean data) {
                showConfirmDialog();
                // The dialog only reads selectBean when its confirm button is tapped, so assigning
                // it after show() still happens before it is used.
                selectBean = data;
            }
        });

        rlLoadFailed.setVisibility(View.GONE);
        rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlLoadFailed.setVisibility(View.GONE);
                // A retry restarts from page 1; the success handler then clears mBeanList because
                // current_page is 1.
                page = 1;
                mPresenter.getMyActivitiesList(page);
            }
        });
        mPresenter.getMyActivitiesList(page);

        cancelFragment = new ActivitiesCancelFragment();
        cancelFragment.setSelectListener(new ActivitiesCancelFragment.OnSelectListener() {
            @Override
            public void onFirst() {
                if (selectBean != null) {
                    // Milliseconds left until the start; negative once it has started. For
                    // example, a start 30 minutes away gives 1,800,000.
                    long startTime = selectBean.getStart_time() - System.currentTimeMillis();
                    if (selectBean.getType() == 2) {
                        // For type 2 this blocks cancelling within one hour (3,600,000 ms) of the
                        // start, and after it. So 1,800,000 shows the toast. Other types always go
                        // to the cancel request.
                        if (startTime <= 60 * 60 * 1000) {
                            showToast("课程马上开始了，不可取消报名了哟");
                        } else {
                            mPresenter.cancelBookingActivity(selectBean.getId());
                        }
                    } else {
                        mPresenter.cancelBookingActivity(selectBean.getId());
                    }
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_activities;
    }


    @Override
    public void onLoadMore() {
        // Uses the page stored by the last successful load, so a failed load-more retries the same
        // page.
        mPresenter.getMyActivitiesList(page);
    }


    @Override
    public void onGetActivitiesListSuccess(MyActivitiesParentBean data) {
        // Stops the load-more spinner whether or not the response has rows.
        if (swipeRefresh.isLoadingMore()) {
            swipeRefresh.setLoadingMore(false);
        }
        List<MyActivitiesBean> itemDataList = data.getData();
        if (!ListUtils.isEmpty(itemDataList)) {
            // A page-1 response replaces the old rows, which is what makes the retry and
            // after-cancel reloads start over.
            if (data.getCurrent_page() == 1) {
                mBeanList.clear();
            }
            mBeanList.addAll(itemDataList);
            // The header is inserted into this copy, not into mBeanList.
            List<MyActivitiesBean> tempBeanList = new ArrayList<>();

            tempBeanList.clear();
            tempBeanList.addAll(mBeanList);
            addInvalidTitle(tempBeanList);

            mActivitiesAdapter.clear();
            mActivitiesAdapter.addAll(tempBeanList);

            // On the last page load-more is turned off and page is kept. For example, current 2 of
            // last 5 sets page to 3.
            if (data.getCurrent_page() == data.getLast_page()){
                swipeRefresh.setLoadMoreEnabled(false);
            } else {
                swipeRefresh.setLoadMoreEnabled(true);
                page = data.getCurrent_page() + 1;
            }

        } else if (ListUtils.isEmpty(mBeanList)) {
            // Shown only when the response is empty and nothing was loaded before. An empty later
            // page leaves the list as it is.
            rlEmpty.setVisibility(View.VISIBLE);
            rvActivitiesList.setVisibility(View.GONE);
        }
    }

    /**
     * 添加失效状态头部
     */
    private void addInvalidTitle(List<MyActivitiesBean> DataList) {
        // Finds the first row with status 2 or time_type 2 and inserts a blank bean with status 0
        // before it. For example, [a, b(status 2), c] becomes [a, header, b, c]. If no row
        // matches, nothing is inserted.
        int insertPosition = -1;
        for (int i = 0; i < DataList.size(); i++) {
            MyActivitiesBean data = DataList.get(i);
            if (data.getStatus() == 2 || data.getTime_type() == 2) {
                insertPosition = i;
                break;
            }
        }
        if (insertPosition >= 0) {
            MyActivitiesBean bean = new MyActivitiesBean();
            bean.setStatus(0);
            DataList.add(insertPosition, bean);
        }
    }

    @Override
    public void onCancelBookingActivitySuccess() {
        // Reloads from page 1 so the list is rebuilt after the cancel.
        page = 1;
        showToast("取消成功");
        mPresenter.getMyActivitiesList(page);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void dismissLoadingView() {
        // Also stops the load-more spinner, so a failed page fetch does not leave it spinning.
        if (swipeRefresh.isLoadingMore()) {
            swipeRefresh.setLoadingMore(false);
        }
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing()) {
            loading.show();
        }
    }

    @Override
    public void showLoadFailedView() {
        rlLoadFailed.setVisibility(View.VISIBLE);
    }

    private void showConfirmDialog() {
        // The guard keeps a repeated tap from showing the same dialog fragment twice.
        if (!cancelFragment.isShowing()) {
            cancelFragment.show(getSupportFragmentManager(), "");
        }
    }

}
