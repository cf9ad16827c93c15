/*
 * Sub-adapter for a vlayout list that shows, for each MyOrderBean, the order's total price, item
 * count and the texts of its left and right buttons. The item count is read from the list size
 * once, at construction, and every position reports the same view type. The view fields belong to
 * the adapter itself. They are rebound to each holder's view before filling, so during a bind they
 * refer to the row being bound.
 */
package com.dratavia.park.order.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.MyOrderBean;
import com.dratavia.park.utils.Constants;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.List;

/**
 * The annotated fields are not per row. They point at the views of whichever row was bound last.
 */
public class OrderLinearOrderState extends BaseSubAdapter {
    @BindView(R.id.tv_item_order_total_price)
    TextView tvItemOrderTotalPrice;
    @BindView(R.id.tv_item_order_total_num)
    TextView tvItemOrderTotalNum;
    @BindView(R.id.tv_item_order_combined)
    TextView tvItemOrderCombined;
    @BindView(R.id.btn_item_order_left)
    Button btnItemOrderLeft;
    @BindView(R.id.btn_item_order_right)
    Button btnItemOrderRight;

    private List<MyOrderBean> orderBeanList;
    private Context context;

    public OrderLinearOrderState(Context context, LayoutHelper layoutHelper, List<MyOrderBean> orderBeanList) {
        // The list size is read once here and passed to the base class as the item count. A null
        // list throws NullPointerException at this point.
        super(context, layoutHelper, orderBeanList.size());
        this.context = context;
        this.orderBeanList = orderBeanList;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent. The view and holder are also stored in
        // inherited fields.
        partView = mLayoutInflater.inflate(R.layout.layout_order_state, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Binds this adapter's annotated fields to the current row, replacing the references from
        // the previous bind. The fields are only meaningful inside this method.
        ButterKnife.bind(this, holder.itemView);
        if (orderBeanList != null) {
            // Each position shows the bean at that position. An empty list throws IndexOutOfBoundsException.
            tvItemOrderTotalPrice.setText("¥"+orderBeanList.get(position).getShoppingTotalPrice());
            // The item count is prefixed with "X", and the price above with the yuan sign.
            tvItemOrderCombined.setText("X"+orderBeanList.get(position).getShoppingTotalNum());
            btnItemOrderLeft.setText(orderBeanList.get(position).getOrderLeftState());
            btnItemOrderRight.setText(orderBeanList.get(position).getOrderRightState());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row shares one view type constant, so the holders of this adapter are
        // interchangeable.
        return Constants.OrderViewType.ORDER_VIEW_ORDER_STATE;
    }
}
