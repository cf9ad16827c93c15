/*
 * A dialog, assembled through its Builder, shows one member privilege: a title, an explanation, a
 * description, an icon chosen by privilege type, and a sure button. The button's label and
 * clickability depend on the type, the status and the login state. Taps on the button hand the
 * dialog and the privilege object to a listener. After the caller acts, setStatusComplete marks
 * that same object complete and locks the button for gift and coupon privileges. The object is
 * kept by reference, so the caller's instance is the one that gets updated.
 */
package com.dratavia.park.me.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.park.R;
import com.dratavia.park.me.model.entity.MemberPrivilegeListBean;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.dialog.BasicDialog;

/**
 * 会员特权详情对话框
 */
public class MemberPrivilegeDialog extends BasicDialog {

    /**
     * These type values are compared with getType() by calling equals on the constants, so a null
     * type matches none of them.
     */
    public static final String TYPE_GITF = "gifts";
    public static final String TYPE_COUPON = "coupon";
    public static final String TYPE_CHILD_BIRTHDAY = "child_birthday";
    public static final String TYPE_USER_BIRTHDAY = "user_birthday";
    public static final String TYPE_INTEGRAL = "integral";
    /**
     * These status values are compared with getStatus(). A status that matches none of them leaves
     * the button with whatever label it already has.
     */
    public static final String STATUS_DISABLE = "disable";
    public static final String STATUS_USABLE = "usable";
    public static final String STATUS_COMPLETE = "complete";

    @BindView(R.id.iv_title) ImageView ivTitle;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.tv_subtitle) TextView tvSubtitle;
    @BindView(R.id.tv_des) TextView tvDes;
    @BindView(R.id.btn_sure) TextView btnSure;

    private OnSureClickListener mOnSureClickListener;
    /**
     * This stays null when the Builder was given no privilege, and setStatusComplete needs it to
     * be set.
     */
    private MemberPrivilegeListBean.MemberPrivilegeBean memberPrivilegeBean;

    private MemberPrivilegeDialog(Builder builder) {
        this(builder, 0);
    }

    private MemberPrivilegeDialog(Builder builder, int themeResId) {
        super(builder.mContext, themeResId);
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        mOnSureClickListener = builder.mOnSureClickListener;
        // The button starts non-clickable. Each branch below re-enables it only for states where a
        // tap leads somewhere.
        btnSure.setClickable(false);
        // With no privilege, the views keep their existing contents and the button stays
        // non-clickable.
        if (builder.privilegeBean != null) {
            memberPrivilegeBean = builder.privilegeBean;
            tvTitle.setText(builder.privilegeBean.getTitle());
            tvSubtitle.setText(builder.privilegeBean.getExplain_title());
            tvSubtitle.getPaint().setFakeBoldText(true);//加粗
            tvDes.setText(builder.privilegeBean.getSubtitle());
            // Example: type "gifts" with status "usable" shows the claim label and makes the
            // button clickable. With "disable" or "complete" it stays non-clickable.
            if (TYPE_GITF.equals(builder.privilegeBean.getType())) {
                ivTitle.setImageResource(R.drawable.icon_24_giftbox_p);
                if (STATUS_DISABLE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("不可领取");
                } else if (STATUS_USABLE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("领取礼包");
                    btnSure.setClickable(true);
                } else if (STATUS_COMPLETE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("已领取过");
                }
            } else if (TYPE_COUPON.equals(builder.privilegeBean.getType())) {
                ivTitle.setImageResource(R.drawable.icon_24_coupon_p);
                if (STATUS_DISABLE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("不可领取");
                } else if (STATUS_USABLE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("领取优惠券");
                    btnSure.setClickable(true);
                } else if (STATUS_COMPLETE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("已领取过");
                }
                // When the user is logged out, only the label is replaced. The clickability set
                // above is kept, so a usable coupon stays tappable.
                if (!AccountHelper.isLogin()) {
                    btnSure.setText("登录后可查看领取资格");
                }

            } else if (TYPE_USER_BIRTHDAY.equals(builder.privilegeBean.getType())) {
                ivTitle.setImageResource(R.drawable.icon_24_cake_p);
                if (STATUS_DISABLE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("完善生日");
                    btnSure.setClickable(true);
                } else if (STATUS_COMPLETE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("已完善生日");
                }
            } else if (TYPE_CHILD_BIRTHDAY.equals(builder.privilegeBean.getType())) {
                ivTitle.setImageResource(R.drawable.icon_24_kid_birthday_p);
                if (STATUS_DISABLE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("完善孩子生日");
                    btnSure.setClickable(true);
                } else if (STATUS_COMPLETE.equals(builder.privilegeBean.getStatus())) {
                    btnSure.setText("已完善孩子生日");
                }
            } else if (TYPE_INTEGRAL.equals(builder.privilegeBean.getType())) {
                ivTitle.setImageResource(R.drawable.icon_24_piggy_bank_p);
                btnSure.setText("去购买");
                btnSure.setClickable(true);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_member_privilege;
    }

    /**
     * This requires a privilege from the Builder, since it writes to memberPrivilegeBean. Only the
     * gift and coupon types change the button; other types just record the new status.
     */
    public void setStatusComplete() {
        memberPrivilegeBean.setStatus(STATUS_COMPLETE);
        if (TYPE_GITF.equals(memberPrivilegeBean.getType())) {
            btnSure.setText("已领取过");
            btnSure.setClickable(false);
        } else if (TYPE_COUPON.equals(memberPrivilegeBean.getType())) {
            btnSure.setText("已领取过");
            btnSure.setClickable(false);
        }
    }

    @OnClick(R.id.btn_sure)
    public void onViewClicked(View view) {
        int viewId = view.getId();
        if (viewId == R.id.btn_sure) {
            if (mOnSureClickListener != null) {
                // A touch reaches this only while the button is clickable, as set in the
                // constructor and in setStatusComplete.
                mOnSureClickListener.onClick(this, memberPrivilegeBean);
            }
        }
    }

    public interface OnSureClickListener {
        void onClick(MemberPrivilegeDialog dialog, MemberPrivilegeListBean.MemberPrivilegeBean bean);
    }

    /**
     * By default the dialog is cancelable and also closes on an outside touch. A theme left at 0
     * uses the constructor that passes 0.
     */
    public static class Builder {

        Context mContext;
        int mTheme;
        boolean cancelable = true;
        boolean canceledOnTouchOutside = true;
        OnSureClickListener mOnSureClickListener;
        MemberPrivilegeListBean.MemberPrivilegeBean privilegeBean;

        public Builder(Context context) {
            this.mContext = context;
        }

        public Builder setTheme(int theme) {
            this.mTheme = theme;
            return this;
        }

        public Builder setPrivilegeBean(MemberPrivilegeListBean.MemberPrivilegeBean bean) {
            this.privilegeBean = bean;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean cancelable) {
            this.canceledOnTouchOutside = cancelable;
            return this;
        }


        public Builder setSureButton(OnSureClickListener listener) {
            mOnSureClickListener = listener;
            return this;
        }


        public MemberPrivilegeDialog build() {
            if (mTheme == 0) {
                return new MemberPrivilegeDialog(this);
            } else {
                return new MemberPrivilegeDialog(this, mTheme);
            }
        }
    }
}
