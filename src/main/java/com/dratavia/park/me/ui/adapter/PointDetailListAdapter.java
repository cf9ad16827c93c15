/*
 * Shows a list of point records, one row per MemberPointsDetailBean, by giving BaseAdapter its row
 * layout, its holder type and a per-row bind step. onBindItem fills each row with a formatted
 * time, a source line, a signed amount whose color depends on the sign, and a month header. The
 * header is hidden when the previous item falls in the same month, so it appears once per month
 * group.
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
import com.dratavia.park.me.model.entity.MemberPointsDetailBean;

import java.text.ParseException;
import java.util.List;

/**
 * @describe:葡萄点详情列表adapter
 */

public class PointDetailListAdapter extends BaseAdapter<MemberPointsDetailBean,BaseViewHolder> {

    public PointDetailListAdapter(Context context, List<MemberPointsDetailBean> data) {
        super(context,data);
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        return new PointDetailViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder holder, MemberPointsDetailBean entity, int position) throws ParseException {
        if (entity==null){
            return;
        }
        PointDetailViewHolder viewHolder= (PointDetailViewHolder) holder;
        // getTime() is treated as seconds and multiplied by 1000 to get milliseconds, e.g.
        // 1500000000 becomes 1500000000000.
        String date= DateUtils.millisecondToDate(Long.valueOf(entity.getTime())*1000,"yyyy/MM/dd HH:mm");
        viewHolder.tvTime.setText(date);
        // With tag "A" and channel "Shop" the text is "[A] Shop"; an empty tag leaves just the
        // channel.
        if (StringUtils.isEmpty(entity.getTagdec())){
            viewHolder.tvShop.setText(String.valueOf(entity.getChannel()));
        }else{
            viewHolder.tvShop.setText(String.valueOf("["+entity.getTagdec() + "] " + entity.getChannel()));
        }
        // Only positive amounts get an explicit plus sign, e.g. 5 gives "+5", while -3 shows "-3"
        // and 0 shows "0", both in the second color.
        if (entity.getPoint()>0){
            viewHolder.tvNum.setText(String.valueOf("+"+entity.getPoint()));
            viewHolder.tvNum.setTextColor(ContextCompat.getColor(context,R.color.color_ED5564));
        }else{
            viewHolder.tvNum.setText(String.valueOf(entity.getPoint()));
            viewHolder.tvNum.setTextColor(ContextCompat.getColor(context,R.color.color_3FAE29));
        }
        // This year-month string is both the header text and the key compared against the previous
        // row.
        String month=DateUtils.millisecondToDate(Long.valueOf(entity.getTime())*1000,"yyyy年M月");
        viewHolder.tvMonth.setText(month);

        // Visibility is set in every branch because a recycled holder would otherwise keep the
        // last row's state; the first row and a null previous item always show the header.
        if (position>0&&getItem(position-1)!=null){
            String last=DateUtils.millisecondToDate(Long.valueOf(getItem(position-1).getTime())*1000,"yyyy年M月");
            if (month.equals(last)){
                viewHolder.tvMonth.setVisibility(View.GONE);
            }else{
                viewHolder.tvMonth.setVisibility(View.VISIBLE);
            }
        }else{
            viewHolder.tvMonth.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_point_detail;
    }

    public class PointDetailViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_month)
        TextView tvMonth;
        @BindView(R.id.tv_shop)
        TextView tvShop;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_time)
        TextView tvTime;

        public PointDetailViewHolder(View view) {
            super(view);
        }
    }
}
