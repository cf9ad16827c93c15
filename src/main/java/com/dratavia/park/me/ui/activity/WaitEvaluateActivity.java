/*
 * Shows the activity_wait_evaluate layout with a bound order list and two empty-state views.
 * onViewCreated calls initView, whose body is empty, so the list fields keep their initial values.
 */
package com.dratavia.park.me.ui.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.order.model.model.OrderDetailBean;
import com.dratavia.park.order.model.model.OrderDetailListBean;
import com.dratavia.park.order.ui.adapter.MyOrderListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 等待评估界面
 */
public class WaitEvaluateActivity extends PTNavActivity {
    /**
     * Filled by the companion binding class, which throws if the layout lacks one of these ids.
     */
    @BindView(R.id.rv_all_order)
    BaseRecyclerView rvAllOrder;
    @BindView(R.id.tv_have_not_order)
    TextView tvHaveNotOrder;
    @BindView(R.id.rl_none_order)
    RelativeLayout rlNoneOrder;
    private MyOrderListAdapter allAdapter;
    /**
     * Start as empty collections and an empty bean rather than null.
     */
    private List<OrderDetailListBean> myOrderDetailList = new ArrayList<>();
    private List<OrderDetailBean> myOrderProductList = new ArrayList<>();
    private OrderDetailListBean myOrderDetailBean = new OrderDetailListBean();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_wait_evaluate;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initView();
    }

    private void initView() {

    }
}
