/*
 * Shows a bottom popup with one non-cyclic wheel of five visible rows over the given strings, and
 * on confirm hands the string under the wheel to the OnOptionPickListener. selectedIndex is the
 * state they share: setDefault and each wheel move write it, each show starts the wheel at it, and
 * the confirm callback reads it, so a reopened picker starts where the last one stopped.
 */
package com.dratavia.park.widgets.picker;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;

import com.dratavia.library.widgets.wheelview.OnWheelChangedListener;
import com.dratavia.library.widgets.wheelview.WheelAdapter;
import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.R;
import com.dratavia.park.widgets.popup.ConfirmPopup;

/**
 * One wheel over a fixed list of options; confirming reports the option shown.
 */
public class OptionPicker extends ConfirmPopup<View> {

    private final String[] options;
    /**
     * Starts at 0, the first option, until setDefault or the wheel changes it.
     */
    private int selectedIndex;
    private OnOptionPickListener onOptionPickListener;

    public OptionPicker(Activity activity, String[] options) {
        super(activity);
        this.options = options;
        setSubmitTextColor(activity.getResources().getColor(R.color.color_8B49F6));
    }

    public void setOnOptionPickListener(OnOptionPickListener onOptionPickListener) {
        this.onOptionPickListener = onOptionPickListener;
    }

    /**
     * An index outside the options leaves the selection as it was.
     */
    public void setDefault(int index) {
        if (index >= 0 && index < options.length) {
            selectedIndex = index;
        }
    }

    @Override
    protected View initContentView() {
        WheelView wheelView = new WheelView(activity);
        wheelView.setItemPaintSize(12);
        wheelView.setValuePaintSize(14);
        wheelView.setVisibleItems(5);
        wheelView.setCyclic(false);
        wheelView.setBackgroundColor(Color.TRANSPARENT);
        wheelView.setAdapter(new WheelAdapter() {
            @Override
            public int getItemsCount() {
                return options.length;
            }

            @Override
            public String getItem(int index) {
                return options[index];
            }

            @Override
            public int getMaximumLength() {
                return 100;
            }
        });
        // Read on every show, so a setDefault call takes effect on the next show, not on a wheel
        // already showing.
        wheelView.setCurrentItem(selectedIndex);
        wheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                selectedIndex = newValue;
            }
        });
        return wheelView;
    }

    @Override
    protected void setContentViewAfter(View contentView) {
        super.setContentViewAfter(contentView);
        // Set on every show, so it replaces any listener a caller gave through
        // setOnConfirmListener; with autoDismiss on, it runs after the popup has closed.
        setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (onOptionPickListener != null) {
                    onOptionPickListener.onOptionPicked(options[selectedIndex]);
                }
            }
        });
    }

    public interface OnOptionPickListener {
        void onOptionPicked(String option);
    }
}
