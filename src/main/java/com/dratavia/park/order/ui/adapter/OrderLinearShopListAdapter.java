/*
 * Sub-adapter that shows one product line per MyOrderBean, using layout_item_me_my_order. Every
 * row shows the same placeholder image; name, specification, price and quantity come from the
 * bean. Each bind points ButterKnife fields on the adapter at the current row. The item count
 * comes from the list size given at construction.
 */
package com.dratavia.park.order.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public class OrderLinearShopListAdapter extends BaseSubAdapter {

    private Context context;
    private List<MyOrderBean> orderBeanList;

    @BindView(R.id.img_item_order)
    ImageView imgItemOrder;
    @BindView(R.id.tv_item_order_num)
    TextView tvItemOrderNum;
    @BindView(R.id.tv_item_order_name)
    TextView tvItemOrderName;
    @BindView(R.id.tv_item_order_specific)
    TextView tvItemOrderSpecific;
    @BindView(R.id.tv_item_order_price)
    TextView tvItemOrderPrice;

    public OrderLinearShopListAdapter(Context context, LayoutHelper layoutHelper, List<MyOrderBean> orderBeanList) {
        // The list must not be null, since its size is read here before any null check.
        super(context, layoutHelper, orderBeanList.size());
        this.context=context;
        this.orderBeanList=orderBeanList;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Holder creation does not depend on viewType, because getItemViewType returns one
        // constant for every position.
        partView=mLayoutInflater.inflate(R.layout.layout_item_me_my_order,parent,false);
        holder=new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // The bind replaces the adapter's view fields with this row's views, so the setters below
        // must follow it directly.
        ButterKnife.bind(this,holder.itemView);
        if (orderBeanList!=null){
            MyOrderBean orderBean=orderBeanList.get(position);
                // No image data from the bean is used; every row gets the same drawable.
                imgItemOrder.setImageDrawable(context.getResources().getDrawable(R.drawable.img_goods_empty));
                tvItemOrderName.setText(orderBean.getShoppingName());
                tvItemOrderSpecific.setText(orderBean.getShoppingSpecific());
                // String concatenation adds the prefixes. Price 12.5 shows as "¥12.5" and quantity
                // 2 as "X2". A null value would print as "null" after the prefix.
                tvItemOrderPrice.setText("¥" + orderBean.getShoppingPrice());
                tvItemOrderNum.setText("X" + orderBean.getShoppingNum());


        }

    }

    @Override
    public int getItemViewType(int position) {
        // One constant type for all positions lets the outer layout tell these rows apart from the
        // order-time rows.
        return Constants.OrderViewType.ORDER_VIEW_ORDER_SHOP_ITEM;
    }
}
