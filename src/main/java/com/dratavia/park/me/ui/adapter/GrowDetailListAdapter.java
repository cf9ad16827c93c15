/*
 * Lists growth-value changes with a time, a channel, a signed amount and a month header shown only
 * on the first row of each month. It reuses the point-detail row layout. onBindItem formats the
 * entry's time, then compares its month string with that of the item just before it, through
 * getItem, to decide whether the header shows.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.MemberGrowDetailBean;

import java.text.ParseException;
import java.util.List;

/**
 * 成长值明细列表, grouped by month like PointDetailListAdapter.
 */
public class GrowDetailListAdapter extends BaseAdapter<MemberGrowDetailBean, GrowDetailListAdapter.GrowDetailViewHolder> {

    public GrowDetailListAdapter(Context context, List<MemberGrowDetailBean> data) {
        super(context, data);
    }

    @Override
    public GrowDetailViewHolder getViewHolder(View view, int viewType) {
        return new GrowDetailViewHolder(view);
    }

    @Override
    public void onBindItem(GrowDetailViewHolder holder, MemberGrowDetailBean entity, int position) throws ParseException {
        if (entity == null) {
            return;
        }
        // time is in seconds.
        holder.tvTime.setText(DateUtils.millisecondToDate(Long.valueOf(entity.getTime()) * 1000, "yyyy/MM/dd HH:mm"));
        // With no tag text, only the channel shows; otherwise the tag prefixes it, e.g. tag "A"
        // and channel "B" give "[A] B".
        if (StringUtils.isEmpty(entity.getTagdec())) {
            holder.tvShop.setText(String.valueOf(entity.getChannel()));
        } else {
            holder.tvShop.setText(String.valueOf("[" + entity.getTagdec() + "] " + entity.getChannel()));
        }
        // Positive values get a plus sign and the first color; zero and negatives show as they are
        // with the second color. For example, 5 shows "+5", -3 shows "-3" and 0 shows "0".
        if (entity.getGrow() > 0) {
            holder.tvNum.setText(String.valueOf("+" + entity.getGrow()));
            holder.tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
        } else {
            holder.tvNum.setText(String.valueOf(entity.getGrow()));
            holder.tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_3FAE29));
        }
        // Formatted as year and month only, so any two entries in the same calendar month give the
        // same string.
        String month = DateUtils.millisecondToDate(Long.valueOf(entity.getTime()) * 1000, "yyyy年M月");
        holder.tvMonth.setText(month);
        // The header hides only when the previous item exists and falls in the same month, so the
        // list must be ordered by time for groups to form. The first row, and any row after a null
        // item, always shows it.
        if (position > 0 && getItem(position - 1) != null
                && month.equals(DateUtils.millisecondToDate(Long.valueOf(getItem(position - 1).getTime()) * 1000, "yyyy年M月"))) {
            holder.tvMonth.setVisibility(View.GONE);
        } else {
            holder.tvMonth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_point_detail;
    }

    static class GrowDetailViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;

        GrowDetailViewHolder(View view) {
            super(view);
        }
    }
}
