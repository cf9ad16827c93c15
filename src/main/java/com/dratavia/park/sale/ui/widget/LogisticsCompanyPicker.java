/*
 * Shows a confirm popup holding one non-cyclic wheel of logistics company names and reports the
 * chosen company to a listener. setCompany copies the caller's list into logisticsCompanyList and
 * presets selectCompany. initContentView then gives that same list to a CompanyAdapter and scrolls
 * the wheel to the preset entry, so setCompany should run before the content view is built.
 * Scrolling updates selectCompany, and confirming passes it to OnCompanyListener and closes the
 * popup.
 */
package com.dratavia.park.sale.ui.widget;

import android.app.Activity;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.widgets.wheelview.OnWheelChangedListener;
import com.dratavia.library.widgets.wheelview.WheelAdapter;
import com.dratavia.library.widgets.wheelview.WheelView;
import com.dratavia.park.R;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;
import com.dratavia.park.widgets.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

public class LogisticsCompanyPicker extends ConfirmPopup<View> {

    /**
     * Filled in place by setCompany and shared by reference with the adapter, so clearing and
     * refilling it is seen by the wheel without replacing the adapter.
     */
    private List<LogisticsCompanyModel> logisticsCompanyList = new ArrayList<>();

    /**
     * Current choice: null at first, preset by setCompany and overwritten on every wheel change.
     */
    private LogisticsCompanyModel selectCompany;

    private OnCompanyListener onCompanyListener;

    public LogisticsCompanyPicker(Activity activity) {
        super(activity);
        setSubmitTextColor(ContextCompat.getColor(activity, R.color.color_8B49F6));
    }

    public void setCompanyListener(OnCompanyListener onCompanyListener) {
        this.onCompanyListener = onCompanyListener;
    }

    @Override
    protected View initContentView() {
        // With auto-dismiss off, the popup closes through the dismiss() call in the confirm
        // handler below.
        setAutoDismiss(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        View contentView = View.inflate(activity, R.layout.layout_logistics_company_selector, null);
        LinearLayout mainLayout = (LinearLayout) contentView.findViewById(R.id.ll_main);
        WheelView areaWheelView = (WheelView) contentView.findViewById(R.id.wv_item_company);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // Adds 10dp of space above and below the inflated selector.
        params.setMargins(0, DensityUtils.dp2px(activity, 10), 0, DensityUtils.dp2px(activity, 10));
        mainLayout.setLayoutParams(params);
        areaWheelView.setItemPaintSize(12);
        areaWheelView.setValuePaintSize(14);
        areaWheelView.setVisibleItems(5);
        areaWheelView.setCyclic(false);
        areaWheelView.setBackgroundColor(Color.TRANSPARENT);
        areaWheelView.setAdapter(new CompanyAdapter(logisticsCompanyList));
        // indexOf gives -1 when selectCompany is null or not in the list.
        areaWheelView.setCurrentItem(logisticsCompanyList.indexOf(selectCompany));
        areaWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // newValue is the wheel index, which equals the list index because the adapter
                // reads this same list.
                selectCompany = logisticsCompanyList.get(newValue);
            }
        });
        layout.addView(contentView);
        return layout;
    }

    public void setCompany(List<LogisticsCompanyModel> list) {
        this.logisticsCompanyList.clear();
        this.logisticsCompanyList.addAll(list);
        // The loop keeps only its last assignment, so the preset is the last company in the list;
        // an empty list leaves the earlier selection in place.
        for (LogisticsCompanyModel company : list) {
            selectCompany = company;
        }
    }

    @Override
    protected void setContentViewAfter(View view) {
        super.setContentViewAfter(view);
        setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                if (onCompanyListener != null) {
                    // selectCompany can still be null here if setCompany was never given a
                    // non-empty list.
                    onCompanyListener.onCompanyPicked(selectCompany);
                }
                dismiss();
            }
        });
    }

    private class CompanyAdapter implements WheelAdapter {

        private List<LogisticsCompanyModel> logisticsCompanyList;

        public CompanyAdapter(List<LogisticsCompanyModel> logisticsCompanyList) {
            this.logisticsCompanyList = logisticsCompanyList;
        }

        @Override
        public int getItemsCount() {
            return logisticsCompanyList.size();
        }

        @Override
        public String getItem(int index) {
            // An index past the end yields an empty label instead of an exception.
            if (index < getItemsCount()) {
                return logisticsCompanyList.get(index).getName();
            } else {
                return "";
            }
        }

        @Override
        public int getMaximumLength() {
            // Fixed value reported to the wheel, independent of the real name lengths.
            return 100;
        }
    }

    public interface OnCompanyListener {
        void onCompanyPicked(LogisticsCompanyModel company);
    }
}
