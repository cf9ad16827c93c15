/*
 * Lists the user's points exchange records in pages of 20 with a load-more gesture. initData
 * requests page 1, and onLoadMore sends another request with its flag set to true. Results arrive
 * in getExchangeRecordsListSuccess, which appends rows to the adapter. Rows are told apart by
 * state: 1 marks a record and 2 marks a footer row. addFooterView adds that footer whenever a page
 * is short or empty, and load-more is disabled at the same time.
 */
package com.dratavia.park.point.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.aspsine.swipetoloadlayout.OnLoadMoreListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.point.contract.ExchangeRecordsContract;
import com.dratavia.park.point.di.component.DaggerExchangeRecordsComponent;
import com.dratavia.park.point.di.module.ExchangeRecordsModule;
import com.dratavia.park.point.model.model.ExchangeRecordsListModel;
import com.dratavia.park.point.presenter.ExchangeRecordsPresenter;
import com.dratavia.park.point.ui.adapter.ExchangeRecordsAdapter;
import com.dratavia.park.widgets.LoadMoreFooterView;

import java.util.ArrayList;
import java.util.List;

public class ExchangeRecordsActivity extends PTNavMVPActivity<ExchangeRecordsPresenter> implements ExchangeRecordsContract.View, OnLoadMoreListener {
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvExchangeRecords;
    @BindView(R.id.swipe_load_more_footer)
    LoadMoreFooterView swipeLoadMoreFooter;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;

    private ExchangeRecordsAdapter adapter;
    private List<ExchangeRecordsListModel> exchangeList = new ArrayList<>();
    /**
     * Holds the current request parameters, and addFooterView later overwrites it with the footer
     * row object.
     */
    private ExchangeRecordsListModel exchangeModel;

    @Override
    protected void injectComponent() {
        DaggerExchangeRecordsComponent.builder()
            .appComponent(mApplication.getAppComponent())
            .exchangeRecordsModule(new ExchangeRecordsModule(this))
            .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        //刷新相关
        swipeRefresh.setOnLoadMoreListener(this);
        exchangeModel = new ExchangeRecordsListModel();
        exchangeModel.setEverypage(20);
        exchangeModel.setIspage(1);
        mPresenter.getExchangeRecordsList(exchangeModel, false);
        adapter = new ExchangeRecordsAdapter(this, null);
        rvExchangeRecords.setAdapter(adapter);
    }

    @Override
    public void onLoadMore() {
        // The load-more indicator is stopped at once, before the request completes.
        swipeRefresh.setLoadingMore(false);
        exchangeModel = new ExchangeRecordsListModel();
        exchangeModel.setEverypage(20);
        exchangeModel.setIspage(1);
        mPresenter.getExchangeRecordsList(exchangeModel, true);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_exchange_records;
    }

    @Override
    public void getExchangeRecordsListSuccess(List<ExchangeRecordsListModel> exchangeRecordsList) {
        for (ExchangeRecordsListModel exchangeRecordsListModel : exchangeRecordsList) {
            // State 1 marks each returned item as an ordinary record row for the adapter.
            exchangeRecordsListModel.setState(1);
        }
        if (exchangeRecordsList.size() > 0) {
            adapter.addAll(exchangeRecordsList);
            // A page shorter than 20 means no more data. For example, 20 items keep load-more
            // enabled, while 13 items disable it and add the footer.
            if (exchangeRecordsList.size() < 20) {
                swipeRefresh.setLoadMoreEnabled(false);
                addFooterView();
            }
        }else{
            // An empty page also ends paging and adds the footer.
            swipeRefresh.setLoadMoreEnabled(false);
            addFooterView();
        }

    }

    @Override
    public void showErrorToast(String error) {
        ToastUtils.showToastShort(this, error);
    }

    @Override
    public void showLoadingView() {
        if (null != loading) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }

    private void addFooterView() {
        // The footer is a new model with only its state set to 2, added to the end of the adapter.
        exchangeModel = new ExchangeRecordsListModel();
        exchangeModel.setState(2);
        adapter.add(exchangeModel);

    }
}
