/*
 * A ConfirmPopup whose content is three equal-width wheels for year, month and day. The chosen
 * values live in selectedYear, selectedMonth and selectedDay; the wheels' change listeners update
 * them, and a year or month change rebuilds the day wheel through updateDays so it has the right
 * number of days. setRange and setDefault only set fields that initContentView reads, so they must
 * be called before it builds the wheels. On confirm the listener receives the year as is and the
 * month and day padded to two digits.
 */
package com.dratavia.park.widgets.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dratavia.library.widgets.wheelview.OnWheelChangedListener;
import com.dratavia.library.widgets.wheelview.WheelAdapter;
import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.popup.ConfirmPopup;

import java.util.Calendar;
import java.util.Locale;

/**
 * Year, month and day wheels; the day wheel follows the chosen month's length. Confirming reports
 * the date as "yyyy", "MM", "dd".
 */
public class DatePicker extends ConfirmPopup<View> {

    /**
     * Default year range, inclusive at both ends.
     */
    private int startYear = 1950;
    private int endYear = 2037;
    private int selectedYear;
    /**
     * Month and day are 1-based here, unlike Calendar.MONTH.
     */
    private int selectedMonth = 1;
    private int selectedDay = 1;
    private OnYearMonthDayPickListener onDatePickListener;

    public DatePicker(Activity activity) {
        super(activity);
        setSubmitTextColor(activity.getResources().getColor(R.color.color_8B49F6));
        // Starts on the current date unless setDefault is called again.
        setDefault(System.currentTimeMillis());
    }

    public DatePicker setOnDatePickListener(OnYearMonthDayPickListener onDatePickListener) {
        this.onDatePickListener = onDatePickListener;
        return this;
    }

    /**
     * Only stored; the year wheel is built from these in initContentView.
     */
    public void setRange(int startYear, int endYear) {
        this.startYear = startYear;
        this.endYear = endYear;
    }

    /**
     * The date of the given time, in milliseconds since the epoch.
     */
    public void setDefault(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        selectedYear = calendar.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, so January becomes 1.
        selectedMonth = calendar.get(Calendar.MONTH) + 1;
        selectedDay = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    protected View initContentView() {
        // Clamps the default year into the range: with the default range, a year of 2040 becomes
        // 2037.
        selectedYear = Math.max(startYear, Math.min(endYear, selectedYear));
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);

        WheelView yearView = newWheel(layout);
        WheelView monthView = newWheel(layout);
        final WheelView dayView = newWheel(layout);

        yearView.setAdapter(new NumberAdapter(startYear, endYear, "%d"));
        // Wheel index is the year's offset from the start: 2024 with start 1950 is index 74.
        yearView.setCurrentItem(selectedYear - startYear);
        yearView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Reverses the index mapping: index 74 becomes 1950 + 74 = 2024.
                selectedYear = startYear + newValue;
                updateDays(dayView);
            }
        });
        monthView.setAdapter(new NumberAdapter(1, 12, "%02d"));
        // Month 1 sits at index 0.
        monthView.setCurrentItem(selectedMonth - 1);
        monthView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedMonth = newValue + 1;
                updateDays(dayView);
            }
        });
        // Built last, once year and month are known; this also clamps selectedDay to that month.
        updateDays(dayView);
        dayView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // Index 0 is day 1.
                selectedDay = newValue + 1;
            }
        });
        return layout;
    }

    @Override
    protected void setContentViewAfter(View contentView) {
        super.setContentViewAfter(contentView);
        // Set after the superclass has finished its own setup of the content view.
        setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (onDatePickListener != null) {
                    // For example 2024, March 7 arrives as "2024", "03", "07".
                    onDatePickListener.onDatePicked(String.valueOf(selectedYear),
                            String.format(Locale.US, "%02d", selectedMonth),
                            String.format(Locale.US, "%02d", selectedDay));
                }
            }
        });
    }

    private WheelView newWheel(LinearLayout parent) {
        WheelView wheelView = new WheelView(activity);
        wheelView.setItemPaintSize(12);
        wheelView.setValuePaintSize(14);
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        // Width 0 with weight 1 splits the row equally among the three wheels.
        parent.addView(wheelView, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return wheelView;
    }

    /**
     * Gives the day wheel the chosen month's days, keeping the day when the month has it.
     */
    private void updateDays(WheelView dayView) {
        Calendar calendar = Calendar.getInstance();
        // Day 1 keeps the lenient Calendar from rolling over: setting February 31 would land in
        // March and give March's length.
        calendar.set(selectedYear, selectedMonth - 1, 1);
        // February gives 29 in 2024 and 28 in 2023.
        int days = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // A chosen 31 becomes 28 when switching to February 2023; a day the month has is kept.
        selectedDay = Math.min(selectedDay, days);
        dayView.setAdapter(new NumberAdapter(1, days, "%02d"));
        dayView.setCurrentItem(selectedDay - 1);
    }

    /**
     * Shows the integers from min to max inclusive, each through the given format.
     */
    private static class NumberAdapter implements WheelAdapter {
        private final int min;
        private final int max;
        private final String format;

        NumberAdapter(int min, int max, String format) {
            this.min = min;
            this.max = max;
            this.format = format;
        }

        @Override
        public int getItemsCount() {
            // Inclusive count: 1 to 12 gives 12 items.
            return max - min + 1;
        }

        @Override
        public String getItem(int index) {
            // With "%02d", index 2 of an adapter starting at 1 shows "03".
            return String.format(Locale.US, format, min + index);
        }

        @Override
        public int getMaximumLength() {
            return 100;
        }
    }

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }
}
