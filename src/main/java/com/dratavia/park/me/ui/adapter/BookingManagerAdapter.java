/*
 * Feeds a list of bookings shown in three row kinds, active bookings, closed bookings and a title
 * row, chosen from each bean's status code. Each row kind gets its own layout and holder, and
 * onBindItem fills the holder from the bean, wiring map, call and cancel actions on active rows.
 * The adapter asks the hosting BookingManagerActivity for the sizes of the active and closed lists
 * to decide where the bottom divider goes, so the item list is expected to hold the active rows
 * first. Cancelling is not done here: confirming the dialog posts the bean on the event bus for a
 * subscriber to handle.
 */
package com.dratavia.park.me.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.BookingManagerBean;
import com.dratavia.park.me.ui.activity.BookingManagerActivity;
import com.dratavia.park.me.ui.view.BookingCancelDialog;
import com.dratavia.park.store.ui.fragment.StoreCallFragment;
import com.dratavia.park.utils.MapUtils;

import java.text.ParseException;
import java.util.List;

public class BookingManagerAdapter extends BaseAdapter<BookingManagerBean, BaseViewHolder> {

    /**
     * Row types returned by getItemViewType and mapped to layouts in getLayoutId and to holders in
     * getViewHolder; the values only need to be distinct.
     */
    private static final int TYPE_VALID_BOOKING = 0x100;
    private static final int TYPE_INVALID_BOOKING = 0x101;
    private static final int TYPE_INVALID_TITLE = 0x102;

    private Context context;
    private FragmentActivity fragmentActivity;
    private BookingManagerActivity activity;

    /**
     * The context must be a BookingManagerActivity, which is also a FragmentActivity; any other
     * context fails here with a ClassCastException.
     */
    public BookingManagerAdapter(Context mContext, List<BookingManagerBean> mItems) {
        super(mContext, mItems);
        this.context = mContext;
        this.fragmentActivity = (FragmentActivity) context;
        this.activity = (BookingManagerActivity) context;
    }


    /**
     * Status 0 is an active booking and 1, 2 or 3 a closed one; any other status, for example 4 or
     * -1, makes the row a title row.
     */
    @Override
    public int getItemViewType(int position) {
        if (getItem(position).getStatus() == 0) {
            return TYPE_VALID_BOOKING;
        } else if (getItem(position).getStatus() == 1 || getItem(position).getStatus() == 2 ||
                getItem(position).getStatus() == 3) {
            return TYPE_INVALID_BOOKING;
        }
        return TYPE_INVALID_TITLE;
    }

    static class BookingInvalidHolder extends BaseViewHolder {

        @BindView(R.id.tv_address_title)
        TextView tvAddressTitle;
        @BindView(R.id.img_evaluate_manager_bg)
        ImageView imgEvaluateManagerBg;
        @BindView(R.id.tv_evaluate_manager_state)
        TextView tvEvaluateManagerState;
        @BindView(R.id.fl_booking_state)
        FrameLayout flBookingState;
        @BindView(R.id.tv_booking_address)
        TextView tvBookingAddress;
        @BindView(R.id.tv_booking_date)
        TextView tvBookingDate;
        @BindView(R.id.booking_time)
        TextView bookingTime;
        @BindView(R.id.tv_booking_address_bold)
        TextView tvBookingAddressBold;
        @BindView(R.id.divider_bottom_invalid)
        View dividerBottomInvalid;

        public BookingInvalidHolder(View itemView) {
            super(itemView);

        }
    }

    static class BookingValidHolder extends BaseViewHolder {

        @BindView(R.id.tv_address_title)
        TextView tvAddressTitle;
        @BindView(R.id.img_booking_address_icon)
        ImageView imgBookingAddressIcon;
        @BindView(R.id.tv_booking_address)
        TextView tvBookingAddress;
        @BindView(R.id.tv_booking_date)
        TextView tvBookingDate;
        @BindView(R.id.booking_time)
        TextView bookingTime;
        @BindView(R.id.tv_booking_num)
        TextView tvBookingNum;
        @BindView(R.id.rl_store_address)
        RelativeLayout rlStoreAddress;
        @BindView(R.id.tv_contact_store)
        TextView tvContactStore;
        @BindView(R.id.tv_cancel_booking)
        TextView tvCancelBooking;
        @BindView(R.id.tv_booking_address_bold)
        TextView tvBookingAddressBold;
        @BindView(R.id.divider_bottom_valid)
        View dividerBottomValid;
        /**
         * Default text colors of the contact button, kept so they can be restored after a row with
         * no phone numbers has greyed it out.
         */
        ColorStateList contactStoreColors;

        public BookingValidHolder(View itemView) {
            super(itemView);

        }
    }

    @Override
    public BaseViewHolder getViewHolder(View view, int viewType) {
        if (viewType == TYPE_INVALID_BOOKING) {
            return new BookingInvalidHolder(view);
        } else if (viewType == TYPE_VALID_BOOKING) {
            return new BookingValidHolder(view);
        }
        return new BaseViewHolder(view);
    }

    /**
     * Bean of the most recently bound title row; it stays null until a title row is bound, even if
     * one is already in the list.
     */
    private BookingManagerBean invalidTitle;

