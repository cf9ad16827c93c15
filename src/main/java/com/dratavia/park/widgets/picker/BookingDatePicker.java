/*
 * Shows a confirm popup holding one non-cyclic wheel of booking dates and reports the chosen date
 * to a listener. setDates copies the caller's list into the shared dates field and preselects the
 * first entry whose isStatus() is true. initContentView later hands that same list to the wheel
 * adapter and scrolls to the preselected entry, so setDates should run before the content view is
 * built. Wheel scrolls overwrite selectedDate, and the confirm handler reports and dismisses only
 * when that date has a true status.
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
import com.dratavia.park.store.model.model.BookingDate;
import com.dratavia.park.widgets.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * description:选择预约日期
 */
public class BookingDatePicker extends ConfirmPopup<View> {
    private final String TAG = BookingDatePicker.class.getSimpleName();
    /**
     * Holds the current wheel choice. It may be null, and after scrolling it may point at an entry
     * whose status is false.
     */
    private BookingDate selectedDate;
    private BookingDatePicker.OnTimePickListener onTimePickListener;
    /**
     * The adapter reads this same list instance, so refills through setDates reach the wheel.
     */
    private List<BookingDate> dates = new ArrayList<>();

    public BookingDatePicker(Activity activity) {
        super(activity);
        setSubmitTextColor(activity.getResources().getColor(R.color.color_8B49F6));
    }

    /**
     * Copies the entries rather than keeping the caller's list. For entries [A(false), B(true),
     * C(true)] the loop picks B. If no entry is true, or the list is empty, selectedDate stays
     * null.
     */
    public void setDates(List<BookingDate> dates) {
        this.dates.clear();
        this.dates.addAll(dates);
        selectedDate = null;
        for (BookingDate date : dates) {
            if (date != null && date.isStatus()) {
                selectedDate = date;
                break;
            }
        }
    }

    public BookingDatePicker setOnTimePickerDismissListener(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public BookingDatePicker setOnTimePickListener(OnTimePickListener listener) {
        this.onTimePickListener = listener;
        return this;
    }

    @Override
    protected View initContentView() {
        // Keeps the popup open on confirm so the handler below can refuse a date whose status is
        // false.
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

        wv.setAdapter(new BookingDatePicker.TimeAdapter(dates));
        // indexOf gives the preselected position, or -1 when selectedDate is null.
        wv.setCurrentItem(dates.indexOf(selectedDate));
        wv.addChangingListener(new OnWheelChangedListener() {

            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Records any entry the wheel lands on, including disabled ones; validity is
                // checked only on confirm.
                selectedDate = dates.get(newValue);
            }
        });
        layout.addView(wvView);
        return layout;
    }

    @Override
    protected void setContentViewAfter(View contentView) {
        super.setContentViewAfter(contentView);
        // On confirm, a null or false-status choice leaves the popup open. Otherwise the listener,
        // if one is set, receives the date and the popup closes.
        super.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (null != selectedDate && selectedDate.isStatus()) {
                    if (null != onTimePickListener) {
                        onTimePickListener.onTimePicked(selectedDate);
                    }
                    dismiss();
                }
            }
        });
    }

    private class TimeAdapter implements WheelAdapter {
        private List<BookingDate> dates;

        /**
         * Keeps the reference rather than a copy, so the adapter tracks later changes to the
         * picker's list.
         */
        public TimeAdapter(List<BookingDate> list) {
            this.dates = list;
        }

        @Override
        public int getItemsCount() {
            return dates.size();
        }

        @Override
        public String getItem(int index) {
            // Indexes at or past the end show blank text.
            if (index < getItemsCount()) {
                return dates.get(index).getText();
            }
            return "";
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }

    /**
     * Receives the confirmed date, whose isStatus() is always true at that point.
     */
    public interface OnTimePickListener {
        void onTimePicked(BookingDate date);
    }
}
