package com.dratavia.park.widgets.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import butterknife.ButterKnife;

/**
 * A dialog showing getLayoutId() (its root is mRootView) without a title or frame. The views are
 * bound when the constructor returns, so a subclass can use them right after super(...). A theme
 * of 0 is the context's default dialog theme.
 */
public abstract class BasicDialog extends Dialog {

    protected Context mContext;
    protected View mRootView;

    public BasicDialog(Context context) {
        this(context, 0);
    }

    public BasicDialog(Context context, int themeResId) {
        super(context, themeResId);
        mContext = context;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        mRootView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(mRootView);
        if (getWindow() != null) {
            getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        ButterKnife.bind(this);
    }

    protected abstract int getLayoutId();
}
