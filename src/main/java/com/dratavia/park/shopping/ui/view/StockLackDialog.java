/*
 * Dialog that tells the user stock is short, created through its Builder. The Builder collects the
 * cancel behaviour, an optional theme and the confirm listener, and build() hands them to a
 * private constructor that applies them to the BasicDialog. Callers fill the title and message
 * with the two setters. The button passes this dialog to the listener, so the caller decides when
 * to dismiss it.
 */
package com.dratavia.park.shopping.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.widgets.dialog.BasicDialog;

public class StockLackDialog extends BasicDialog{

    private OnConfirmClickListener onConfirmClickListener;

    @BindView(R.id.btn_i_know)
    Button btnIKnow;
    @BindView(R.id.tv_stock_lack)
    TextView tvStockLack;
    @BindView(R.id.tv_stock_title)
    TextView tvStockTitle;

    /**
     * The click does not dismiss the dialog by itself, and with no listener set it does nothing.
     */
    @OnClick({R.id.btn_i_know})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_i_know:
                if (onConfirmClickListener != null) {
                    onConfirmClickListener.onConfirmClick(this);
                }
                break;
        }
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(StockLackDialog dialog);
    }

    /**
     * Writes into a bound view field, so call it only after the dialog's views are bound.
     */
    public void setTvStockLack(String str) {
        tvStockLack.setText(str);
    }

    public void setTvStockTitle(String str) {
        tvStockTitle.setText(str);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_dialog_stock_lack;
    }

    public static class Builder {
        Context context;
        /**
         * Both flags default to true, so without the setters the dialog can be cancelled and
         * closed by touching outside it.
         */
        boolean cancleable = true;
        OnConfirmClickListener onConfirmClickListener;
        boolean canceledOnTouchOutside = true;
        /**
         * A value of 0 means no theme was chosen.
         */
        int mTheme;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTheme(int theme) {
            mTheme = theme;
            return this;
        }

        public Builder setCancelable(boolean cancleable) {
            this.cancleable = cancleable;
            return this;
        }

        public Builder setCanceledOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setOnConfirmClickListener(OnConfirmClickListener onConfirmClickListener) {
            this.onConfirmClickListener = onConfirmClickListener;
            return this;
        }

        public StockLackDialog build() {
            // Theme 0 takes the single-argument constructor, which passes 0 on itself, so both
            // paths end in the same constructor.
            if (mTheme == 0) {
                return new StockLackDialog(this);
            } else {
                return new StockLackDialog(this, mTheme);
            }
        }
    }

    private StockLackDialog(Builder b) {
        this(b, 0);
    }

    private StockLackDialog(Builder b, int themeResId) {
        super(b.context, themeResId);
        // The cancel flags are applied after super has built the dialog, so they act on that
        // dialog.
        setCancelable(b.cancleable);
        setCanceledOnTouchOutside(b.canceledOnTouchOutside);
        onConfirmClickListener = b.onConfirmClickListener;
    }
}
