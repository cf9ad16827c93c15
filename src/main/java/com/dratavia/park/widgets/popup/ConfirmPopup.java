/*
 * Builds and shows a full-width dialog at the bottom of the screen: a 44dp header row with cancel
 * and confirm texts of equal width, then the subclass's content view at its own height. One Dialog
 * serves the popup for its whole life, but show rebuilds the view tree each time, calling
 * initContentView and then setContentViewAfter, so setters take effect on the next show. Cancel
 * and a tap outside only close the dialog.
 */
package com.dratavia.park.widgets.popup;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.park.widgets.picker.OnConfirmListener;

/**
 * A popup at the bottom of the screen: a bar with cancel and confirm over the content that the
 * subclass builds. The content is built again on every show, from the subclass's current data.
 * Confirm closes the popup first unless setAutoDismiss(false), then tells the listener.
 */
public abstract class ConfirmPopup<V extends View> {

    protected Activity activity;
    /**
     * Created once and reused across shows, so a dismiss listener set on it outlives each rebuilt
     * view tree.
     */
    private final Dialog dialog;
    private boolean autoDismiss = true;
    /**
     * Read when the header is built, so a color set after show applies from the next show on.
     */
    private int submitTextColor = Color.BLACK;
    private OnConfirmListener onConfirmListener;

    public ConfirmPopup(Activity activity) {
        this.activity = activity;
        // The title feature has to be requested before any content is set on the dialog, which is
        // why this is done here and not in show.
        dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCanceledOnTouchOutside(true);
    }

    protected abstract V initContentView();

    /**
     * Runs on each show, once the content is built.
     */
    protected void setContentViewAfter(V contentView) {
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void setSubmitTextColor(int submitTextColor) {
        this.submitTextColor = submitTextColor;
    }

    public void setAutoDismiss(boolean autoDismiss) {
        this.autoDismiss = autoDismiss;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        dialog.setOnDismissListener(onDismissListener);
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void show() {
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.addView(makeHeaderView(), new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(activity, 44)));
        // The subclass builds a fresh view here; setContentViewAfter then gets this same instance,
        // already added to root.
        V contentView = initContentView();
        root.addView(contentView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setContentViewAfter(contentView);
        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            // The transparent background replaces the dialog window's default background, so the
            // white root alone fills the full width.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    private View makeHeaderView() {
        LinearLayout header = new LinearLayout(activity);
        header.setOrientation(LinearLayout.HORIZONTAL);
        int padding = DensityUtils.dp2px(activity, 15);
        header.setPadding(padding, 0, padding, 0);

        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER_VERTICAL);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Width 0 with weight 1 on both texts splits the header in half, cancel on the left and
        // confirm aligned to the right.
        header.addView(cancel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));

        TextView submit = new TextView(activity);
        submit.setText("确定");
        submit.setTextColor(submitTextColor);
        submit.setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With setAutoDismiss(false) the popup stays open, and closing it is left to the
                // listener.
                if (autoDismiss) {
                    dismiss();
                }
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
        header.addView(submit, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return header;
    }
}
