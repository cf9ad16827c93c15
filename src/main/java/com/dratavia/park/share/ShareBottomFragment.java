/*
 * Bottom sheet that offers five share targets plus a cancel button, and reports the chosen target
 * to an OnShareClickListener before closing. The toggle methods only record flags, and initView
 * reads them to show or hide the QQ friend, QQ zone and Sina Weibo entries. The toggles must
 * therefore be called before the view is initialised, since later calls do not change a sheet that
 * is already shown. setOnShareListener must be called before any share entry is clicked, because
 * onClick calls the listener directly.
 */
package com.dratavia.park.share;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

public class ShareBottomFragment extends PTBottomSheetFragment {


    /** 分享相关 */
    OnShareClickListener onShareClickListener;

    private boolean showQQFriend = true;    // 默认显示qq好友
    private boolean showQQZone = true;      // 默认显示qq空间
    private boolean showSinaWeibo = true;   // 默认显示新浪微博

    public void setOnShareListener(OnShareClickListener listener) {
        this.onShareClickListener = listener;
    }

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ll_wechat_friend_circle)
    LinearLayout llWechatFriendCircle;
    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.ll_qq_zone)
    LinearLayout llQqZone;
    @BindView(R.id.ll_qq_friend)
    LinearLayout llQqFriend;
    @BindView(R.id.ll_sina_weibo)
    LinearLayout llSinaWeibo;

    @Override
    public void initView() {
        // Title and cancel text come from string resources, which keeps them localisable.
        tvTitle.setText(getString(R.string.share_action));
        tvCancel.setText(getString(R.string.cancel));
        llQqFriend.setVisibility(showQQFriend ? View.VISIBLE : View.GONE);
        llQqZone.setVisibility(showQQZone ? View.VISIBLE : View.GONE);
        llSinaWeibo.setVisibility(showSinaWeibo ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_share_bottom;
    }

    @OnClick({R.id.ll_wechat_friend_circle, R.id.ll_wechat, R.id.ll_qq_zone, R.id.ll_qq_friend, R.id.ll_sina_weibo, R.id.tv_cancel})
    public void onClick(View view) {
        // Each share entry notifies the listener first and then dismisses. Cancel only dismisses
        // and does not call onCancel.
        switch (view.getId()) {
            case R.id.ll_wechat_friend_circle:
                onShareClickListener.onWechatFriend();
                dismiss();
                break;
            case R.id.ll_wechat:
                onShareClickListener.onWechat();
                dismiss();
                break;
            case R.id.ll_qq_zone:
                onShareClickListener.onQQZone();
                dismiss();
                break;
            case R.id.ll_qq_friend:
                onShareClickListener.onQQFriend();
                dismiss();
                break;
            case R.id.ll_sina_weibo:
                onShareClickListener.onSinaWeibo();
                dismiss();
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
        }
    }


    /**
     * One callback per share target; onClick invokes each target callback on the matching tap.
     */
    public interface OnShareClickListener {
        void onCancel();

        void onWechatFriend();

        void onWechat();

        void onQQZone();

        void onQQFriend();

        void onSinaWeibo();
    }

    /**
     * Gives every callback an empty body, so a caller overrides only the targets it handles. Being
     * abstract, it can only be used through a subclass.
     */
    public abstract static class SimpleOnShareClickListener implements OnShareClickListener {
        @Override
        public void onCancel() {

        }

        @Override
        public void onWechatFriend() {

        }

        @Override
        public void onWechat() {

        }

        @Override
        public void onQQZone() {

        }

        @Override
        public void onQQFriend() {

        }

        @Override
        public void onSinaWeibo() {

        }
    }

    /**
     * 是否显示QQ好友
     */
    public void toggleQQFriend(boolean isShow) {
        showQQFriend = isShow;
    }

    /**
     * 是否显示QQ空间
     */
    public void toggleQQZone(boolean isShow) {
        showQQZone = isShow;
    }

    /**
     * 是否显示新浪微博
     */
    public void toggleSinaWeibo(boolean isShow) {
        showSinaWeibo = isShow;
    }

    /**
     * Simply passes to the superclass; every branch of onClick closes the sheet through here.
     */
    @Override
    public void dismiss() {
        super.dismiss();
    }
}
