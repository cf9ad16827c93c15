/*
 * Shows a list of product beans as fixed-height grid cells with two cells per row, inside a
 * vlayout page. The constructor copies the list and passes its size to BaseSubAdapter as the cell
 * count. Each bind first calls ButterKnife to point the adapter's view fields at that holder's
 * views. It then fills the cell's image, texts, badge and tag list, attaches a click that opens a
 * detail screen, and sizes the divider spacers. The view fields belong to the adapter, not the
 * holder, so they refer to whichever cell was bound last.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.discount.ui.adapter.DiscountTypeAdapter;
import com.dratavia.park.main.model.model.GrowProductDetailBean;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.PTDataUtil;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 发现显示的内容
 */
public class GrowGridContentAdapter extends BaseSubAdapter {

    @BindView(R.id.tv_item_grid_shop_name)
    TextView tvItemGridShopName;            // 产品名
    @BindView(R.id.img_item_grid_shop_icon)
    FrescoImageView imgItemGridShopIcon;    // 产品图片
    @BindView(R.id.tv_item_shop_price)
    TextView tvItemShopPrice;               // 产品价格
    @BindView(R.id.tv_item_origin_price)
    TextView tvItemOriginPrice;             // 产品原价
    @BindView(R.id.img_product_new)
    ImageView imgProductNew;                // 是否新品

    @BindView(R.id.rv_discount_type)
    RecyclerView rvDiscountType;            // 优惠类型

    @BindView(R.id.rl_div_layout)
    RelativeLayout rlDivLayout;             // 细线

    @BindView(R.id.view_v_left)
    View vLeft;                             // 左边右边间隔
    @BindView(R.id.view_v_right)
    View vRight;                            // 右边左边间隔

    private Context mContext;
    /**
     * A private copy, so later changes to the caller's list don't reach this adapter, which
     * matches the cell count fixed in the constructor.
     */
    private List<GrowProductDetailBean> productList = new ArrayList<>();

