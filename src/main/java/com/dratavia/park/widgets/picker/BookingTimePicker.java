/*
 * Shows a confirm popup with a single non-cyclic wheel of booking time slots and passes the
 * confirmed slot to a listener. setTimes refills the shared times list and preselects the first
 * slot whose isStatus() is true. initContentView binds that list to the wheel and scrolls to the
 * preselected slot, so the list should be set before the content view is created. Scrolling
 * updates selectedTime, and confirming reports and dismisses only for a slot with a true status.
 */
package com.dratavia.park.widgets.picker;

import android.app.Activity;
import android.content.DialogInterface;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.wheelview.OnWheelChangedListener;
import com.dratavia.library.widgets.wheelview.WheelAdapter;
import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.R;
import com.dratavia.park.store.model.model.BookingTime;
import com.dratavia.park.widgets.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * description:选择预约时段
 */
public class BookingTimePicker extends ConfirmPopup<View> {
    private final String TAG = BookingTimePicker.class.getSimpleName();
    /**
     * Holds the slot under the wheel. It is null when no slot is available, and it may be a
     * disabled slot after scrolling.
     */
    private BookingTime selectedTime;
    private BookingTimePicker.OnTimePickListener onTimePickListener;
    /**
     * Shared by reference with the adapter, so clearing and refilling it changes what the wheel
     * shows.
     */
    private List<BookingTime> times = new ArrayList<>();

    public BookingTimePicker(Activity activity) {
        super(activity);
        setSubmitTextColor(activity.getResources().getColor(R.color.color_8B49F6));
    }

    /**
     * For slots [X(false), Y(false), Z(true)] the loop stops at Z. Null entries are skipped, and a
     * list with no true slot leaves selectedTime null.
     */
    public void setTimes(List<BookingTime> times) {
        this.times.clear();
        this.times.addAll(times);
        selectedTime = null;
        for (BookingTime time : times) {
            if (time != null && time.isStatus()) {
                selectedTime = time;
                break;
            }
        }
    }

    public BookingTimePicker setOnTimePickerDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public BookingTimePicker setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
        return this;
    }

    @Override
    protected View initContentView() {
        // Prevents the popup from closing on its own, so an unavailable slot cannot be confirmed.
        setAutoDismiss(false);//设置不自动关
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        View wvView = View.inflate(activity, R.layout.view_time_selector_layout, null);
        LinearLayout mainView = (LinearLayout) wvView.findViewById(R.id.ll_main);
        WheelView wv = (WheelView) wvView.findViewById(R.id.wv_item_time);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.dp2px(activity, 10), 0, DensityUtils.dp2px(activity, 10));
        mainView.setLayoutParams(params);

        wv.setItemPaintSize(12);
        wv.setValuePaintSize(14);
        wv.setVisibleItems(5);
        wv.setCyclic(false);
        wv.setBackgroundColor(Color.TRANSPARENT);

        wv.setAdapter(new TimeAdapter(times));
        // Passes -1 when no slot was preselected.
        wv.setCurrentItem(times.indexOf(selectedTime));
        wv.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Stores whichever slot the wheel lands on; availability is checked only on
                // confirm.
                selectedTime = times.get(newValue);
            }
        });
        layout.addView(wvView);
        return layout;
    }

    @Override
    protected void setContentViewAfter(View contentView) {
        super.setContentViewAfter(contentView);
        // On confirm, a null or false-status slot leaves the popup open. Otherwise the listener,
        // if one is set, receives the slot and the popup closes.
        super.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (null != selectedTime && selectedTime.isStatus()) {
                    if (null != onTimePickListener) {
                        onTimePickListener.onTimePicked(selectedTime);
                    }
                    dismiss();
                }
            }
        });
    }

    private class TimeAdapter implements WheelAdapter {
        private List<BookingTime> times;

        /**
         * Stores the list reference itself, so the adapter follows updates made through setTimes.
         */
        public TimeAdapter(List<BookingTime> list) {
            this.times = list;
        }

        @Override
        public int getItemsCount() {
            return times.size();
        }

        @Override
        public String getItem(int index) {
            // Positions at or beyond the list size show blank text.
            if (index < getItemsCount()) {
                return times.get(index).getText();
            }
            return "";
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }

    /**
     * Receives the confirmed slot, which always has isStatus() true when delivered.
     */
    public interface OnTimePickListener {
        void onTimePicked(BookingTime time);
    }
}
