/*
 * Shows a single-column list of cart add-on items, with one row per CartShopDetailBean copied in
 * at construction. Binding looks up the bean at the row's position and loads its icon into the
 * image view at a size of 60 by 60 dp. Rows past the end of the list, or rows whose bean is null,
 * stay as inflated.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 购物车附加商品单列
 */
public class CartLinearExtraAdapter extends BaseSubAdapter {
    @BindView(R.id.iv_image)
    ParkFrescoImageView ivImage;
    @BindView(R.id.tv_extra_add)
    TextView tvExtraAdd;
    @BindView(R.id.tv_new_price)
    TextView tvNewPrice;
    @BindView(R.id.tv_old_price)
    TextView tvOldPrice;

    /**
     * Package-private, like context; its size at construction is also the item count handed to
     * super.
     */
    List<CartShopDetailBean> cartBeanList = new ArrayList<>();
    Context context;


    public CartLinearExtraAdapter(Context context, LayoutHelper helper, List<CartShopDetailBean> cartBeans) {
        super(context, helper, cartBeans.size());
        this.context = context;
        cartBeanList.addAll(cartBeans);

    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_extra, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, final int position, int offset) {
        ButterKnife.bind(this, holder.itemView);

        // The position is checked against the list size, so a position beyond the copied list
        // skips binding instead of throwing.
        if (cartBeanList.size() > position) {
            final CartShopDetailBean cartBean = cartBeanList.get(position);
            if (cartBean == null) {
                return;
            }
            if (!StringUtils.isEmpty(cartBean.getIcon())) {
                // The resize is applied before setImageURL, so the load uses the 60 by 60 dp size
                // converted by dp2px; an empty icon skips loading altogether.
                ivImage.resize(DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 60)).setImageURL(cartBean.getIcon());
            }


        }

    }

    @Override
    public int getItemViewType(int position) {
        return 516;
    }


}