    public GrowGridContentAdapter(Context context, LayoutHelper helper, List<GrowProductDetailBean> productList) {
        // Every cell is full width and 210dp tall, converted to pixels for the current screen.
        super(context, helper, productList.size(), new VirtualLayoutManager.LayoutParams(
                VirtualLayoutManager.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 210)));
        this.mContext = context;
        this.productList.clear();
        this.productList.addAll(productList);
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.grow_grid_content_item, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // All cells here share one fixed view type, which differs from the one used by the header
        // adapter.
        return 0x205;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, int position, int offset) {
        // Must run before any field is touched, or the setters would write into the previously
        // bound cell's views.
        ButterKnife.bind(this, holder.itemView);
        if (productList == null || productList.size() <= 0) return;

        final GrowProductDetailBean productBean = productList.get(position);

        // A null bean returns before any field is updated, so a recycled view keeps its old texts
        // and click listener.
        if (productBean == null) return;

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A card_open of 1 opens the card detail screen, and any other value opens the
                // ordinary one. Both get the code as a string and product_from_cart set to false.
                if(productBean.getCard_open() == 1){
                    Intent intent = new Intent(mContext, ProductCardDetailActivity.class);
                    intent.putExtra("product_id", "" + productBean.getCode());
                    intent.putExtra("product_from_cart", false);
                    mContext.startActivity(intent);
                }else {
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("product_id", "" + productBean.getCode());
                    intent.putExtra("product_from_cart", false);
                    mContext.startActivity(intent);
                }
                // Each click is logged both to Umeng and to PTDataUtil under the same event name.
                MobclickAgent.onEvent(mContext, "Discover_product");
                PTDataUtil.addOpenInfo1("Discover_product", "");
            }
        });

        imgItemGridShopIcon.setImageURL(productList.get(position).getImage());
        tvItemGridShopName.setText(productList.get(position).getTitle());
        // The start price is shown as given, with a yen sign in front; an empty value shows just
        // the sign.
        tvItemShopPrice.setText("¥" + productList.get(position).getStart_price());
        if (!StringUtils.isEmpty(productList.get(position).getOriginal_price())) {
            tvItemOriginPrice.setText("¥" + productList.get(position).getOriginal_price());
            // setFlags replaces every paint flag with strike-through plus anti-alias. The flag
            // stays set when the view is reused, but it is harmless there because that branch
            // clears the text.
            tvItemOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //设置中划线并加清晰
        } else {
            tvItemOriginPrice.setText("");
        }

        if (productBean.getIs_new() == 1) {
            imgProductNew.setVisibility(View.VISIBLE);
        } else {
            imgProductNew.setVisibility(View.GONE);
        }

        //如果是开始价不低于原价的话，隐藏原价
        if (!StringUtils.isEmpty(productBean.getStart_price()) && !StringUtils.isEmpty(productBean.getOriginal_price())
                && DecimalUtil.comparePrice(productBean.getStart_price(), productBean.getOriginal_price()) >= 0) {
            // The prices are compared as numbers; text that is not a number is compared as a string.
            tvItemOriginPrice.setVisibility(View.INVISIBLE);
        } else {
            // The hidden case uses INVISIBLE, so the line keeps its space and the cell layout
            // doesn't shift. When the original price is empty, this branch shows the empty text
            // set above.
            tvItemOriginPrice.setVisibility(View.VISIBLE);
        }

        // A new list and a new DiscountTypeAdapter are made on every bind, so no tags from a
        // recycled cell are left over. Null or empty tags give an empty list.
        List<String> discountList = new ArrayList<>();
        if (productBean.getTags() != null && productBean.getTags().size() > 0) {
            discountList.addAll(productBean.getTags());
        }
        DiscountTypeAdapter discountTypeAdapter = new DiscountTypeAdapter(mContext, discountList);
        rvDiscountType.setAdapter(discountTypeAdapter);
        discountTypeAdapter.notifyDataSetChanged();

        bindDivider(position);
    }

    /**
     * Hides the divider in the last row and otherwise sets the two spacer widths by column. The
     * last position is always hidden. The one before it is also hidden when the count is 3 or
     * less, or even. With 4 items, positions 2 and 3 are hidden; with 5, only 4; with 3, positions
     * 1 and 2.
     */
    private void bindDivider(int position) {                        //宽度的设置
        boolean isSpecialLast = (position == getItemCount() - 2)
                && ((getItemCount() <= 3) || (getItemCount() % 2 == 0));
        if (position == getItemCount() - 1 || isSpecialLast) {                //假如这个item是最后一个细线
            rlDivLayout.setVisibility(View.GONE);
        } else {
            rlDivLayout.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams rightLayoutParams = (RelativeLayout.LayoutParams) vRight.getLayoutParams();
            RelativeLayout.LayoutParams leftLayoutParams = (RelativeLayout.LayoutParams) vLeft.getLayoutParams();
            // The position 0 and position 1 branches give the same widths as the parity rule
            // below. Even positions get 1dp on the right and 2dp on the left, and odd positions
            // the reverse.
            if (position == 0) {                                    //第0间隔为1  第1间隔为2
                rightLayoutParams.width = applyDimension(1);
                leftLayoutParams.width = applyDimension(2);
            } else if (position == 1) {
                rightLayoutParams.width = applyDimension(2);
                leftLayoutParams.width = applyDimension(1);
            } else if (position % 2 == 0) {                         //当对2取余为0时，右边间隔为1  左边间隔为2
                rightLayoutParams.width = applyDimension(1);
                leftLayoutParams.width = applyDimension(2);
            } else {
                rightLayoutParams.width = applyDimension(2);
                leftLayoutParams.width = applyDimension(1);
            }
            // The changed params are set back and a new layout is requested, so the new widths
            // take effect on the reused view.
            vRight.setLayoutParams(rightLayoutParams);
            vRight.requestLayout();
            vLeft.setLayoutParams(leftLayoutParams);
            vLeft.requestLayout();
        }
    }

    /**
     * Converts dp to pixels, and the cast truncates. At density 3, 2dp gives 6px; at density 1.5,
     * 1dp gives 1.5, which becomes 1px.
     */
    private int applyDimension(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mContext.getResources().getDisplayMetrics());
    }
}
