/*
 * A bottom sheet with two text rows whose labels are set in initView. A tap on either row closes
 * the sheet. Only a tap on tv_first, with a listener set, also reaches the caller through
 * OnSelectListener.onFirst.
 */
package com.dratavia.park.activities.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

/**
 * Sheet that asks to confirm cancelling a booked activity: the first row confirms, the last one
 * only closes the sheet.
 */
public class ActivitiesCancelFragment extends PTBottomSheetFragment {

    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    /**
     * Optional: it stays null until setSelectListener is called, and until then a confirm tap only
     * closes the sheet.
     */
    private OnSelectListener mSelectListener;

    public void setSelectListener(OnSelectListener selectListener) {
        this.mSelectListener = selectListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_activities_cancel;
    }

    @Override
    public void initView() {
        tvFirst.setText(getString(R.string.activities_cancel_sign_up));
        tvCancel.setText(getString(R.string.cancel));
    }

    @OnClick({R.id.tv_first, R.id.tv_cancel})
    public void onClick(View v) {
        // dismiss is called before onFirst, so the sheet is already closing when the caller
        // reacts; a tv_cancel tap takes only this step.
        dismiss();
        if (v.getId() == R.id.tv_first && mSelectListener != null) {
            mSelectListener.onFirst();
        }
    }

    public interface OnSelectListener {
        void onFirst();
    }
}
