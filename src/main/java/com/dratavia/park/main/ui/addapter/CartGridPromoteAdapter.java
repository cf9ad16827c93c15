/*
 * Shows recommended products as grid cells of a vlayout section. Each cell is 207dp tall and shows
 * an image, title, start price, struck-through original price, a new badge and promotion tags. A
 * tap opens a product detail screen and logs an analytics event. Binding reads from a private copy
 * of the list made at construction, and the item count is fixed from that list's size. bindDivider
 * then sets divider visibility and widths from the cell's position.
 */
package com.dratavia.park.main.ui.addapter;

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
import com.dratavia.park.main.model.model.GuessYouLikeBean;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.vlayout.BaseSubAdapter;
import com.dratavia.park.widgets.vlayout.BaseSubViewHolder;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * Package：com.dratavia.park.main.ui.addapter
 * PackageName：CartGridPromoteAdapter
 * Description：购物车活动商品的适配器
 */

public class CartGridPromoteAdapter extends BaseSubAdapter{

    @BindView(R.id.img_item_grid_shop_icon)
    FrescoImageView imgItemGridShopIcon;
    @BindView(R.id.tv_item_grid_shop_name)
    TextView tvItemGridShopName;
    @BindView(R.id.tv_item_shop_price)
    TextView tvItemShopPrice;
    @BindView(R.id.tv_item_origin_price)
    TextView tvItemOriginPrice;
    @BindView(R.id.img_product_new)
    ImageView imgProductNew;
    @BindView(R.id.rv_discount_type)
    RecyclerView rvDiscountType;

    @BindView(R.id.rl_div_layout)
    RelativeLayout rlDivLayout;
    @BindView(R.id.view_v_left)
    View vLeft;
    @BindView(R.id.view_v_right)
    View vRight;



    private Context mContext;

    /**
     * Holds a copy of the caller's list, so later changes to the caller's list do not reach the
     * rows.
     */
    private List<GuessYouLikeBean> guessYouLikeList = new ArrayList<>();

