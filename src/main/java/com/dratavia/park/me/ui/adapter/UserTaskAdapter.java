/*
 * Lists user tasks and styles each row from the bean's task_status: 0 shows a progress view toward
 * the task's condition, 1 shows a claim button in an active color, and 2 shows struck-through text
 * with a claimed label. Only a row whose status is 1 at tap time forwards a tap on the button to
 * the optional OnItemClickListener, passing the row position and bean. The adapter keeps its own
 * context only for color lookups.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.UserTaskBean;
import com.dratavia.park.me.ui.view.InviteConditionView;
import com.dratavia.park.widgets.recycleview.RecycleAdapter;

import java.text.ParseException;
import java.util.List;

public class UserTaskAdapter extends RecycleAdapter<UserTaskBean> {

    /**
     * May be null, as with the two-argument constructor, in which case taps do nothing.
     */
    private OnItemClickListener onItemClickListener;
    private Context context;

    public UserTaskAdapter(Context context, List<UserTaskBean> data) {
        // Delegates with no listener.
        this(context, data, null);
    }

    public UserTaskAdapter(Context context, List<UserTaskBean> data, OnItemClickListener onItemClickListener) {
        super(context, data);
        this.context = context;
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public UserTaskViewHolder getViewHolder(View view, int viewType) {
        return new UserTaskViewHolder(view);
    }

    @Override
    public void onBindItem(BaseViewHolder baseHolder, final UserTaskBean userTaskBean, final int position) throws ParseException {
        if (userTaskBean == null) return;
        final UserTaskViewHolder holder = (UserTaskViewHolder) baseHolder;
        holder.tvTitle.setText(userTaskBean.getTask_title());
        holder.tvSubtitle.setText(userTaskBean.getTask_subtitle());

        // Any status other than 0, 1 or 2 matches no branch, so a recycled row keeps its previous
        // styling.
        if (userTaskBean.getTask_status() == 0) {
            // INVISIBLE rather than GONE keeps the icon's space so the row layout does not shift
            // between states.
            holder.ivIcon.setVisibility(View.INVISIBLE);
            holder.conditionView.setVisibility(View.VISIBLE);
            holder.conditionView.setCondition(userTaskBean.getTotal_condition(), userTaskBean.getCurrent_condition());
            // setFlags replaces all paint flags, so setting only anti-aliasing also clears a
            // strike-through left by a status 2 row bound earlier to this holder.
            holder.tvTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.tvSubtitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.tvReceive.setText("领取");
            holder.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvReceive.setBackgroundColor(ContextCompat.getColor(context, R.color.color_C2C2C2));
        } else if (userTaskBean.getTask_status() == 1) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.conditionView.setVisibility(View.INVISIBLE);
            holder.tvTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.tvSubtitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG);
            holder.tvReceive.setText("领取");
            holder.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.white));
            holder.tvReceive.setBackgroundColor(ContextCompat.getColor(context, R.color.color_8b49f6));
        } else if (userTaskBean.getTask_status() == 2) {
            holder.ivIcon.setVisibility(View.VISIBLE);
            holder.conditionView.setVisibility(View.INVISIBLE);
            // Claimed tasks keep anti-aliasing and add strike-through to both lines.
            holder.tvTitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvSubtitle.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            holder.tvReceive.setText("已获得");
            holder.tvReceive.setTextColor(ContextCompat.getColor(context, R.color.color_8B49F6));
            holder.tvReceive.setBackgroundColor(ContextCompat.getColor(context, R.color.color_F5F5F5));
        }

        // The listener is replaced on each bind and captures this row's bean and position;
        // setOnClickListener also makes the view clickable again after an earlier claim disabled
        // it.
        holder.tvReceive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Status is read again at tap time, so only claimable tasks trigger the
                    // callback.
                    if (userTaskBean.getTask_status()==1){
                        // Disabled before the callback so a second tap cannot claim the same task
                        // twice while it is handled.
                        holder.tvReceive.setClickable(false);
                        onItemClickListener.onItemClick(position, userTaskBean);
                    }
                }
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_item_user_task;
    }

    /**
     * Fields are package-visible so the binding class can assign them.
     */
    static class UserTaskViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.view_condition)
        InviteConditionView conditionView;
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_receive)
        TextView tvReceive;

        UserTaskViewHolder(View view) {
            super(view);
        }
    }

    /**
     * Called only for a task whose status is 1, with the adapter position at bind time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, UserTaskBean userTaskBean);
    }
}
