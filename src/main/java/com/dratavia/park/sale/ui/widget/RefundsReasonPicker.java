/*
 * Shows a confirm popup with one non-cyclic wheel of refund reasons and passes the chosen reason
 * to a listener. setNotReceiptReason or setBeenReceiptReason fills the shared reasons list with a
 * fixed set of titles and preselects the first. initContentView builds a ReasonAdapter over that
 * list and scrolls to the preselection, so one of the setters should be called before the view is
 * built. Each wheel change updates selectReason and flags it checked, and confirming delivers the
 * reason only when one is selected and checked, then closes the popup.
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
import com.dratavia.park.sale.model.model.RefundsReasonModel;
import com.dratavia.park.widgets.popup.ConfirmPopup;

import java.util.ArrayList;
import java.util.List;

public class RefundsReasonPicker extends ConfirmPopup<View> {

    /**
     * Rebuilt in place by the two setters and read by reference from both the adapter and the
     * change listener.
     */
    private List<RefundsReasonModel> reasons = new ArrayList<>();

    /**
     * The reason under the wheel; null until a setter or a wheel change assigns it.
     */
    private RefundsReasonModel selectReason;

    private OnRefundReasonListener onRefundReasonListener;

    public RefundsReasonPicker(Activity activity) {
        super(activity);
        setSubmitTextColor(ContextCompat.getColor(activity, R.color.color_8B49F6));
    }

    public void setOnReasonPickListener(OnRefundReasonListener onRefundReasonListener) {
        this.onRefundReasonListener = onRefundReasonListener;
    }

    @Override
    protected View initContentView() {
        // With auto-dismiss off, the popup closes through the dismiss() call in the confirm
        // handler.
        setAutoDismiss(false);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER);
        View contentView = View.inflate(activity, R.layout.layout_refunds_reason_selector, null);
        LinearLayout mainLayout = (LinearLayout) contentView.findViewById(R.id.ll_main);
        WheelView areaWheelView = (WheelView) contentView.findViewById(R.id.wv_item_reason);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, DensityUtils.dp2px(activity, 10), 0, DensityUtils.dp2px(activity, 10));
        mainLayout.setLayoutParams(params);
        areaWheelView.setItemPaintSize(12);
        areaWheelView.setValuePaintSize(14);
        areaWheelView.setVisibleItems(5);
        areaWheelView.setCyclic(false);
        areaWheelView.setBackgroundColor(Color.TRANSPARENT);
        areaWheelView.setAdapter(new ReasonAdapter(reasons));
        // indexOf gives -1 when no setter has run, since selectReason is then null.
        areaWheelView.setCurrentItem(reasons.indexOf(selectReason));
        areaWheelView.addChangingListener(new OnWheelChangedListener() {
            @Override
            public void onChanged(WheelView wheel, int oldValue, int newValue) {
                // The wheel index equals the list index because the adapter wraps this same list.
                selectReason = reasons.get(newValue);
                // Marks the new reason checked; the previously selected model keeps its own flag,
                // since nothing here clears it.
                selectReason.setChecked(true);
            }
        });
        layout.addView(contentView);
        return layout;
    }

    @Override
    protected void setContentViewAfter(View view) {
        super.setContentViewAfter(view);
        super.setOnConfirmListener(new OnConfirmListener() {
            @Override
            public void onConfirm() {
                // After any setter or wheel change both conditions hold, because each of those
                // marks selectReason checked; without a setter nothing is delivered.
                if (selectReason!= null && selectReason.isChecked()) {
                    if (onRefundReasonListener != null) {
                        onRefundReasonListener.onReasonPicked(selectReason);
                    }
                }
                // Runs whether or not the listener was called.
                dismiss();
            }
        });
    }

    public void setNotReceiptReason() {
        String[] reasonsTitle = new String[]{
                "拍错/多拍/不想要了",
                "缺货",
                "未按约定时间发货",
                "其他"
        };
        // Clearing first lets the picker switch between the two reason sets without mixing their
        // entries.
        this.reasons.clear();
        for (int i = 0; i < reasonsTitle.length; i++) {
            RefundsReasonModel reason = new RefundsReasonModel();
            reason.setReason(reasonsTitle[i]);
            // Index 0 becomes the default: it is flagged checked and stored as selectReason, so
            // confirming without scrolling returns the first title.
            if (i == 0) {
                reason.setChecked(true);
                selectReason = reason;
            }
            this.reasons.add(reason);
        }
    }

    public void setBeenReceiptReason() {
        String[] reasonsTitle = new String[]{
                "拍错/多拍/不想要了",
                "质量问题",
                "实物与描述极度不符",
                "发错货",
                "包装破损",
                "不会使用/客服不理睬",
                "其他"
        };
        // Same build as setNotReceiptReason but with seven titles; the first is again the checked
        // default.
        this.reasons.clear();
        for (int i = 0; i < reasonsTitle.length; i++) {
            RefundsReasonModel reason = new RefundsReasonModel();
            reason.setReason(reasonsTitle[i]);
            if (i == 0) {
                reason.setChecked(true);
                selectReason = reason;
            }
            this.reasons.add(reason);
        }
    }

    private class ReasonAdapter implements WheelAdapter {

        private List<RefundsReasonModel> reasons;

        public ReasonAdapter(List<RefundsReasonModel> reasons) {
            this.reasons = reasons;
        }

        @Override
        public int getItemsCount() {
            return reasons.size();
        }

        @Override
        public String getItem(int index) {
            // An out-of-range index gives an empty label.
            if (index < getItemsCount()) {
                return reasons.get(index).getReason();
            } else {
                return "";
            }
        }

        @Override
        public int getMaximumLength() {
            // Fixed value reported to the wheel, independent of the real reason lengths.
            return 100;
        }
    }

    public interface OnRefundReasonListener {
        void onReasonPicked(RefundsReasonModel reason);
    }
}
