/*
 * Lists cart items marked invalid, with one swipeable row per CartShopDetailBean copied in at
 * construction. Each bind fills the row's texts and image from the bean at that position. It also
 * wires a delete button that removes the bean from the adapter's own list, reports the removed
 * index to the RecyclerView, and posts the bean on the event bus under
 * 'delete_single_local_cart_shop' for other code to handle.
 */
package com.dratavia.park.main.ui.adapter;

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
import com.dratavia.park.main.ui.tools.CartViewType;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车失效商品列表
 */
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
     * Owned by this adapter, and delete clicks remove from it, so the indexes of later beans shift
     * down after each removal.
     */
    private List<CartShopDetailBean> cartBeanList = new ArrayList<>();


    public CartLinearInvalidAdapter(Context context, LayoutHelper helper, List<CartShopDetailBean> cartBeans) {
        super(context, helper, cartBeans.size());
        this.context = context;
        cartBeanList.addAll(cartBeans);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_invalid, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, final int position, int offset) {
        ButterKnife.bind(this, holder.itemView);

        // A position not below the list size skips binding instead of throwing.
        if (cartBeanList.size() > position) {
            final CartShopDetailBean cartBean = cartBeanList.get(position);
            if (cartBean == null) {
                return;
            }
            // Swipe is re-enabled at every bind, so the swipe menu also works on recycled rows.
            smCartInvalid.setSwipeEnable(true);
            tvItemInvalidShop.setText("无效");
            imgItemIconShop.setImageURL(cartBean.getIcon());
            tvItemShopName.setText(cartBean.getProduct_title());
            tvItemShopSpecific.setText(cartBean.getSpec());
            // Price and quantity are shown as prefixed strings; for example, price 12.5 and
            // quantity 2 give '¥12.5' and 'X2'.
            tvItemShopPrice.setText("¥" + cartBean.getPrice());
            tvItemShopNum.setText("X" + cartBean.getQuantity());
            // A new listener is set on each bind, capturing this bind's bean.
            tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Looks the bean up again instead of using the bound position, because earlier
                    // deletes may have shifted it; for example, after index 0 is removed, the bean
                    // bound at 2 sits at 1.
                    int index = cartBeanList.indexOf(cartBean);
                    // If the bean was already removed, for example by a second tap on the same
                    // button, nothing happens.
                    if (index < 0) {
                        return;
                    }
                    cartBeanList.remove(index);
                    notifyItemRemoved(index);
                    // The event carries the bean itself, not its index.
                    EventBusUtils.post(cartBean, "delete_single_local_cart_shop");
                }
            });

            // 消费点击，避免事件向下传递
            rlCartInvalid.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        return CartViewType.TYPE_SHOPPING_INVALID;
    }


}
