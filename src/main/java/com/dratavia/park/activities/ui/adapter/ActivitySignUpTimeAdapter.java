/*
 * Shows sign-up time slots as fixed-width cells, each labelled with its start time and start date.
 * The date's background reflects whether the slot has ended, how many places remain and whether
 * the slot is selected. The width is computed once in the constructor and applied in onBindItem.
 * Taps on ended slots show a toast, and taps on other slots go to the optional
 * OnItemClickListener.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.ActivitiesSignUpTimeBean;

import java.text.SimpleDateFormat;
import java.util.List;

public class ActivitySignUpTimeAdapter extends BaseAdapter<ActivitiesSignUpTimeBean, ActivitySignUpTimeAdapter.ActivityEnterTimeViewHolder> {

    private OnItemClickListener mOnItemClickListener;
    private SimpleDateFormat mDataFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat mDataFormat2 = new SimpleDateFormat("MM/dd");
    private Context mContext;
    /**
     * Cell width in pixels, fixed at construction. For example, if getScreenW returns 1080 and
     * dp2px returns 180, each cell is (1080 - 180) / 5 = 180; any fraction is dropped by the int
     * cast.
     */
    private int itemWidth;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public ActivitySignUpTimeAdapter(Context context, List<ActivitiesSignUpTimeBean> datas) {
        super(context, datas);
        mContext = context;
        // five items per screen width, minus 60dp of margins
        itemWidth = (int)((DensityUtils.getScreenW(context) - DensityUtils.dp2px(context, 60))/5.0F);
    }

    @Override
    public ActivityEnterTimeViewHolder getViewHolder(View view, int viewType) {
        return new ActivityEnterTimeViewHolder(view);
    }

    @Override
    public void onBindItem(ActivityEnterTimeViewHolder holder, final ActivitiesSignUpTimeBean data, int position) {
        if (data == null) {
            return;
        }
        ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
        // The existing params object is changed in place without setLayoutParams, so the new width
        // applies on the cell's next layout pass.
        lp.width = itemWidth;

        // start_time is passed straight to format, so it is read as epoch milliseconds. The same
        // value feeds both the time label and the date label.
        holder.tvTime.setText(mDataFormat.format(data.getStart_time()));
        holder.tvDate.setText(mDataFormat2.format(data.getStart_time()));

        // A slot whose end_time is not after now is grey. Otherwise 10 or more places use the
        // unstart drawable, 1 to 9 use the surplus drawable, and 0 or fewer are grey; for example,
        // 3 places left picks the surplus drawable.
        if (data.getEnd_time() <= System.currentTimeMillis()) {
            holder.tvDate.setBackgroundColor(mContext.getResources().getColor(R.color.color_C2C2C2));
        } else {
            if (data.getSurplus_number() >= 10) {
                holder.tvDate.setBackgroundResource(R.drawable.activities_status_unstart);
            } else if (data.getSurplus_number() <10 && data.getSurplus_number() > 0) {
                holder.tvDate.setBackgroundResource(R.drawable.activities_status_surplus);
            } else {
                // 已满
                holder.tvDate.setBackgroundColor(mContext.getResources().getColor(R.color.color_C2C2C2));
            }
        }

        // Selection is applied last, so the primary colour overrides any availability background
        // set above.
        if (data.isSelect()) {
            holder.ivSelect.setVisibility(View.VISIBLE);
            holder.tvDate.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
        } else {
            holder.ivSelect.setVisibility(View.INVISIBLE);
        }
        // A new listener is made on each bind and captures this bean. The end time is checked
        // again at tap time, so a slot that has ended since binding shows the toast instead.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.getEnd_time() <= System.currentTimeMillis()) {
                    ToastUtils.showToastShort(mContext, "该活动已经结束了");
                } else {
                    if (mOnItemClickListener != null) mOnItemClickListener.onItemClick(data);
                }
            }
        });

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_wonderful_act_enter_time_list_item;
    }

    static class ActivityEnterTimeViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_select)
        ImageView ivSelect;

        public ActivityEnterTimeViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(ActivitiesSignUpTimeBean activitiesBean);
    }
}
