/*
 * Bottom sheet that offers four actions on an evaluation picture: take a photo, pick one from the
 * album, delete it, or cancel. All four bound views route their clicks into the single onClick.
 * The three action views call the matching method on the listener passed to
 * selectEvaluateIconListener and then close the sheet, while cancel only closes it. The listener
 * has to be set before any action view is tapped.
 */
package com.dratavia.park.me.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class EvaluateIconSelectBottomFragment extends PTBottomSheetFragment implements View.OnClickListener {

    @BindView(R.id.tv_evaluate_take_photo)
    TextView tvEvaluateTakePhoto;
    @BindView(R.id.tv_evaluate_select_album)
    TextView tvEvaluateSelectAlbum;
    @BindView(R.id.tv_evaluate_cancel)
    TextView tvEvaluateCancel;
    @BindView(R.id.tv_delete_evaluate_icon)
    TextView tvDeleteEvaluateIcon;

    /**
     * Receives the chosen action. It is kept until another call to selectEvaluateIconListener
     * replaces it.
     */
    SelectEvaluateIconListener listener;


    @Override
    public void initView() {
    }

    public void selectEvaluateIconListener(SelectEvaluateIconListener listener) {
        this.listener = listener;
    }

    @Override
    @OnClick({R.id.tv_evaluate_cancel, R.id.tv_evaluate_take_photo, R.id.tv_evaluate_select_album, R.id.tv_delete_evaluate_icon})
    public void onClick(View view) {
        // Dispatches on the view id. An id outside the four bound views matches no case and does
        // nothing.
        switch (view.getId()) {
            case R.id.tv_evaluate_cancel:
                dismiss();
                break;
            case R.id.tv_evaluate_take_photo:
                listener.takePhoto();
                dismiss();
                break;
            case R.id.tv_evaluate_select_album:
                listener.selectAlbum();
                dismiss();
                break;
            case R.id.tv_delete_evaluate_icon:
                listener.deleteIcon();
                dismiss();
                break;
        }
    }


    public interface SelectEvaluateIconListener {
        void takePhoto();

        void selectAlbum();

        void deleteIcon();
    }

    @Override
    public int getLayoutResId() {
        // This layout must contain all four ids bound above.
        return R.layout.layout_evaluate_icon_bottom;
    }


    @Override
    public void dismiss() {
        super.dismiss();
    }
}
