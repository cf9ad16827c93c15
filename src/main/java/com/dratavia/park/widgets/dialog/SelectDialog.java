/*
 * A confirmation dialog assembled through its Builder, which collects a description, up to three
 * button texts with their click listeners, and the cancel and dim flags. build() passes the
 * builder to the private constructor. The constructor copies those values onto the bound views and
 * into final fields, so later changes to the builder do not reach a dialog that is already built.
 * Clicks on the three buttons all arrive at onViewClicked, which chooses the listener by view id.
 */
package com.dratavia.park.widgets.dialog;

import android.content.Context;
import android.support.annotation.StringRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;

public class SelectDialog extends BasicDialog {
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.tv_sure)
    TextView tvSure;

    final private OnNegativeClickListener mOnNegativeClickListener;

    final private OnPositiveClickListener mOnPositiveClickListener;

    final private OnSureClickListener mOnSureClickListener;

    /**
     * Uses tvDes and the other bound views right after super returns, so the base class must
     * already have bound them by then. A text view is shown only when its text is non-empty;
     * otherwise it keeps the visibility it has in the layout.
     */
    private SelectDialog(final Builder builder) {
        super(builder.mContext);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        // With transparent set, the dim amount drops to 0 so the screen behind is not darkened;
        // getWindow() is checked for null first.
        if (builder.transparent && (getWindow() != null)) {
            getWindow().setDimAmount(0f);
        }

        String desc = builder.mDesc;
        if (!TextUtils.isEmpty(desc)) {
            tvDes.setVisibility(View.VISIBLE);
            tvDes.setText(desc);
        }

        String left = builder.mLeft;
        if (!TextUtils.isEmpty(left)) {
            llTab.setVisibility(View.VISIBLE);
            tvLeft.setVisibility(View.VISIBLE);
            tvLeft.setText(left);
        }

        String right = builder.mRight;
        if (!TextUtils.isEmpty(right)) {
            llTab.setVisibility(View.VISIBLE);
            tvRight.setVisibility(View.VISIBLE);
            tvRight.setText(right);
        }

        String sure = builder.mSure;
        if (!TextUtils.isEmpty(sure)) {
            // This runs after the left and right checks, so a sure text hides the tab row even
            // when left or right texts were set. For example, with all three set only the single
            // sure button is visible.
            llTab.setVisibility(View.GONE);
            tvSure.setVisibility(View.VISIBLE);
            tvSure.setText(sure);
        }

        mOnNegativeClickListener = builder.mOnNegativeClickListener;
        mOnPositiveClickListener = builder.mOnPositiveClickListener;
        mOnSureClickListener = builder.mOnSureClickListener;
    }

    /**
     * Defaults are cancelable and cancelable by outside touch, both true, and transparent false;
     * setters return the builder so calls can be chained.
     */
    public static class Builder {
        String mDesc;
        String mLeft;
        String mRight;
        String mSure;
        Context mContext;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        boolean transparent;
        OnNegativeClickListener mOnNegativeClickListener;
        OnPositiveClickListener mOnPositiveClickListener;
        OnSureClickListener mOnSureClickListener;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setDesc(String desc) {
            this.mDesc = desc;
            return this;
        }

        /**
         * Resolves the string resource at once through mContext, so the builder must have been
         * given a non-null context.
         */
        public Builder setDesc(@StringRes int desc) {
            this.mDesc = mContext.getResources().getString(desc);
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

        /**
         * A null or empty text leaves the button hidden, but the listener is still stored.
         */
        public Builder setNegativeButton(String left, OnNegativeClickListener listener) {
            this.mLeft = left;
            this.mOnNegativeClickListener = listener;
            return this;
        }

        public Builder setPositiveButton(String right, OnPositiveClickListener listener) {
            this.mRight = right;
            this.mOnPositiveClickListener = listener;
            return this;
        }

        public Builder setSureButton(String sure, OnSureClickListener listener) {
            this.mSure = sure;
            this.mOnSureClickListener = listener;
            return this;
        }

        /**
         * Each call creates a separate dialog from the builder's current values.
         */
        public SelectDialog build() {
            return new SelectDialog(this);
        }
    }

    public interface OnNegativeClickListener {
        void onClick(SelectDialog dialog);
    }

    public interface OnPositiveClickListener {
        void onClick(SelectDialog dialog);
    }

    public interface OnSureClickListener {
        void onClick(SelectDialog dialog);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_confirmation_dialog;
    }

    @OnClick({R.id.tv_left, R.id.tv_right, R.id.tv_sure})
    public void onViewClicked(View view) {
        // The handler never dismisses the dialog itself; each listener receives the dialog to do
        // that. A null listener makes the click do nothing.
        switch (view.getId()) {
            case R.id.tv_left:
                if (mOnNegativeClickListener != null) {
                    mOnNegativeClickListener.onClick(this);
                }
                break;
            case R.id.tv_right:
                if (mOnPositiveClickListener != null) {
                    mOnPositiveClickListener.onClick(this);
                }
                // falls through: the sure listener runs for the right button too
            case R.id.tv_sure:
                if (mOnSureClickListener != null) {
                    mOnSureClickListener.onClick(this);
                }
                break;
        }
    }

}