    public CartGridPromoteAdapter(Context context, LayoutHelper layoutHelper, List<GuessYouLikeBean> guessYouLikeBeanList) {
        // Passes a fixed item count and per-item layout params (full width, 207dp high) to the
        // superclass.
        super(context, layoutHelper, guessYouLikeBeanList.size(),new VirtualLayoutManager.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context,207)));
        this.mContext = context;
        guessYouLikeList.clear();
        guessYouLikeList.addAll(guessYouLikeBeanList);

    }

    @Override
    public int getItemViewType(int position) {
        // Fixed view type 516 for every cell of this section.
        return 516;
    }

    @Override
    public BaseSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        partView = mLayoutInflater.inflate(R.layout.layout_item_cart_grid, parent, false);
        holder = new BaseSubViewHolder(partView);
        return holder;
    }

    @Override
    protected void onBindViewHolderWithOffset(BaseSubViewHolder holder, final int position, int offsetTotal) {
        ButterKnife.bind(this, holder.itemView);
        // Returns without filling views when there is nothing to show.
        if(guessYouLikeList == null || guessYouLikeList.size() <= 0){
            return;
        }
        final GuessYouLikeBean youLikeBean =  guessYouLikeList.get(position);

        if(youLikeBean == null){

            return;
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A card_open value of 1 routes to the card detail screen, and any other value
                // routes to the normal detail screen. Both pass the code as a string and mark the
                // launch as coming from the cart.
                if(youLikeBean.getCard_open() == 1){
                    Intent intent = new Intent(mContext, ProductCardDetailActivity.class);
                    intent.putExtra("product_id", "" + youLikeBean.getCode());
                    intent.putExtra("product_from_cart", true);
                    mContext.startActivity(intent);
                }else{
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("product_id", "" + youLikeBean.getCode());
                    intent.putExtra("product_from_cart", true);
                    mContext.startActivity(intent);
                }
                // The analytics event is sent after either launch.
                MobclickAgent.onEvent(mContext,"Cart_product");
            }
        });


        imgItemGridShopIcon.setImageURL(guessYouLikeList.get(position).getImage());
        tvItemGridShopName.setText(guessYouLikeList.get(position).getTitle());
        tvItemShopPrice.setText("¥"+guessYouLikeList.get(position).getStart_price());
        // Reset to visible on every bind, because a recycled cell may still be hidden by the price
        // check below.
        tvItemOriginPrice.setVisibility(View.VISIBLE);
        if (!StringUtils.isEmpty(guessYouLikeList.get(position).getOriginal_price())) {
            tvItemOriginPrice.setText("¥"+guessYouLikeList.get(position).getOriginal_price());
            // Replaces all paint flags with strike-through plus anti-aliasing.
            tvItemOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        } else {
            // An empty original price clears the text so a recycled cell shows no stale value.
            tvItemOriginPrice.setText("");
        }

        if(youLikeBean.getIs_new() == 1){//是新品
            imgProductNew.setVisibility(View.VISIBLE);
        } else {
            imgProductNew.setVisibility(View.GONE);
        }
        // Compared only when both prices exist; INVISIBLE keeps the text's space in the layout.
        if (!StringUtils.isEmpty(youLikeBean.getStart_price()) && !StringUtils.isEmpty(youLikeBean.getOriginal_price())) {
            int compare = DecimalUtil.comparePrice(youLikeBean.getStart_price(), youLikeBean.getOriginal_price());
            if (compare >= 0) {//售价不低于原价
                tvItemOriginPrice.setVisibility(View.INVISIBLE);
            }
        }

        List<String> typeList = new ArrayList<>();
        if (youLikeBean.getPromotion() != null) {
            // Comma-separated promotion codes become one tag each; an empty string still yields
            // one empty tag.
            String[] types = youLikeBean.getPromotion().split(",");
            for (int i = 0; i < types.length; i++) {
                typeList.add(types[i]);
            }

        } else {
            // A null promotion is passed on as the single code "-1".
            typeList.add("-1");
        }

        // A new tag adapter is created for each bind.
        DiscountTypeAdapter typeAdapter = new DiscountTypeAdapter(mContext, typeList);
        rvDiscountType.setAdapter(typeAdapter);
        typeAdapter.notifyDataSetChanged();
        bindDivider(position);
    }


    /**
     * 设置分割线
     * @param position
     */
    private void bindDivider(int position) {
        // is the second to last item
        boolean isLastSecondItemOfGridView = false;

        // For the second-to-last cell, the divider is hidden by default. It is turned back on when
        // the count is above 3 and odd. For example, with 4 cells position 2 is flagged and shows
        // no divider, while with 5 cells position 3 keeps its divider.
        if (position == getItemCount() - 2) {
            /**
             * 1. 如果是当前一行一个，总剩余也是一个或者两个，则也不需要分割线
             */
            isLastSecondItemOfGridView = true;
            if (getItemCount() > 3 && getItemCount() % 2 != 0) {
                isLastSecondItemOfGridView = false;
            }
        }

        // The divider shows for every cell except the last one and a flagged second-to-last one.
        if (!(position == getItemCount() - 1 || isLastSecondItemOfGridView)) {
            rlDivLayout.setVisibility(View.VISIBLE);

            RelativeLayout.LayoutParams paramsRight = (RelativeLayout.LayoutParams) vRight.getLayoutParams();
            RelativeLayout.LayoutParams paramsLeft = (RelativeLayout.LayoutParams) vLeft.getLayoutParams();
            // 第一个
            if (position == 0) {
                paramsRight.width = applyDimension(1);
                paramsLeft.width = applyDimension(2);
            // 第二个
            } else if (position == 1) {
                paramsRight.width = applyDimension(2);
                paramsLeft.width = applyDimension(1);
            // 偶数
            } else if (position % 2 == 0) {
                paramsRight.width = applyDimension(1);
                paramsLeft.width = applyDimension(2);
            // 奇数
            } else {
                paramsRight.width = applyDimension(2);
                paramsLeft.width = applyDimension(1);
            }
            // The changed params are applied and a new layout is requested so the widths take
            // effect.
            vRight.setLayoutParams(paramsRight);
            vRight.requestLayout();
            vLeft.setLayoutParams(paramsLeft);
            vLeft.requestLayout();
        } else {
            rlDivLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Converts dp to pixels and truncates toward zero; at a density of 1.5, 1dp gives 1.5 and
     * becomes 1px.
     */
    private int applyDimension(int dpValue) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                mContext.getResources().getDisplayMetrics());
    }


}
