/*
 * Renders each product line of a settlement list into the layout_item_my_order row. The overrides
 * supply that layout, wrap each inflated view in a SettleShopViewHolder, and fill the holder from
 * one ConfirmProductModel. For each row, binding decides whether to show the add-on icon, the gift
 * icon or the points strip, the product image and the out-of-stock overlay. It then writes the
 * title, spec, quantity and price text.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.order.model.model.IntegralModel;
import com.dratavia.park.shopping.model.bean.ConfirmProductModel;

import java.text.ParseException;
import java.util.List;

public class SettleShopAdapter extends BaseAdapter<ConfirmProductModel, SettleShopAdapter.SettleShopViewHolder> {

    /**
     * Holds a colour value, not a resource id. It stays 0 with the two-argument constructor and is
     * applied only when it equals the resolved white colour.
     */
    private int background;
    /**
     * Kept so that R.color.white can be resolved during binding.
     */
    private Context context;

    public SettleShopAdapter(Context context, List<ConfirmProductModel> data) {
        super(context, data);
        this.context = context;
    }

    public SettleShopAdapter(Context context, List<ConfirmProductModel> data, int background) {
        super(context, data);
        this.context = context;
        this.background = background;
    }


    @Override
    public SettleShopViewHolder getViewHolder(View view, int viewType) {
        return new SettleShopViewHolder(view);
    }

    @Override
    public void onBindItem(SettleShopAdapter.SettleShopViewHolder holder, final ConfirmProductModel model, int position) throws ParseException {
        // A null model leaves the row showing whatever it was last bound to.
        if (model != null) {
            // If background was passed as the resolved white, the row parent is painted white. Any
            // other value, including the default 0, leaves the layout's own background in place.
            if (background == context.getResources().getColor(R.color.white)) {
                holder.rlMyOrderParent.setBackgroundColor(background);
            }
            // Act type 6 shows the add-shop icon, and every other type hides it, so a recycled row
            // never keeps an old icon.
            if(6 == model.getAct_type()){
                holder.imgAddShop.setVisibility(View.VISIBLE);
            }else{
                holder.imgAddShop.setVisibility(View.GONE);
            }

            String price = model.getPrice();
            //价格为0，显示赠品图标并隐藏积分
            if ("0".equals(price)) {
                holder.ivGift.setVisibility(View.VISIBLE);
                holder.llIntegral.setVisibility(View.GONE);
            } else {
                holder.ivGift.setVisibility(View.GONE);
                IntegralModel pointData = model.getPoint_data();
                // The points strip is shown only when the point data has a type. "normal" and
                // "time_limit" choose the label, and any other type hides the strip again.
                if (pointData!=null && pointData.getType()!=null){
                    holder.llIntegral.setVisibility(View.VISIBLE);
                    switch (pointData.getType()) {
                        case "normal":
                            holder.tvIntegralType.setText("积分");
                            break;
                        case "time_limit":
                            holder.tvIntegralType.setText("限时积分");
                            break;
                        default:
                            holder.llIntegral.setVisibility(View.GONE);
                            break;
                    }
                    // The point count is written for every non-null type, including the default
                    // case where the strip has just been hidden.
                    holder.tvIntegralNum.setText(String.valueOf(pointData.getCurrent_point()));
                }else {
                    holder.llIntegral.setVisibility(View.GONE);
                }
            }

            // INVISIBLE rather than GONE keeps the image's space in the layout when there is no
            // icon URL.
            if (!StringUtils.isEmpty(model.getIcon())) {
                holder.imgItemOrder.setVisibility(View.VISIBLE);
                holder.imgItemOrder.setImageURL(model.getIcon());
            } else {
                holder.imgItemOrder.setVisibility(View.INVISIBLE);
            }
            holder.tvItemOrderName.setText(model.getTitle());
            holder.tvItemOrderSpecific.setText(model.getSku());
            // For example, a quantity of 2 and a price of "39.9" render as "x2" and "¥39.9".
            holder.tvItemOrderNum.setText("x" + model.getQuantity());
            holder.tvItemOrderPrice.setText("¥" + price);

            // Only 0 shows the out-of-stock overlay; 1 and any other value hide it.
            switch (model.getIs_exist_stock()) {
                case 0:
                    holder.flStockLack.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    holder.flStockLack.setVisibility(View.GONE);
                    break;
                default:
                    holder.flStockLack.setVisibility(View.GONE);
                    break;
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_my_order;
    }

    static class SettleShopViewHolder extends BaseViewHolder {

        @BindView(R.id.rl_item_my_order_parent)
        RelativeLayout rlMyOrderParent;
        @BindView(R.id.img_item_order)
        FrescoImageView imgItemOrder;
        @BindView(R.id.tv_item_order_num)
        TextView tvItemOrderNum;
        @BindView(R.id.tv_item_order_name)
        TextView tvItemOrderName;
        @BindView(R.id.tv_item_order_specific)
        TextView tvItemOrderSpecific;
        @BindView(R.id.tv_item_order_price)
        TextView tvItemOrderPrice;
        @BindView(R.id.img_add_shop)
        ImageView imgAddShop;
        @BindView(R.id.fl_stock_lack)
        FrameLayout flStockLack;
        @BindView(R.id.img_gift)
        ImageView ivGift;
        @BindView(R.id.tv_integral_type)
        TextView tvIntegralType;
        @BindView(R.id.tv_integral_num)
        TextView tvIntegralNum;
        @BindView(R.id.ll_integral)
        LinearLayout llIntegral;

        public SettleShopViewHolder(View view) {
            super(view);
        }

    }
}
