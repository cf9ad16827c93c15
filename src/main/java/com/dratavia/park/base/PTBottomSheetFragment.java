/*
 * Base bottom sheet dialog that inflates a subclass layout once, keeps it in rootView and reuses
 * it for every dialog it creates. It makes the sheet hideable, sets the peek height to the
 * content's height after layout, and expands the sheet in onStart. It is registered with the event
 * bus from onCreate until onDestroy.
 */
package com.dratavia.park.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetBehavior;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.park.R;

/**
 * Describe: BottomSheetDialog
 */
public abstract class PTBottomSheetFragment extends BottomSheetDialogFragment {

  protected Context mContext;
  protected Dialog dialog;
  protected BottomSheetBehavior mBehavior;
  protected View rootView;

  @Override public void onAttach(Context context) {
    super.onAttach(context);
    mContext = context;
  }

  @Override public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    EventBusUtils.register(this);
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {
    dialog = super.onCreateDialog(savedInstanceState);

    // Inflation, binding and initView happen only the first time; later dialogs reuse the same
    // view, while resetView runs on every call to refresh it.
    if (rootView == null) {
      rootView = View.inflate(mContext, getLayoutResId(), null);
      ButterKnife.bind(this, rootView);
      initView();
    }
    resetView();

    dialog.setContentView(rootView);

    // design_bottom_sheet is the sheet container of the design library's dialog, so this behavior
    // controls the whole sheet.
    mBehavior = BottomSheetBehavior.from(dialog.findViewById(R.id.design_bottom_sheet));
    mBehavior.setHideable(true);
    ((View) rootView.getParent()).setBackgroundColor(Color.TRANSPARENT);
    // Posted because getHeight returns zero until the view has been laid out.
    rootView.post(new Runnable() {
      @Override public void run() {
        mBehavior.setPeekHeight(rootView.getHeight());
      }
    });

    return dialog;
  }

  @Override public void onStart() {
    super.onStart();
    // Relies on onCreateDialog having already set mBehavior.
    mBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
  }

  @Override public void onDestroy() {
    super.onDestroy();
    ((ViewGroup) rootView.getParent()).removeView(rootView);
    EventBusUtils.unregister(this);
  }

  public boolean isShowing() {
    return dialog != null && dialog.isShowing();
  }

  public abstract int getLayoutResId();

  public abstract void initView();

  public boolean resetInitView() {
    return false;
  }

  public void resetView() {
  }
}
