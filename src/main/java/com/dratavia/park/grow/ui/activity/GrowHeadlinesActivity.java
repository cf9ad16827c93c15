/*
 * Shows a swipe-to-refresh list of headlines. The first page loads on creation, a pull-down
 * reloads it and a pull-up appends further pages, each through the presenter. Results come back in
 * two shapes: a plain list, and a GrowHeadingModel wrapper. The wrapper callbacks fill the adapter
 * and map each item's headline_type to an adapter state. The list callbacks only reset the swipe
 * state, clear on refresh and may append the end marker. A batch smaller than 10 counts as the
 * last page: load-more is turned off and addFooterView appends a marker row with state 1.
 */
package com.dratavia.park.grow.ui.activity;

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
import com.dratavia.park.grow.contract.GrowHeadlinesContract;
import com.dratavia.park.grow.di.component.DaggerGrowHeadlinesComponent;
import com.dratavia.park.grow.di.module.GrowHeadlinesModule;
import com.dratavia.park.grow.model.model.GrowHeadingItemModel;
import com.dratavia.park.grow.model.model.GrowHeadingModel;
import com.dratavia.park.grow.model.model.GrowHeadlinesBean;
import com.dratavia.park.grow.presenter.GrowHeadlinesPresenter;
import com.dratavia.park.grow.ui.adapter.GrowHeadlinesAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.util.List;

public class GrowHeadlinesActivity extends PTNavMVPActivity<GrowHeadlinesPresenter> implements GrowHeadlinesContract.View, OnRefreshListener, OnLoadMoreListener {

    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvListAdapter;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.ll_no_article)
    LinearLayout llNoArticle;

    /**
     * Created with null initial data. Rows arrive only through the success callbacks.
     */
    private GrowHeadlinesAdapter growHeadlinesAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_grow_headlines;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setOnLoadMoreListener(this);
        swipeRefresh.setLoadMoreEnabled(true);

        growHeadlinesAdapter = new GrowHeadlinesAdapter(this,null);
        rvListAdapter.setAdapter(growHeadlinesAdapter);
        // The dialog shown here is dismissed by whichever success callback runs or by
        // showErrorToast.
        loading.show();
        // Passes the same argument that onRefresh uses, so the first load follows the pull-down
        // path.
        mPresenter.getGrowHeadingListNew(false);
    }

    @Override
    protected void injectComponent() {

        DaggerGrowHeadlinesComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .growHeadlinesModule(new GrowHeadlinesModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void getGrowHeadlinesListRefreshSuccess(List<GrowHeadlinesBean> tApiList) {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        swipeRefresh.setLoadMoreEnabled(true);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        // An empty list returns early. Existing rows stay and load-more stays enabled.
        if (tApiList != null && tApiList.size() == 0) {
            return;
        }
        growHeadlinesAdapter.clear();

        // Fewer than 10 rows means there are no more pages. For example, 7 rows adds the end
        // marker and turns load-more off.
        if(tApiList.size() < 10){
            addFooterView();
            swipeRefresh.setLoadMoreEnabled(false);
        }
    }


    @Override
    public void getGrowHeadlinesListLoadMoreSuccess(List<GrowHeadlinesBean> tApiList) {

        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }

        if(tApiList != null && tApiList.size() > 0){

            if (tApiList.size() < 10) {
                swipeRefresh.setLoadMoreEnabled(false);
                addFooterView();
            }

        }else {

            swipeRefresh.setLoadMoreEnabled(false);
            addFooterView();

        }

    }

    @Override
    public void getGrowHeadlinesListRefreshSuccess(GrowHeadingModel tApiList) {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        // Load-more is turned back on because an earlier short page may have turned it off.
        swipeRefresh.setLoadMoreEnabled(true);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        if (tApiList != null) {

            final List<GrowHeadingItemModel> data = tApiList.getData();

            // Null or empty data skips the clear, so the previous rows and footer stay on screen.
            if(data != null && data.size() > 0){
                growHeadlinesAdapter.clear();


                for (GrowHeadingItemModel model: data) {

                    // headline_type 1 becomes state 2 and type 2 becomes state 3. Any other type
                    // keeps its existing state. State 1 is used only by the end marker.
                    if(model.getHeadline_type() == 1){

                        model.setState(2);

                    }else if(model.getHeadline_type() == 2){

                        model.setState(3);

                    }
                }

                // Items are added after their state is set, so the adapter sees the mapped values.
                growHeadlinesAdapter.addAll(data);

                if(data.size() < 10){
                    addFooterView();
                    swipeRefresh.setLoadMoreEnabled(false);
                }
            }


        }

    }

    @Override
    public void getGrowHeadlinesListLoadMoreSuccess(GrowHeadingModel tApiList) {
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setLoadingMore(false);
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }

        if(tApiList != null ){

            final List<GrowHeadingItemModel> data = tApiList.getData();

            // An empty or null page on load-more counts as the end: load-more is turned off and
            // the marker is appended.
            if(data != null  && data.size() > 0){

                for (GrowHeadingItemModel model: data) {

                    if(model.getHeadline_type() == 1){

                        model.setState(2);

                    }else if(model.getHeadline_type() == 2){

                        model.setState(3);

                    }
                }

                growHeadlinesAdapter.addAll(data);
                if(data.size() < 10){
                    swipeRefresh.setLoadMoreEnabled(false);
                    addFooterView();
                }

            }else {

                swipeRefresh.setLoadMoreEnabled(false);
                addFooterView();
            }


        }

    }

    @Override
    public void showErrorToast(String msg) {


        // Only the dialog is dismissed here. The swipe layout's refreshing and loading-more
        // indicators are not reset on this path.
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
        ToastUtils.showToastShort(this, msg);
    }


    @Override
    public void onLoadMore() {
        // true asks for the next page and false reloads from the start.
        mPresenter.getGrowHeadingListNew(true);
    }

    @Override
    public void onRefresh() {
        mPresenter.getGrowHeadingListNew(false);
    }

    /**
     * The marker is an otherwise empty model added as a normal row, so the clear() in a later
     * refresh removes it along with the data.
     */
    private void addFooterView() {
        GrowHeadingItemModel model = new GrowHeadingItemModel();
        model.setState(1);
        growHeadlinesAdapter.add(model);
    }


}
