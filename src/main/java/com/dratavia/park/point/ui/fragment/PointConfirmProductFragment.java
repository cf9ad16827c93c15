/*
 * Shows a bottom-sheet confirmation with a title and cancel and confirm buttons, and passes the
 * choice to an optional listener. setTitle only stores the text and resetView copies it into the
 * title view, so the title must be set before resetView runs for it to appear.
 */
package com.dratavia.park.point.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class PointConfirmProductFragment extends PTBottomSheetFragment {
    @BindView(R.id.tv_title)
    TextView tvTitle;

    String title;
    OnItemClickListener mOnItemClickListener;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void initView() {

    }

    @Override
    public void resetView() {
        tvTitle.setText(title);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_point_exchange_confrim;
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onClick(View view) {
        // The sheet is dismissed before either callback runs, and a tap still dismisses it when no
        // listener is set.
        dismiss();
        switch (view.getId()) {
            case R.id.tv_cancel:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onCancel();
                }
                break;
            case R.id.tv_confirm:
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onConfirm();
                }
                break;
        }
    }

    public interface OnItemClickListener {

        void onCancel();

        void onConfirm();
    }
}
