/*
 * Shows invalid cart entries as swipeable rows in a vlayout sub-adapter. Each bind re-points the
 * adapter's own view fields at the current row through ButterKnife and fills them from the
 * matching bean in a private copy of the input list. The delete button removes that bean, notifies
 * the adapter of the removal and posts the bean on the event bus with a delete tag.
 */
package com.dratavia.park.main.ui.addapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.widgets.SwipeMenuLayout;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

public class CartLinearInvalidAdapter extends BaseSubAdapter {
    @BindView(R.id.tv_item_shopping)
    TextView tvItemInvalidShop;
    @BindView(R.id.img_item_shopping)
    FrescoImageView imgItemIconShop;
    @BindView(R.id.tv_item_shopping_name)
    TextView tvItemShopName;
    @BindView(R.id.tv_item_shopping_specific)
    TextView tvItemShopSpecific;
    @BindView(R.id.tv_item_shopping_price)
    TextView tvItemShopPrice;
    @BindView(R.id.tv_item_shopping_num)
    TextView tvItemShopNum;
    @BindView(R.id.tv_invalid_delete)
    TextView tvDelete;
    @BindView(R.id.cart_invalid_swipe_menu)
    SwipeMenuLayout smCartInvalid;
    @BindView(R.id.rl_cart_invalid)
    RelativeLayout rlCartInvalid;
    private Context context;
    /**
     * Owned by the adapter: the caller's beans are copied in, so removals here leave the caller's
     * list unchanged.
     */
    private List<CartShopDetailBean> cartBeanList=new ArrayList<>();
    public CartLinearInvalidAdapter(Context context, LayoutHelper layoutHelper,List<CartShopDetailBean>cartBeanList) {
            super(context, layoutHelper, cartBeanList.size());
        this.context=context;
        this.cartBeanList.addAll(cartBeanList);
    }
    @Override
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all rows share one layout and recycle into
        // each other.
        return 515;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // partView and holder are fields inherited from BaseSubAdapter and are overwritten on each
        // call.
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_invalid, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }


    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offsetTotal) {
        // Binds the adapter's fields to this row's views, so it must run before the setters below;
        // afterwards the fields refer to whichever row was bound last.
        ButterKnife.bind(this, holder.itemView);
        if(cartBeanList.size()>position){
            final CartShopDetailBean cartBean=cartBeanList.get(position);
            if(cartBean!=null){
                smCartInvalid.setSwipeEnable(true);
                tvItemInvalidShop.setText("无效");
                imgItemIconShop.setImageURL(cartBean.getIcon());
                tvItemShopName.setText(cartBean.getProduct_title());
                tvItemShopSpecific.setText(cartBean.getSpec());
                tvItemShopPrice.setText("\u00a5"+cartBean.getPrice());
                tvItemShopNum.setText("X"+cartBean.getQuantity());
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The index is looked up at click time rather than taken from position
                        // because earlier deletions shift rows; for example, after row 0 is
                        // removed, the bean bound at position 2 sits at index 1.
                        int index = cartBeanList.indexOf(cartBean);
                        // A bean already removed, say by a second tap, yields -1 and is ignored.
                        if (index < 0) {
                            return;
                        }
                        cartBeanList.remove(index);
                        notifyItemRemoved(index);
                        EventBusUtils.post(cartBean,"delete_single_local_cart_shop");
                    }
                });
                rlCartInvalid.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });

            }
        }

    }
}
