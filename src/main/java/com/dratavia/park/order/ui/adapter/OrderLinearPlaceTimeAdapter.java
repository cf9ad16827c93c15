/*
 * Sub-adapter that shows one order-time row per MyOrderBean. onCreateViewHolder inflates
 * layout_order_place_time. Each bind attaches ButterKnife to the adapter's own fields for that row
 * and fills them with the bean's YTD time, order time and state. The item count reaches the base
 * class once, taken from the list size at construction.
 */
package com.dratavia.park.order.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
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

public class OrderLinearPlaceTimeAdapter extends BaseSubAdapter {

    private Context context;
    private List<MyOrderBean> orderBeanList;

    @BindView(R.id.tv_item_order_ytd_time)
    TextView tvItemOrderYtdTime;
    @BindView(R.id.tv_item_order_sm_time)
    TextView tvItemOrderSmTime;
    @BindView(R.id.tv_item_order_state)
    TextView tvItemOrderState;

    public OrderLinearPlaceTimeAdapter(Context context,LayoutHelper layoutHelper,List<MyOrderBean> orderBeanList) {
        // orderBeanList must not be null here, because size() is called on it before the null
        // check in onBindViewHolderWithOffset can run.
        super(context, layoutHelper, orderBeanList.size());
        this.context=context;
        this.orderBeanList=orderBeanList;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // partView and holder are not declared in this class, and each call overwrites them with
        // the newest row.
        partView=mLayoutInflater.inflate(R.layout.layout_order_place_time,parent,false);
        holder=new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Binding writes this row's views into the adapter's fields, so the setText calls must
        // come right after it; they act on whichever row was bound last.
        ButterKnife.bind(this,holder.itemView);
        if (orderBeanList!=null){
            // The item count is the list size, so position is always a valid index into the list.
            tvItemOrderYtdTime.setText(orderBeanList.get(position).getOrderYTDTime());
            tvItemOrderSmTime.setText(orderBeanList.get(position).getOrderTime());
            tvItemOrderState.setText(orderBeanList.get(position).getOrderState());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows of this adapter share one layout.
        return Constants.OrderViewType.ORDER_VIEW_PLACE_TIME;
    }
}
