/*
 * Shows gift exchange entries in a list, and onBindItem fills each row from a GiftExchange. The
 * product type decides the row's status text and its action view. For "actual" rows the action
 * opens the settlement or the exchange detail screen. For "coupon" rows it opens the card bag
 * screen, and for "integral" and "grow" rows it is hidden. The shared onExchangeClickListener
 * reads the row's GiftExchange back from the action view's tag, so onBindItem must set that tag
 * before the click can be handled.
 */
package com.dratavia.park.point.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.ui.activity.MyCardBagActivity;
import com.dratavia.park.point.model.model.GiftExchange;
import com.dratavia.park.point.ui.activity.ExchangeRealDetailActivity;
import com.dratavia.park.point.ui.activity.PointExchangeSettleActivity;
import com.dratavia.park.utils.PuzzleUtil;

import java.text.ParseException;
import java.util.List;

public class GiftExchangeListAdapter extends BaseAdapter<GiftExchange, GiftExchangeListAdapter.JigSawViewHolder> {

    public GiftExchangeListAdapter(Context context, List<GiftExchange> data) {
        super(context, data);
    }

    @Override
    public JigSawViewHolder getViewHolder(View view, int viewType) {
        return new JigSawViewHolder(view);
    }

    @Override
    public void onBindItem(JigSawViewHolder holder, GiftExchange bean, int position) throws ParseException {
        // The image is requested at 600 by 600 before the URL is set, so the resize applies to
        // this load.
        holder.ivIcon.resize(600, 600).setImageURL(bean.getProduct_pic());
        holder.tvTitle.setText(bean.getTitle());
        // The level icon is drawn to the left of the title; zeros for the other sides leave them
        // empty.
        int iconRes= PuzzleUtil.getLevelIcon(bean.getLevel());
        holder.tvTitle.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        holder.tvDescription.setText(bean.getSubtitle());
        // The completion time is put into the localized gift_complete_time format string.
        holder.tvCompleteTime.setText(String.format(context.getString(R.string.gift_complete_time), bean.getComplete_time()));
        String type = bean.getProduct_type();
        if (!TextUtils.isEmpty(type)) {
            // The tag is set for every non-empty type, and onExchangeClickListener casts it back
            // to GiftExchange.
            holder.tvLookup.setTag(bean);
            // A non-empty type other than these four matches no case, so the status and action
            // views keep what they showed when this holder was last bound.
            switch (type) {
                case "actual":
                    //有order_id值就是已经兑换
                    if (bean.getOrder_id() <= 0) {
                        // For example, order_id 0 shows the not-exchanged status with the
                        // to-exchange action, and order_id 15 shows the exchanged status with the
                        // look-detail action.
                        holder.tvStatus.setText(context.getString(R.string.gift_not_exchange));
                        holder.tvLookup.setText(context.getString(R.string.gift_to_exchange));
                    } else {
                        holder.tvStatus.setText(context.getString(R.string.gift_exchanged));
                        holder.tvLookup.setText(context.getString(R.string.look_detail));
                    }
                    holder.tvLookup.setVisibility(View.VISIBLE);
                    holder.tvLookup.setOnClickListener(onExchangeClickListener);
                    break;
                case "coupon":
                    holder.tvStatus.setText(context.getString(R.string.gift_sent_out));
                    holder.tvLookup.setText(context.getString(R.string.gift_my_coupon));
                    holder.tvLookup.setVisibility(View.VISIBLE);
                    holder.tvLookup.setOnClickListener(onMyCouponClickListener);
                    break;
                case "integral":
                    holder.tvStatus.setText(context.getString(R.string.gift_sent_out));
                    // Hiding the action, clearing its text and removing its listener stops a
                    // recycled holder from keeping an action from an earlier row.
                    holder.tvLookup.setVisibility(View.GONE);
                    holder.tvLookup.setText(null);
                    holder.tvLookup.setOnClickListener(null);
                    break;
                case "grow":
                    holder.tvStatus.setText(context.getString(R.string.gift_sent_out));
                    holder.tvLookup.setVisibility(View.GONE);
                    holder.tvLookup.setText(null);
                    holder.tvLookup.setOnClickListener(null);
                    break;
            }
        } else {
            // An empty or null type resets the action view and the status text together.
            holder.tvLookup.setOnClickListener(null);
            holder.tvLookup.setVisibility(View.GONE);
            holder.tvStatus.setText(null);
            holder.tvLookup.setText(null);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_gift_exchange_list_item;
    }

    /**
     * An order_id of zero or below opens the settlement screen. Any other value opens the exchange
     * detail screen. Both get the same three extras.
     */
    private View.OnClickListener onExchangeClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The cast relies on the tag that onBindItem set on this action view for an "actual"
            // row.
            GiftExchange exchangeBean = (GiftExchange) v.getTag();
            Class<?> activity;
            int orderId = exchangeBean.getOrder_id();
            if (orderId <= 0) {
                activity = PointExchangeSettleActivity.class;
            } else {
                activity = ExchangeRealDetailActivity.class;
            }
            Intent intent = new Intent(context, activity);
            Bundle bundle = new Bundle();
            // The settlement and detail screens receive the same extras: type "puzzle", the order
            // id and the whole serialized entry.
            bundle.putString("exchange_type", "puzzle");
            bundle.putInt("order_id", orderId);
            bundle.putSerializable("puzzle_exchange_detail", exchangeBean);
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    };

    /**
     * Used only for "coupon" rows. It ignores the clicked view and its tag and always opens the
     * card bag screen.
     */
    private View.OnClickListener onMyCouponClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Intent intent = new Intent(context, MyCardBagActivity.class);
            context.startActivity(intent);
        }
    };

    public static class JigSawViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        FrescoImageView ivIcon;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_complete_time)
        TextView tvCompleteTime;
        @BindView(R.id.tv_description)
        TextView tvDescription;
        @BindView(R.id.tv_exchange_status)
        TextView tvStatus;
        @BindView(R.id.tv_lookup)
        TextView tvLookup;

        public JigSawViewHolder(View itemView) {
            super(itemView);
        }
    }

}
