/*
 * Lists the coupons in a card wallet, one row per CouponCardInfo. onBindItem turns the start and
 * end times into dates and works out the days left until the end date. From that and the status,
 * it picks either the normal look or a greyed look with a used or overdue tag. A tap posts the
 * row's coupon on the event bus; the adapter opens nothing itself.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.CouponMyCardBean;

import java.text.ParseException;
import java.util.List;

/**
 * 卡包的优惠券列表. Rows look like the card on CouponDetailsActivity; a tap posts the coupon under
 * "coupon_detail", which MyCardBagActivity turns into the details screen.
 */
public class CouponMyCardAdapter extends BaseAdapter<CouponMyCardBean.CouponCardInfo, CouponMyCardAdapter.CouponViewHolder> {

    public CouponMyCardAdapter(Context context, List<CouponMyCardBean.CouponCardInfo> data) {
        super(context, data);
    }

    @Override
    public CouponViewHolder getViewHolder(View view, int viewType) {
        return new CouponViewHolder(view);
    }

    @Override
    public void onBindItem(CouponViewHolder holder, final CouponMyCardBean.CouponCardInfo item, int position) throws ParseException {
        if (item == null) return;
        // start_time and end_time are in seconds.
        String startTime = DateUtils.millisecondToDate(item.getStart_time() * 1000L, "yyyy-MM-dd");
        // 1000L keeps the product in long arithmetic even if the getter returns an int.
        String endTime = DateUtils.millisecondToDate(item.getEnd_time() * 1000L, "yyyy-MM-dd");
        // Both dates are formatted as yyyy-MM-dd; only whether the result is negative matters
        // below, where a negative value selects the greyed branch.
        int day = DateUtils.getDaysUnAbs(endTime, DateUtils.getCurrentDate(), false);
        holder.tvFull.setText(String.valueOf("￥" + item.getDeduct()));
        // Only type 1 gets the first label; every other type value, including unknown ones, gets
        // the second.
        holder.tvType.setText(item.getType() == 1 ? "折扣券" : "抵用券");
        // Titles that StringUtils.isEmpty rejects show as an empty string.
        holder.tvTitle.setText(StringUtils.isEmpty(item.getTitle()) ? "" : item.getTitle());
        holder.tvDesc.setText(StringUtils.isEmpty(item.getSubtitle()) ? "" : item.getSubtitle());
        holder.tvSubtitle.setText(startTime + "至" + endTime);
        // Status 0 wins over expiry for the tag, so a used coupon that is also past its end date
        // shows the used tag.
        if (day < 0 || item.getStatus() == 0) {
            // 过期或者已使用
            holder.rvBg.setBackgroundResource(R.drawable.img_wallet_coupon_dis);
            holder.ivTag.setVisibility(View.VISIBLE);
            holder.ivTag.setImageResource(item.getStatus() == 0 ? R.drawable.img_wallet_coupon_used_tag
                    : R.drawable.img_wallet_coupon_overdue_tag);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_959595));
        } else {
            // Each branch sets the background, the tag visibility and the title color, so a
            // recycled row never keeps the greyed look of an earlier item.
            holder.rvBg.setBackgroundResource(R.drawable.img_wallet_coupon_nor);
            holder.ivTag.setVisibility(View.GONE);
            holder.tvTitle.setTextColor(ContextCompat.getColor(context, R.color.color_bb000000));
        }
        // The listener captures this row's item, so the row posts whatever it was last bound to.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtils.post(item, "coupon_detail");
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_my_card_coupon;
    }

    static class CouponViewHolder extends BaseViewHolder {
        @BindView(R.id.rv_bg)
        RelativeLayout rvBg;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_full)
        TextView tvFull;
        @BindView(R.id.tv_type)
        TextView tvType;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.iv_tag)
        ImageView ivTag;

        CouponViewHolder(View view) {
            super(view);
        }
    }
}
