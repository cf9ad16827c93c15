/*
 * Draws a shipment's state history as a vertical timeline, one row per LogisticsStateBean. The
 * row's position picks its styling. The first row gets the new-state flag and dark text, and later
 * rows get the old-state flag and grey text. The dividers above and below the flag are shown or
 * hidden so the line starts at the first row and ends at the last.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.LogisticsStateBean;

import java.text.ParseException;
import java.util.List;

public class LogisticsStateAdapter extends BaseAdapter<LogisticsStateBean, LogisticsStateAdapter.LogisticsStateViewHolder> {

    /**
     * Kept for loading drawables and colors while binding.
     */
    private Context context;

    public LogisticsStateAdapter(Context context, List<LogisticsStateBean> mDatas) {
        super(context, mDatas);
        this.context = context;
    }

    @Override
    public LogisticsStateViewHolder getViewHolder(View view, int viewType) {
        return new LogisticsStateViewHolder(view);
    }

    @Override
    public void onBindItem(LogisticsStateViewHolder holder, LogisticsStateBean item, int position) throws ParseException {
        // A null entry is skipped and its holder is left as it was.
        if (item != null) {
            // Position 0 is tested first, so a single-item list takes this branch and keeps its
            // bottom divider visible.
            if (position == 0) {
                holder.ivFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.img_logistics_state_new));
                holder.tvStateInfo.setTextColor(context.getResources().getColor(R.color.color_313131));
                // INVISIBLE hides the top line but keeps its space, unlike the GONE used for the
                // last row's bottom line.
                holder.logisticsTopDivider.setVisibility(View.INVISIBLE);
                holder.logisticsBottomDivider.setVisibility(View.VISIBLE);
            } else if (position == getItemCount() - 1) {
                holder.ivFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.img_logistics_state_old));
                holder.tvStateInfo.setTextColor(context.getResources().getColor(R.color.color_959595));
                holder.logisticsBottomDivider.setVisibility(View.GONE);
                holder.logisticsTopDivider.setVisibility(View.VISIBLE);
            } else {
                holder.ivFlag.setImageDrawable(context.getResources().getDrawable(R.drawable.img_logistics_state_old));
                holder.tvStateInfo.setTextColor(context.getResources().getColor(R.color.color_959595));
                holder.logisticsTopDivider.setVisibility(View.VISIBLE);
                holder.logisticsBottomDivider.setVisibility(View.VISIBLE);
            }
            holder.tvStateInfo.setText(item.getContext());
            holder.tvTime.setText(item.getTime());
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_logistics_state;
    }

    static class LogisticsStateViewHolder extends BaseViewHolder {
        @BindView(R.id.img_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_state_info)
        TextView tvStateInfo;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.logistics_top_divider)
        View logisticsTopDivider;
        @BindView(R.id.logistics_bottom_divider)
        View logisticsBottomDivider;

        public LogisticsStateViewHolder(View itemView) {
            super(itemView);
        }
    }


}
