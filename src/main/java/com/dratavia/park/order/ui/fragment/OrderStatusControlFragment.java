/*
 * A bottom sheet with an optional title, up to two action rows and a cancel row. setItemName
 * stores the three labels, and resetView shows each label's view only when its text is non-empty
 * and hides it otherwise. A tap on any of the three rows closes the sheet first and then reports
 * that row to the listener, if one has been set.
 */
package com.dratavia.park.order.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.StringUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class OrderStatusControlFragment extends PTBottomSheetFragment {

    /**
     * Title text. When StringUtils.isEmpty accepts it, resetView hides the title view instead of
     * showing it.
     */
    String title;
    String operateName;
    String opeSecondName;

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_operate)
    TextView tvOperate;
    @BindView(R.id.tv_operate_two)
    TextView tvOperateTwo;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    OnItemClickListener mOnItemClickListener;

    /**
     * Only stores the strings and touches no view. The labels appear only once resetView runs, so
     * call this before that point.
     */
    public void setItemName(String title, String operateName,String opeSecondName){
        this.title = title;
        this.operateName = operateName;
        this.opeSecondName = opeSecondName;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_order_status_control;
    }

    @Override
    public void initView() {

    }

    @Override
    public void resetView() {
        // All three blocks use the same rule. Text that StringUtils.isEmpty accepts leaves its
        // view GONE, and any other text is shown. For example, setItemName("Cancel order",
        // "Confirm", "") shows the title and the first action but hides the second action row.
        if (!StringUtils.isEmpty(title)){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(title);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(operateName)){
            tvOperate.setVisibility(View.VISIBLE);
            tvOperate.setText(operateName);
        }else {
            tvOperate.setVisibility(View.GONE);
        }
        if (!StringUtils.isEmpty(opeSecondName)){
            tvOperateTwo.setVisibility(View.VISIBLE);
            tvOperateTwo.setText(opeSecondName);
        }else {
            tvOperateTwo.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_operate, R.id.tv_operate_two, R.id.tv_cancel})
    public void onClick(View view){
        // Every row dismisses before its callback, including cancel. With no listener set, a tap
        // only closes the sheet.
        dismiss();
        switch (view.getId()){
            case R.id.tv_operate:
                if (mOnItemClickListener != null) mOnItemClickListener.onOperate();
                break;
            case R.id.tv_operate_two:
                if (mOnItemClickListener != null) mOnItemClickListener.onOperateSecond();
                break;
            case R.id.tv_cancel: // 取消
                if (mOnItemClickListener != null) mOnItemClickListener.onCancel();
                break;
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * One method per clickable row, chosen by the tapped view's id in onClick.
     */
    public static interface OnItemClickListener{
        void onOperate();
        void onOperateSecond();
        void onCancel();
    }
}