    @Override
    public void onBindItem(BaseViewHolder holder, final BookingManagerBean bean, int position) throws ParseException {
        if (bean == null) {
            return;
        }

        Logger.i("position=" + position);
        switch (getItemViewType(position)) {
            case TYPE_VALID_BOOKING:
                BookingValidHolder validHolder = (BookingValidHolder) holder;
                validHolder.tvBookingAddressBold.setText(bean.getStore_name());
                validHolder.tvBookingAddress.setText(bean.getAddress());
                validHolder.tvBookingDate.setText(bean.getBooking_date());
                validHolder.bookingTime.setText(bean.getBooking_time());
                validHolder.tvBookingNum.setText(bean.getCode());

                int vaildSize = activity.validListSize();
                if (vaildSize > 0) {
                    // The divider shows only under the last active row, assuming active rows start
                    // at position 0: with three active bookings, positions 0 and 1 hide it and
                    // position 2 shows it. When the activity reports zero active bookings, the
                    // visibility is left as the recycled holder had it.
                    if (position + 1 == vaildSize) {
                        validHolder.dividerBottomValid.setVisibility(View.VISIBLE);
                    } else {
                        validHolder.dividerBottomValid.setVisibility(View.GONE);
                    }
                }
                // 店铺定位
                validHolder.rlStoreAddress.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MapUtils.openMap(context, bean.getPoint_latitude(), bean.getPoint_longitude());
                    }
                });
                // 联系店铺
                validHolder.tvContactStore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        callPhone(bean.getPhone());
                    }
                });
                // 取消预约
                validHolder.tvCancelBooking.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showBookingCancelDialog(bean);
                    }
                });
                // Captured once per holder, before any greying, so the default colors survive
                // reuse of the holder for other rows.
                if (validHolder.contactStoreColors == null) {
                    validHolder.contactStoreColors = validHolder.tvContactStore.getTextColors();
                }
                // An empty phone list greys out and disables the button, while a null list is
                // treated like a non-empty one. setClickable(false) has to follow
                // setOnClickListener above, because setting a listener makes the view clickable
                // again on each bind.
                if (bean.getPhone() != null && bean.getPhone().size() == 0) {
                    validHolder.tvContactStore.setClickable(false);
                    validHolder.tvContactStore.setTextColor(ContextCompat.getColor(context, R.color.color_959595));
                } else {
                    validHolder.tvContactStore.setTextColor(validHolder.contactStoreColors);
                }
                break;
            case TYPE_INVALID_BOOKING:
                BookingInvalidHolder invalidHolder = (BookingInvalidHolder) holder;
                invalidHolder.tvBookingAddressBold.setText(bean.getStore_name());
                invalidHolder.tvBookingAddress.setText(bean.getAddress());
                invalidHolder.tvBookingDate.setText(bean.getBooking_date());
                invalidHolder.bookingTime.setText(bean.getBooking_time());

                // Closed rows come after the active rows and one title row, so the last closed row
                // sits at active plus closed: with 2 active and 3 closed, the title is at 2, the
                // closed rows are at 3 to 5, and position 5 shows the divider.
                int invalidSize = activity.invalidListSize() + activity.validListSize();
                if (invalidSize > 0) {
                    if (position == invalidSize) {
                        invalidHolder.dividerBottomInvalid.setVisibility(View.VISIBLE);
                    } else {
                        invalidHolder.dividerBottomInvalid.setVisibility(View.GONE);
                    }
                }

                // Only statuses 1, 2 and 3 reach this branch; 1 and 3 share the grey background
                // and text color and differ only in their label.
                switch (bean.getStatus()) {
                    case 1:// 已完成
                        invalidHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_booking_state_gray));
                        invalidHolder.tvEvaluateManagerState.setTextColor(ContextCompat.getColor(context, R.color.color_646464));
                        invalidHolder.tvEvaluateManagerState.setText("已完成");
                        break;
                    case 2:// 未出席
                        invalidHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_order_state_red));
                        invalidHolder.tvEvaluateManagerState.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
                        invalidHolder.tvEvaluateManagerState.setText("未出席");
                        break;
                    case 3:// 已取消
                        invalidHolder.imgEvaluateManagerBg.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.bg_booking_state_gray));
                        invalidHolder.tvEvaluateManagerState.setTextColor(ContextCompat.getColor(context, R.color.color_646464));
                        invalidHolder.tvEvaluateManagerState.setText("已取消");
                        break;
                }

                break;
            case TYPE_INVALID_TITLE:
                // Remembered so that invalidTitleIndex can find this row's position later.
                invalidTitle = bean;
                break;

        }

    }

    /**
     * Returns the list index of the last bound title row, found by equality through indexOf.
     * Returns 0 if no title row has been bound yet, and -1 if that bean is no longer in mItems.
     */
    public int invalidTitleIndex() {
        if (invalidTitle == null) {
            return 0;
        }

        return mItems.indexOf(invalidTitle);
    }

    /**
     * 联系店铺
     */
    private void callPhone(List<String> phones) {
        // Opens a StoreCallFragment listing the given numbers, which may be null when the bean has
        // none; it is shown with an empty tag.
        StoreCallFragment fragment = new StoreCallFragment();
        fragment.setPhones(phones);
        fragment.show(fragmentActivity.getSupportFragmentManager(), "");
    }

    private void showBookingCancelDialog(BookingManagerBean bean) {
        BookingCancelDialog dialog = new BookingCancelDialog();
        dialog.show(fragmentActivity.getSupportFragmentManager(), "");

        // Confirming posts the bean on the event bus under the cancel_booking tag; cancelling does
        // nothing beyond closing the dialog.
        dialog.setBookingCancelListener(new BookingCancelDialog.BookingCancelListener() {
            @Override
            public void confirm() {
                EventBusUtils.post(bean, "cancel_booking");
            }

            @Override
            public void cancel() {
            }
        });
    }

    @Override
    public int getLayoutId(int viewType) {
        if (viewType == TYPE_INVALID_BOOKING) {
            return R.layout.layout_booking_manager_invalid_item;
        } else if (viewType == TYPE_VALID_BOOKING) {
            return R.layout.layout_booking_manager_valid_item;
        }
        return R.layout.layout_booking_manager_title_item;
    }
}
