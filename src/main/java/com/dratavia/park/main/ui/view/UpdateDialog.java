/*
 * Update prompt dialog built through its nested Builder, which collects a theme, cancel rules and
 * two click callbacks before build creates the dialog. The constructor applies those settings and
 * loads the update picture. Clicks on the two buttons are then sent to the matching stored
 * callback.
 */
package com.dratavia.park.main.ui.view;

import android.content.Context;
import android.view.View;

import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.dialog.BasicDialog;

public class UpdateDialog extends BasicDialog {

  private OnPositiveClickListener mOnPositiveClickListener;
  private OnNegativeClickListener mOnNegativeClickListener;

  private UpdateDialog(Builder builder) {
    this(builder, 0);
  }

  /**
   * A theme of 0 is passed straight to the base dialog. The image view is looked up on the dialog,
   * so the layout from getLayoutId must already be inflated.
   */
  private UpdateDialog(Builder builder, int theme) {
    super(builder.mContext, theme);
    setCancelable(builder.cancelable);
    setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
    mOnNegativeClickListener = builder.mOnNegativeClickListener;
    mOnPositiveClickListener = builder.mOnPositiveClickListener;

    ParkFrescoImageView imageView = (ParkFrescoImageView) findViewById(R.id.iv_update);
    imageView.setImageRes(R.drawable.img_modal_update_pic);
  }

  @Override protected int getLayoutId() {
    return R.layout.layout_update_dialog;
  }

  /**
   * btn_update calls the negative listener and btn_cancel calls the positive one. Nothing is
   * dismissed here, so each callback must close the dialog itself if it wants to.
   */
  @OnClick({ R.id.btn_update, R.id.btn_cancel })
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.btn_update:
        if (mOnNegativeClickListener != null) {
          mOnNegativeClickListener.onClick(this);
        }
        break;
      case R.id.btn_cancel:
        if (mOnPositiveClickListener != null) {
          mOnPositiveClickListener.onClick(this);
        }
        break;
    }
  }

  public interface OnPositiveClickListener {

    void onClick(UpdateDialog dialog);
  }

  public interface OnNegativeClickListener {

    void onClick(UpdateDialog dialog);
  }

  public static class Builder {

    Context mContext;
    int mTheme;
    /**
     * Both default to true, so without the setters the dialog closes on back and on a tap outside
     * it.
     */
    boolean cancelable = true;
    boolean canceledOnTouchOutside = true;
    OnPositiveClickListener mOnPositiveClickListener;
    OnNegativeClickListener mOnNegativeClickListener;

    public Builder(Context context) {
      mContext = context;
    }

    public Builder setTheme(int theme) {
      mTheme = theme;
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

    public Builder setNegativeButton(OnNegativeClickListener onNegativeClickListener) {
      mOnNegativeClickListener = onNegativeClickListener;
      return this;
    }

    public Builder setPositiveButton(OnPositiveClickListener onPositiveClickListener) {
      mOnPositiveClickListener = onPositiveClickListener;
      return this;
    }

    /**
     * An unset theme stays 0 and goes through the one-argument constructor; any other value is
     * passed through.
     */
    public UpdateDialog build() {
      if (mTheme == 0) {
        return new UpdateDialog(this);
      }
      return new UpdateDialog(this, mTheme);
    }
  }
}
