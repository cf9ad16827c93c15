/*
 * Turns a list of activity beans into cards in a RecyclerView through the library BaseAdapter,
 * which calls getLayoutId and getViewHolder to create a row and onBindItem to fill it. Binding
 * sets the cover image, a state badge chosen from time_type, a start-end date range, the address,
 * the promotion text and a row of tag chips built from a slash-separated string. Clicks go through
 * one shared listener, which reads the bean back from the row's tag and passes it to the optional
 * OnItemClickListener.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesBean;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.SimpleDateFormat;
import java.util.List;

public class ActivityListAdapter extends BaseAdapter<ActivitiesBean, ActivityListAdapter.ActivityListViewHolder> {

    private OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    /**
     * One listener instance serves every row. This works because onBindItem stores the bound bean
     * as the row's tag before attaching the listener, so a recycled row reports the item it
     * currently shows.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ActivitiesBean activitiesBean = (ActivitiesBean) v.getTag();
            if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(activitiesBean);
        }
    };

    /**
     * Shared by all rows, and formats in the device's default time zone as year/month/day
     * hour:minute.
     */
    private SimpleDateFormat mDataFormat = new SimpleDateFormat("yyyy/MM/dd HH:mm");

    public ActivityListAdapter(Context context, List<ActivitiesBean> datas) {
        super(context, datas);
    }

    @Override
    public ActivityListViewHolder getViewHolder(View view, int viewType) {
        return new ActivityListViewHolder(view);
    }

    @Override
    public void onBindItem(ActivityListViewHolder holder, ActivitiesBean data, int position) {
        // A null item returns early and leaves the recycled row showing whatever it last
        // displayed.
        if(data == null){
            return;
        }

        // the image is only set when a cover URL is present; otherwise the view is hidden.
        if (!StringUtils.isEmpty(data.getCover_pic())) {
            holder.ivImage.setVisibility(View.VISIBLE);
            holder.ivImage.resize(800, 400).setImageURL(data.getCover_pic());
        } else {
            // INVISIBLE rather than GONE keeps the image's space in the layout.
            holder.ivImage.setVisibility(View.INVISIBLE);
        }

        // A time_type of 0, 1 or 2 picks a label, a badge background and a leading icon. Any other
        // value keeps the empty label and the zero resource ids, and those zeros remove the
        // background and the icon below.
        int statusImgRes = 0;
        int stateBgRes = 0;
        String tvString = "";
        switch (data.getTime_type()) {
            case 0:
                tvString = "进行中";
                stateBgRes = R.drawable.activities_status_staring;
                statusImgRes = R.drawable.icon_12_event_play_w;
                break;
            case 1:
                tvString = "未开始";
                stateBgRes = R.drawable.activities_status_unstart;
                statusImgRes = R.drawable.icon_12_event_pause_w;
                break;
            case 2:
                tvString = "已结束";
                stateBgRes = R.drawable.activities_status_stoped;
                statusImgRes = R.drawable.icon_12_event_stop_w;
                break;
        }

        holder.tvState.setText(tvString);
        holder.tvState.setBackgroundResource(stateBgRes);
        // The icon goes at the start edge, before the text: on the left in left-to-right layouts
        // and on the right in right-to-left ones.
        holder.tvState.setCompoundDrawablesRelativeWithIntrinsicBounds(statusImgRes, 0, 0, 0);
        holder.tvName.setText(data.getTitle());
        // timestamps are in seconds
        holder.tvDate.setText(mDataFormat.format(data.getStart_timestamp() * 1000L) + " - " + mDataFormat.format(data.getEnd_timestamp() * 1000L));
        holder.tvAddress.setText(data.getAddress());
        holder.tvExtraInfo.setText(data.getPromotion_title());
        holder.itemView.setTag(data);
        holder.itemView.setOnClickListener(onClickListener);
        // Chips are removed first because rows are recycled. Without this, a reused row would keep
        // the previous item's tags and add new ones after them.
        holder.llTagContainer.removeAllViews();
        if(data.getTags() != null){
            // For example, "A/B" gives two chips. Trailing empty parts are dropped, but an empty
            // tags string still yields one empty chip.
            String[] splits = data.getTags().split("/");
            for(String str : splits){
                TextView tagTv = new TextView(context);
                tagTv.setPadding(10, 6, 10, 6);
                tagTv.setText(str);
                tagTv.setTextSize(12);
                tagTv.setTextColor(context.getResources().getColor(R.color.color_646464));
                tagTv.setBackgroundResource(R.drawable.bg_round_rect_f5f5f5_r4);
                holder.llTagContainer.addView(tagTv);

                // The params are read only after addView, which gives the chip
                // LinearLayout.LayoutParams from the container. A fresh TextView has no params
                // before it is added, so reading them earlier would give null.
                LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) tagTv.getLayoutParams();
                lp.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                lp.rightMargin = DensityUtils.dp2px(context, 5);
                tagTv.setLayoutParams(lp);
                tagTv.requestLayout();
            }
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_wonderful_act_list_item;
    }

    static class ActivityListViewHolder extends BaseViewHolder {
        @BindView(R.id.ll_tag_container)
        LinearLayout llTagContainer;
        @BindView(R.id.iv_image)
        ParkFrescoImageView ivImage;
        @BindView(R.id.tv_state)
        TextView tvState;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_extra_info)
        TextView tvExtraInfo;

        public ActivityListViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActivitiesBean activitiesBean);
    }
}
