/*
 * Shows a list that mixes section headers, gift-card rows, coupon rows and empty placeholders, all
 * built from one list of CardInfoBean. Each bean's type code picks a view type, and that view type
 * picks the layout, the holder class and the bind method, so all four switches must agree on the
 * same five constants. Taps lead to other screens: headers open GiftCardListActivity or
 * MyCardBagActivity with a type extra, content rows open the same two screens, and the empty gift
 * row opens GiftCodeActivity.
 */
package com.dratavia.park.card.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.card.model.model.CardInfoBean;
import com.dratavia.park.card.ui.activity.GiftCardListActivity;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.shopping.ui.activity.GiftCodeActivity;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class CardCouponsAdapter extends BaseAdapter<CardInfoBean, BaseViewHolder> {

    /**
     * View-type keys shared by getItemViewType, getViewHolder, onBindItem and getLayoutId; they
     * must stay distinct from one another.
     */
    private static final int TYPE_HEADER = 256;
    private static final int TYPE_GIFT_CONTENT = 257;
    private static final int TYPE_GIFT_EMPTY = 258;
    private static final int TYPE_COUPONS_CONTENT = 259;
    private static final int TYPE_COUPONS_EMPTY = 260;
    /**
     * Used only to load the header icons; the click handlers use the inherited context field
     * instead.
     */
    private Context mContext;

    public CardCouponsAdapter(Context context, List<CardInfoBean> data) {
        super(context, data);
        this.mContext = context;
    }

    @Override
    public int getItemViewType(int position) {
        // Type codes 1 and 3 map to gift content and gift empty, 2 and 4 to coupon content and
        // coupon empty, and -1 and -2 both to a header. Any other code falls back to coupon
        // content.
        switch (getItem(position).getType()) {
            case 2:
                return TYPE_COUPONS_CONTENT;
            case 4:
                return TYPE_COUPONS_EMPTY;
            case 1:
                return TYPE_GIFT_CONTENT;
            case 3:
                return TYPE_GIFT_EMPTY;
            case -1:
                return TYPE_HEADER;
            case -2:
                return TYPE_HEADER;
            default:
                return TYPE_COUPONS_CONTENT;
        }
    }

    @Override
    public BaseViewHolder getViewHolder(View itemView, int viewType) {
        // Both empty types share CardEmptyViewHolder because those rows bind no views; an
        // unexpected view type also gets an empty holder.
        switch (viewType) {
            case TYPE_COUPONS_CONTENT:
                return new CardCouponsViewHolder(itemView);
            case TYPE_COUPONS_EMPTY:
                return new CardEmptyViewHolder(itemView);
            case TYPE_GIFT_CONTENT:
                return new CardGiftViewHolder(itemView);
            case TYPE_GIFT_EMPTY:
                return new CardEmptyViewHolder(itemView);
            case TYPE_HEADER:
                return new CardTypeViewHolder(itemView);
            default:
                return new CardEmptyViewHolder(itemView);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final CardInfoBean bean, int position) throws ParseException {
        // The view type is recomputed from position with the same rules as getItemViewType, so the
        // branch taken matches the holder that was created for this row.
        switch (getItemViewType(position)) {
            case TYPE_COUPONS_CONTENT:
                bindCouponsData(holder, bean);
                break;
            case TYPE_COUPONS_EMPTY:
                // The empty coupon row gets a listener with an empty body, so tapping it does
                // nothing.
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                });
                break;
            case TYPE_GIFT_CONTENT:
                bindGiftData(holder, bean);
                break;
            case TYPE_GIFT_EMPTY:
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GiftCodeActivity.class);
                        context.startActivity(intent);
                    }
                });
                break;
            case TYPE_HEADER:
                bindHeadData(holder, bean);
                break;
        }
    }

    private void bindHeadData(BaseViewHolder holder, final CardInfoBean bean) {
        // If the holder is not a header holder, nothing is bound and no listener is set.
        if (holder instanceof CardTypeViewHolder) {
            CardTypeViewHolder typeViewHolder = (CardTypeViewHolder) holder;
            Drawable drawable;
            // Type -1 builds the gift-card header; any other type, in practice -2, builds the
            // coupon header. Both handlers read getNum() at tap time: a count of 3 sends type 1,
            // and a count of 0 sends type 2.
            if (bean.getType() == -1) {
                typeViewHolder.tvTypeName.setText("礼品卡");// 礼品卡
                drawable = mContext.getApplicationContext().getResources().getDrawable(R.drawable.icon_24_order_gift_card_p);  // 礼品卡
                typeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, GiftCardListActivity.class);
                        if (bean.getNum() > 0) {
                            intent.putExtra("type", 1);
                        } else {
                            intent.putExtra("type", 2);
                        }
                        context.startActivity(intent);
                    }
                });
            } else {
                typeViewHolder.tvTypeName.setText("优惠券");
                drawable = mContext.getApplicationContext().getResources().getDrawable(R.drawable.icon_24_coupon_p);  // 优惠卷
                typeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, MyCardBagActivity.class);
                        if (bean.getNum() > 0) {
                            intent.putExtra("type", 1);
                        } else {
                            intent.putExtra("type", 2);
                        }
                        context.startActivity(intent);
                    }
                });
            }
            // setCompoundDrawables draws the icon using its own bounds, so they are first set to
            // its minimum size; without bounds the icon would not appear.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            typeViewHolder.tvTypeName.setCompoundDrawables(drawable, null, null, null);
            // The right-hand count text comes straight from the bean's rightText, not from getNum.
            typeViewHolder.tvAllCount.setText(bean.getRightText());
        }
    }

    /**
     * Sets balance, time and title only when the holder really is a gift holder, but attaches the
     * click listener either way; the tap always sends type 1, whatever the bean holds.
     */
    private void bindGiftData(BaseViewHolder holder, CardInfoBean bean) {
        if (holder instanceof CardGiftViewHolder) {
            CardGiftViewHolder viewHolder = (CardGiftViewHolder) holder;
            viewHolder.tvBalance.setText(bean.getBalance());
            viewHolder.tvTime.setText(bean.getTime());
            viewHolder.tvTitle.setText(bean.getTitle());
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, GiftCardListActivity.class);
                intent.putExtra("type", 1);
                context.startActivity(intent);
            }
        });
    }

    private void bindCouponsData(BaseViewHolder holder, CardInfoBean bean) {
        if (holder instanceof CardCouponsViewHolder) {
            CardCouponsViewHolder viewHolder = (CardCouponsViewHolder) holder;
            // A non-empty icon URL is loaded; otherwise the bundled logo is set, so a recycled row
            // never keeps the previous row's image.
            if (!StringUtils.isEmpty(bean.getIcon())) {
                viewHolder.ivImage.setImageURL(bean.getIcon());
            } else {
                viewHolder.ivImage.setImageRes(R.drawable.icon_36_ptlogo_p);
            }
            viewHolder.tvTime.setText(bean.getTime());
            viewHolder.tvTitle.setText(bean.getTitle());
        }
        // 跳转到我的卡包
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the coupon header's handler, this one sends no type extra.
                Intent intent = new Intent(context, MyCardBagActivity.class);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getLayoutId(int itemViewType) {
        // getItemViewType yields only these five values; the default returns the gift layout for
        // any other value.
        switch (itemViewType) {
            case TYPE_COUPONS_CONTENT:
                return R.layout.card_item_coupons;
            case TYPE_COUPONS_EMPTY:
                return R.layout.card_item_coupons_empty;
            case TYPE_GIFT_CONTENT:
                return R.layout.card_item_gift;
            case TYPE_GIFT_EMPTY:
                return R.layout.card_item_gift_empty;
            case TYPE_HEADER:
                return R.layout.card_item_head_view;
            default:
                return R.layout.card_item_gift;
        }
    }

    /**
     * Header holder; CardCouponsAdapter$CardTypeViewHolder_ViewBinding fills its two fields using
     * the same ids as these annotations.
     */
    static class CardTypeViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_type_name)
        TextView tvTypeName;
        @BindView(R.id.tv_all_count)
        TextView tvAllCount;

        public CardTypeViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Gift row holder whose four views are looked up by its matching _ViewBinding class, so the
     * gift layout must contain all four ids.
     */
    static class CardGiftViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_balance)
        TextView tvBalance;

        public CardGiftViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Coupon row holder with image, title and time; unlike the gift holder, it has no balance
     * view.
     */
    static class CardCouponsViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public CardCouponsViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Used for both empty placeholders; it binds no views, so onBindItem only sets click listeners
     * on its itemView.
     */
    static class CardEmptyViewHolder extends BaseViewHolder {

        public CardEmptyViewHolder(View itemView) {
            super(itemView);
        }
    }
}
