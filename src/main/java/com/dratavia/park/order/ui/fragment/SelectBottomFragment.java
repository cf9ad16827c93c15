/*
 * A bottom sheet with two choice rows and a cancel row, whose labels initView sets from string
 * resources. For the two choice rows the listener is called before the sheet is dismissed. Cancel
 * only dismisses and reports nothing.
 */
package com.dratavia.park.order.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class SelectBottomFragment extends PTBottomSheetFragment {

    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    OnSelectListener mSelectListener;

    public void setSelectListener(OnSelectListener mSelectListener){
        this.mSelectListener = mSelectListener;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_select_bottom;
    }

    @Override
    public void initView() {
        // Labels are set here rather than taken from the layout. onFirst therefore corresponds to
        // the first resource label and onSecond to the second.
        tvFirst.setText(getString(R.string.select_from_the_album));
        tvSecond.setText(getString(R.string.take_a_picture));
        tvCancel.setText(getString(R.string.cancel));
    }

    @OnClick({R.id.tv_first, R.id.tv_second, R.id.tv_cancel})
    public void onClick(View v) {
        // The two choice rows call the listener without a null check, so setSelectListener must be
        // called before either row can be tapped.
        switch (v.getId()) {
            case R.id.tv_first:
                mSelectListener.onFirst();
                dismiss();
                break;
            case R.id.tv_second:
                mSelectListener.onSecond();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }


    /**
     * There is no cancel method, because tapping cancel only closes the sheet.
     */
    public static interface OnSelectListener {
        void onFirst();

        void onSecond();
    }
}
