/*
 * Shows a dialog with an update picture and a download progress bar. It is created through the
 * nested Builder, which collects the context, theme and cancel flags before the dialog is
 * constructed. Callers build it, then push progress values through setTvProgress.
 */
package com.dratavia.park.main.ui.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.park.R;
import com.dratavia.park.widgets.DownloadProgressView;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.dialog.BasicDialog;
import com.dratavia.park.widgets.vlayout.DownLoadProgressView;

public class DownloadDialog extends BasicDialog {

    @BindView(R.id.iv_update)
    ImageView ivUpdate;

    @BindView(R.id.iv_car)
    ImageView ivCar;

    @BindView(R.id.view_progress)
    DownLoadProgressView viewProgress;

    @BindView(R.id.tv_progress)
    TextView tvProgress;

    @BindView(R.id.download_progress)
    DownloadProgressView progressView;

    private DownloadDialog(Builder builder) {
        this(builder, 0);
    }

    /**
     * The cancel flags are copied from the Builder here, so changing the Builder after build()
     * does not affect a dialog that already exists.
     */
    private DownloadDialog(Builder builder, int themeResId) {
        super(builder.mContext, themeResId);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);

        // The cast assumes the layout places a ParkFrescoImageView at iv_update; any other view
        // type there throws ClassCastException.
        ParkFrescoImageView iv = (ParkFrescoImageView) findViewById(R.id.iv_update);
        iv.setImageRes(R.drawable.img_modal_update_pic);
    }

    /**
     * Passes the value unchanged to progressView only; tvProgress and viewProgress are not touched
     * here.
     */
    public void setTvProgress(float progress) {
        progressView.setProgress(progress);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_download_dialog;
    }

    public static class Builder {
        Context mContext;
        int mTheme;

        /**
         * Both flags default to true, so the dialog can be cancelled with back or by touching
         * outside unless the caller turns that off.
         */
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;

        public Builder(Context context) {this.mContext = context;}

        public Builder setTheme(int themeId) {
            this.mTheme = themeId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public DownloadDialog build() {
            // A theme of 0 means setTheme was never called with a real id, so the one-argument
            // constructor is used.
            if (mTheme == 0) {
                return new DownloadDialog(this);
            } else {
                return new DownloadDialog(this, mTheme);
            }
        }

    }

}
