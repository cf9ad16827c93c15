/*
 * Shows activity and course entries in one list with three row kinds, chosen from each item's
 * status and time type: active bookings, finished or cancelled bookings, and title rows.
 * getItemViewType picks the kind, and getViewHolder and getLayoutId map it to a holder class and a
 * layout, so the three must stay in step. onBindItem fills each row according to its kind and
 * wires its clicks. The address area opens a map at the item's coordinates and the detail area
 * opens ActivitiesDetailActivity with the activity id. On active rows, the contact and cancel
 * buttons call the OnValidActivityItemClick callback if one is set.
 */
package com.dratavia.park.activities.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.DateUtils;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.activities.model.model.MyActivitiesBean;
import com.dratavia.park.activities.ui.activity.ActivitiesDetailActivity;
import com.dratavia.park.utils.MapUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class MyActivitiesAdapter extends BaseAdapter<MyActivitiesBean, BaseViewHolder> {

    /**
     * Optional; when null, taps on contact-store and cancel do nothing.
     */
    private OnValidActivityItemClick mActivityItemClick;

    /**
     * Both formatters use the device's default locale and time zone; mTimeFormat gives 24-hour
     * hour:minute, mDateFormat year/month/day with slashes.
     */
    private SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
    private SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy/MM/dd");
    /**
     * Holds the constructor's context, used to open the map, start the detail screen and look up
     * resources.
     */
    private Context context;

    public interface OnValidActivityItemClick {
        void onContactStore(MyActivitiesBean data);

        void onCancel(MyActivitiesBean data);
    }

    /**
     * Only the distinctness of these values matters, since the same constants are compared in
     * getViewHolder, getLayoutId and onBindItem.
     */
    private static final int TYPE_VALID_ACTIVITY = 0x100;
    private static final int TYPE_INVALID_ACTIVITY = 0x101;
    private static final int TYPE_INVALID_TITLE = 0x102;

    public MyActivitiesAdapter(Context context, List<MyActivitiesBean> data) {
        super(context, data);
        this.context = context;
    }

    public void setActivityItemClick(OnValidActivityItemClick itemClick) {
        mActivityItemClick = itemClick;
    }

    @Override
    public int getItemViewType(int position) {
        // The order of checks matters. Status 2 or time_type 2 wins first, so an item with status
        // 0 and time_type 2 becomes an invalid row, not a title. A null item falls through to the
        // valid type.
        if (getItem(position) != null && (getItem(position).getStatus() == 2
                || getItem(position).getTime_type() ==2)){
            return TYPE_INVALID_ACTIVITY;
        } else if ((getItem(position) != null && getItem(position).getStatus() == 0)  ) {
            return TYPE_INVALID_TITLE;
        } else {
            return TYPE_VALID_ACTIVITY;
        }
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        if (viewType == TYPE_INVALID_ACTIVITY) {
            return new BookingInvalidHolder(view);
        } else if (viewType == TYPE_VALID_ACTIVITY) {
            return new BookingValidHolder(view);
        } else {
            // Title rows get a plain BaseViewHolder, which onBindItem leaves untouched because its
            // switch has no title case, so the title layout shows as inflated.
            return new BaseViewHolder(view);
        }
    }

    @Override
    public void onBindItem(BaseViewHolder holder, final MyActivitiesBean data, final int position) throws ParseException {
        // Null items are skipped, so a recycled holder keeps whatever it showed before.
        if (data != null) {
            // The type is recomputed from position, so each cast below matches the holder that
            // getViewHolder built for that same type.
            switch (getItemViewType(position)) {
                case TYPE_VALID_ACTIVITY:
                    BookingValidHolder validHolder = (BookingValidHolder) holder;

                    // Type 2 shows the course name under the course label with a blackboard icon;
                    // any other type shows the activity title under the activity label with a
                    // ticket icon.
                    if ( data.getType() == 2){
                        validHolder.tvNameTitle.setText("课程名称");
                        validHolder.ivFlag.setImageResource(R.drawable.icon_16_blackboard_g);
                        validHolder.tvName.setText(data.getCourse_name());
                    }else {
                        validHolder.ivFlag.setImageResource(R.drawable.icon_16_ticket_g);
                        validHolder.tvNameTitle.setText("活动名称");
                        validHolder.tvName.setText(data.getActivity_title());
                    }
                    validHolder.tvAgeRange.setText(data.getFit_age());
                    validHolder.tvAddress.setText(data.getAddress());
                    // The start time is used as epoch milliseconds: it is wrapped in a Date for
                    // the weekday text and passed straight to the formatter, which also accepts a
                    // Number.
                    validHolder.tvDate.setText(DateUtils.getWeekDate(new Date(data.getStart_time())) + " " + mDateFormat.format(data.getStart_time()));

                    validHolder.tvTime.setText(mTimeFormat.format(data.getStart_time()));
                    // Concatenating with an empty string passes a String to setText, so a numeric
                    // count is not taken as a string resource id.
                    validHolder.tvNumber.setText("" + data.getNumber());

                    // Listeners are replaced on every bind and capture this bind's final data, so
                    // a recycled row acts on the item it now shows.
                    validHolder.rlAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapUtils.openMap(context, data.getLatitude(), data.getLongitude());
                        }
                    });
                    validHolder.rlDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ActivitiesDetailActivity.class);
                            // The detail screen receives the id under the extra key activity_id,
                            // for both course and activity items.
                            intent.putExtra("activity_id", data.getActivity_id());
                            context.startActivity(intent);
                        }
                    });

                    validHolder.tvContactStore.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActivityItemClick != null) {
                                mActivityItemClick.onContactStore(data);
                            }
                        }
                    });

                    validHolder.tvCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mActivityItemClick != null) {
                                mActivityItemClick.onCancel(data);
                            }
                        }
                    });

                    break;
                case TYPE_INVALID_ACTIVITY:
                    BookingInvalidHolder invalidHolder = (BookingInvalidHolder) holder;
                    if ( data.getType() == 2){
                        invalidHolder.ivFlag.setImageResource(R.drawable.icon_16_blackboard_g);
                        invalidHolder.tvNameTitle.setText("课程名称");
                        invalidHolder.tvName.setText(data.getCourse_name());
                    }else {
                        invalidHolder.ivFlag.setImageResource(R.drawable.icon_16_ticket_g);
                        invalidHolder.tvNameTitle.setText("活动名称");
                        invalidHolder.tvName.setText(data.getActivity_title());
                    }
                    // First pass: status 2 gets the red background and cancelled text, and any
                    // other status gets the black background and ended text; the status switch
                    // below may then override these.
                    if (data.getStatus() == 2){
                        invalidHolder.ivStatusBg.setBackgroundResource(R.drawable.bg_order_state_red);
                        invalidHolder.tvStatus.setText("已取消");
                        invalidHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_ED5564));
                    }else {
                        invalidHolder.ivStatusBg.setBackgroundResource(R.drawable.bg_order_state_black);
                        invalidHolder.tvStatus.setText("已结束");
                        invalidHolder.tvStatus.setTextColor(context.getResources().getColor(R.color.color_959595));
                    }
                    invalidHolder.tvRange.setText(data.getFit_age());
                    invalidHolder.tvAddress.setText(data.getAddress());
                    invalidHolder.tvDate.setText(DateUtils.getWeekDate(new Date(data.getStart_time())) + " " + mDateFormat.format(data.getStart_time()));
                    invalidHolder.tvTime.setText(mTimeFormat.format(data.getStart_time()));
                    invalidHolder.tvNumber.setText(""+data.getNumber());
                    // 1 已结束 2 已取消
                    switch (data.getStatus()) {
                        // Statuses other than 2 reach this branch only when time_type is 2. The
                        // switch draws through the image drawable, over the background set above.
                        // Status 0 clears the image, leaving the black background and ended text.
                        // Status 1 puts the gray image over the black background and changes the
                        // text colour from 959595 to 646464. Status 2 repeats the red look as an
                        // image, and any other status keeps the first pass.
                        case 0:
                            invalidHolder.ivStatusBg.setImageDrawable(null);
                            break;
                        case 1:
                            invalidHolder.ivStatusBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_booking_state_gray));
                            invalidHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_646464));
                            invalidHolder.tvStatus.setText("已结束");
                            break;
                        case 2:
                            invalidHolder.ivStatusBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                            invalidHolder.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                            invalidHolder.tvStatus.setText("已取消");
                            break;
                    }
                    // Invalid rows keep the map and detail taps but get no contact or cancel
                    // handlers, as their holder has no such views.
                    invalidHolder.rlAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            MapUtils.openMap(context, data.getLatitude(), data.getLongitude());
                        }
                    });
                    invalidHolder.rlDetail.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context, ActivitiesDetailActivity.class);
                            intent.putExtra("activity_id", data.getActivity_id());
                            context.startActivity(intent);
                        }
                    });
                    break;
            }
        }
    }


    @Override
    public int getLayoutId(int viewType) {
        // Any type other than the two booking types, in practice TYPE_INVALID_TITLE, gets the
        // title layout.
        if (viewType == TYPE_INVALID_ACTIVITY) {
            return R.layout.layout_my_activities_invalid_item;
        } else if (viewType == TYPE_VALID_ACTIVITY) {
            return R.layout.layout_my_activities_valid_item;
        } else {
            return R.layout.layout_my_activities_title_item;
        }
    }

    /**
     * Holder for finished or cancelled rows; its fields are filled by the matching ViewBinding
     * class and read in the TYPE_INVALID_ACTIVITY branch of onBindItem.
     */
    public static class BookingInvalidHolder extends BaseViewHolder {
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.iv_status_bg)
        ImageView ivStatusBg;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.fl_state)
        FrameLayout flState;
        @BindView(R.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_range)
        TextView tvRange;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public BookingInvalidHolder(View view) {
            super(view);
        }

    }

    /**
     * Holder for active rows; it adds contact-store and cancel views and names the age view
     * tvAgeRange where the invalid holder has tvRange.
     */
    public static class BookingValidHolder extends BaseViewHolder {
        @BindView(R.id.rl_detail)
        RelativeLayout rlDetail;
        @BindView(R.id.rl_address)
        RelativeLayout rlAddress;
        @BindView(R.id.iv_flag)
        ImageView ivFlag;
        @BindView(R.id.tv_name_title)
        TextView tvNameTitle;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_age_range)
        TextView tvAgeRange;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_contact_store)
        TextView tvContactStore;
        @BindView(R.id.tv_cancel)
        TextView tvCancel;
        @BindView(R.id.tv_number)
        TextView tvNumber;

        public BookingValidHolder(View view) {
            super(view);
        }

    }
}
