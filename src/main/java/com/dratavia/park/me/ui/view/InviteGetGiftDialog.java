/*
 * A dialog, assembled through its Builder, shows the gift description with one range of text
 * coloured and passes taps on its sure button to a listener. The Builder gathers the context,
 * theme, cancel flags and listener. build passes them to a private constructor, which applies the
 * flags and fills in the text. The constructor uses tvDes as soon as super returns, so it depends
 * on BasicDialog having bound the views by then.
 */
package com.dratavia.park.me.ui.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.widgets.dialog.BasicDialog;

public class InviteGetGiftDialog extends BasicDialog {

    @BindView(R.id.tv_des)
    TextView tvDes;

    private InviteGetGiftDialog(Builder builder) {
        this(builder, 0);
    }

    private InviteGetGiftDialog(Builder builder, int theme) {
        super(builder.mContext, theme);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        mOnSureClickListener = builder.mOnSureClickListener;
        SpannableString s = new SpannableString(getContext().getString(R.string.get_gift_dialog2));
        ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#8B49F6"));
        // The end index is exclusive, so characters 8 through 12 take the colour, five in all. The
        // string must be at least 13 characters long or setSpan throws.
        s.setSpan(span, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvDes.setText(s);
    }

    private OnSureClickListener mOnSureClickListener;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_invite_get_gift_dialog;
    }

    @OnClick({R.id.btn_sure})
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_sure) {
            if (mOnSureClickListener != null) {
                // The dialog is not dismissed here. It is handed to the listener, which decides
                // whether to close it. With no listener set, the tap does nothing.
                mOnSureClickListener.onClick(this);
            }
        }
    }

    public interface OnSureClickListener {
        void onClick(InviteGetGiftDialog dialog);

    }

    public static class Builder {
        Context mContext;
        int mTheme;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        OnSureClickListener mOnSureClickListener;


        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTheme(int theme) {
            this.mTheme = theme;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            this.canceledOnTouchOutside = cancelable;
            return this;
        }


        public Builder setSureButton(OnSureClickListener listener) {
            mOnSureClickListener = listener;
            return this;
        }


        public InviteGetGiftDialog build() {
            // Both branches end in the two-argument constructor. A theme of 0 simply goes through
            // the one that forwards 0.
            if (mTheme == 0) {
                return new InviteGetGiftDialog(this);
            } else {
                return new InviteGetGiftDialog(this, mTheme);
            }
        }
    }


}
