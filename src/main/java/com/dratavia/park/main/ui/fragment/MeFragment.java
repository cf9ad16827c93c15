/*
 * Drives the personal-center screen: it shows the logged-in account's avatar, nickname, card
 * number, member level, points and sign-in state, shows a count badge for each order status, and
 * routes taps to detail activities. On each resume with an account logged in, it repaints the
 * profile from AccountHelper and asks the presenter for order counts and puzzle fragments; the
 * presenter answers through the MeContract.View callbacks here. Most taps go through checkLogin,
 * which sends logged-out users to the sign-in screen instead. Event-bus subscribers reset the
 * views on logout and re-post a registration success as further events.
 */
package com.dratavia.park.main.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.activities.ui.activity.MyActivitiesActivity;
import com.dratavia.park.base.PTMVPLazyFragment;
import com.dratavia.park.card.ui.activity.CardCouponsActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.main.contract.MeContract;
import com.dratavia.park.main.di.component.DaggerMeComponent;
import com.dratavia.park.main.di.module.MeModule;
import com.dratavia.park.main.model.model.SignInData;
import com.dratavia.park.main.presenter.MePresenter;
import com.dratavia.park.main.ui.view.JigsawFragmentDialog;
import com.dratavia.park.me.model.entity.UserInfoBean;
import com.dratavia.park.me.model.entity.UserOrderCountBean;
import com.dratavia.park.me.ui.activity.AddressListActivity;
import com.dratavia.park.me.ui.activity.BookingManagerActivity;
import com.dratavia.park.me.ui.activity.EvaluateManagerActivity;
import com.dratavia.park.me.ui.activity.FavoritesActivityActivity;
import com.dratavia.park.me.ui.activity.IdentityCardActivity;
import com.dratavia.park.me.ui.activity.InviteFriendActivity;
import com.dratavia.park.me.ui.activity.MyMemberActivity;
import com.dratavia.park.me.ui.activity.MyPointActivity;
import com.dratavia.park.me.ui.activity.PersonalInfoActivity;
import com.dratavia.park.me.ui.activity.SettingActivity;
import com.dratavia.park.order.ui.activity.MyOrderListActivity;
import com.dratavia.park.order.ui.activity.MyOrderPartActivity;
import com.dratavia.park.point.ui.activity.PointShopActivity;
import com.dratavia.park.point.ui.activity.PuzzleActivity;
import com.dratavia.park.sale.ui.activity.SaleAfterActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.utils.PTDataUtil;
import com.umeng.analytics.MobclickAgent;

import org.simple.eventbus.Subscriber;

public class MeFragment extends PTMVPLazyFragment<MePresenter> implements MeContract.View {

    @BindView(R.id.iv_icon)
    FrescoImageView ivIcon;

    @BindView(R.id.tv_nickname)
    TextView tvNickname;

    @BindView(R.id.tv_num)
    TextView tvNum;

    @BindView(R.id.tv_member)
    TextView tvMember;

    @BindView(R.id.tv_point)
    TextView tvPoint;

    @BindView(R.id.tv_sign)
    TextView tvSign;

    @BindView(R.id.rl_sign)
    RelativeLayout rlSign;

    @BindView(R.id.rl_wait_pay)
    RelativeLayout rlWaitPay;

    @BindView(R.id.rl_wait_deliver)
    RelativeLayout rlWaitDeliver;

    @BindView(R.id.rl_already_deliver)
    RelativeLayout rlAlreadyDeliver;

    @BindView(R.id.rl_wait_evaluate)
    RelativeLayout rlWaitEvaluate;

    @BindView(R.id.rl_sale_after)
    RelativeLayout rlSaleAfter;

    @BindView(R.id.ll_my_activities)
    LinearLayout llMyActivities;

    @BindView(R.id.ll_points_shop)
    LinearLayout llPointsShop;

    @BindView(R.id.ll_coupon)
    LinearLayout llCoupon;

    @BindView(R.id.ll_member_card)
    LinearLayout llMemberCard;

    @BindView(R.id.ll_login)
    LinearLayout llLogin;

    @BindView(R.id.si_order)
    SettingItem siOrder;

    @BindView(R.id.si_jigsaw)
    SettingItem siJigsaw;

    @BindView(R.id.imageView)
    ImageView imageView;

    @BindView(R.id.ll_member)
    LinearLayout llMember;

    @BindView(R.id.tv_wait_pay)
    TextView tvWaitPay;

    @BindView(R.id.tv_wait_deliver)
    TextView tvWaitDeliver;

    @BindView(R.id.tv_already_deliver)
    TextView tvAlreadyDeliver;

    @BindView(R.id.tv_wait_evaluate)
    TextView tvWaitEvaluate;

    @BindView(R.id.ll_my_evaluate)
    LinearLayout llMyEvaluate;

    @BindView(R.id.ll_my_booking)
    LinearLayout llMyBooking;

    @BindView(R.id.tv_sale_after)
    TextView tvSaleAfter;

    @BindView(R.id.ll_my_address)
    LinearLayout llMyAddress;

    @BindView(R.id.si_invite)
    SettingItem siInvite;

    @BindView(R.id.si_setting)
    SettingItem siSetting;

    @BindView(R.id.ll_member_center)
    LinearLayout llMemberCenter;


    /**
     * Read by the member-center and points taps to pass grow and point values; when it is null
     * those taps start their activities without the extra.
     */
    private UserInfoBean mUserInfoBean;

    /**
     * Returning true opts in to event-bus delivery, which the register_success and refresh_logout
     * subscribers below rely on.
     */
    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_me;
    }

    /**
     * The lazy visibility hooks are left empty; loading happens in onResume and refresh instead.
     */
    @Override
    protected void onFirstUserVisible() {
    }

    @Override
    protected void onUserVisible() {
    }

    @Override
    protected void onUserInvisible() {
    }

    @Override
    public void onViewCreateFinish(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreateFinish(view, savedInstanceState);
    }

    /**
     * Builds the component from the application component plus a MeModule bound to this view, then
     * injects this fragment; that injection fills mPresenter, which onResume and refresh use
     * afterwards.
     */
    @Override
    protected void injectComponent() {
        DaggerMeComponent.builder().appComponent(mApplication.getAppComponent())
                .meModule(new MeModule(this)).build().inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only a logged-in account is refreshed; when logged out the views keep whatever
        // eventLogout or the layout last set.
        if (AccountHelper.isLogin()) {
            updateUserInfo();
            mPresenter.getUserOrderCount();
            mPresenter.checkPuzzleFragments();
        }
    }

    /**
     * Repaints everything from AccountHelper; nothing is passed in, so the stored account data
     * must already be current.
     */
    public void getUserInfoSuccess() {
        updateUserInfo();
    }

    /**
     * Sign outcome callbacks only flip the sign button; the failure path shows the not-yet-signed
     * state, and errMsg is not displayed here.
     */
    public void memberSignSuccess() {
        setSignState(true);

    }

    public void memberSignFailed(String errMsg) {
        setSignState(false);
    }

    @Override
    public void getUserOrderCountSuccess(UserOrderCountBean data) {

        // Each of the four counts drives its own badge: a positive value is shown as text, and
        // zero or less hides the badge. For example wait_pay 3 shows "3", while wait_pay 0 hides
        // tvWaitPay. A null data would throw on the first getter.
        if (data.getWait_pay() > 0) {
            tvWaitPay.setText(String.valueOf(data.getWait_pay()));
            tvWaitPay.setVisibility(View.VISIBLE);
        } else {
            tvWaitPay.setVisibility(View.GONE);
        }

        if (data.getWait_deliver() > 0) {
            tvWaitDeliver.setText(String.valueOf(data.getWait_deliver()));
            tvWaitDeliver.setVisibility(View.VISIBLE);
        } else {
            tvWaitDeliver.setVisibility(View.GONE);
        }

        if (data.getWait_receive() > 0) {
            tvAlreadyDeliver.setText(String.valueOf(data.getWait_receive()));
            tvAlreadyDeliver.setVisibility(View.VISIBLE);
        } else {
            tvAlreadyDeliver.setVisibility(View.GONE);
        }
        if (data.getWait_comment() > 0) {
            tvWaitEvaluate.setText(String.valueOf(data.getWait_comment()));
            tvWaitEvaluate.setVisibility(View.VISIBLE);
        } else {
            tvWaitEvaluate.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a dialog announcing a newly obtained puzzle fragment, anchored at the jigsaw row's
     * on-screen rectangle and backed by a blurred snapshot of this fragment's view. A null
     * fragment shows nothing.
     */
    public void showObtainedFragment(SignInData.PuzzleFragment fragment) {
        if (fragment == null) {
            return;
        }

        Rect rect = new Rect();
        siJigsaw.getGlobalVisibleRect(rect);

        JigsawFragmentDialog dialog = new JigsawFragmentDialog(getContext(), rect);
        // If the view cannot be turned into a bitmap, the dialog is shown without a blurred
        // background.
        Bitmap bitmap = BitmapUtils.convertViewToBitmap(getView());
        if (bitmap != null) {
            dialog.setBlurBitmap(FastBlur.apply(getActivity(), bitmap, 25));
        }
        dialog.setFragment(fragment);
        // The presenter is asked again only once the dialog has finished animating out, not while
        // it is still visible.
        dialog.setOnOutAnimationEndListener(new JigsawFragmentDialog.OnOutAnimationEndListener() {
            @Override
            public void onAnimationEnd() {
                mPresenter.checkPuzzleFragments();
            }
        });

        dialog.show();

    }


    /**
     * True shows the disabled background with the already-signed text; false shows the enabled
     * background with the to-sign text.
     */
    public void setSignState(boolean isSign) {
        if (isSign) {
            rlSign.setBackgroundResource(R.drawable.bg_signup_bottom_right_disable);
            tvSign.setText(getString(R.string.already_sign));
        } else {
            rlSign.setBackgroundResource(R.drawable.bg_signup_bottom_right_enable);
            tvSign.setText(getString(R.string.to_sign));
        }
    }

    @Override
    public void showNewJigsawDot() {
        siJigsaw.show();
    }

    @Override
    public void hideNewJigsawDot() {
        siJigsaw.hide();
    }

    @Override
    public void showErrorToast(String errMsg) {
        // A null or empty message falls back to the no-network text.
        ToastUtils.showToastShort(getContext(), StringUtils.isEmpty(errMsg) ? getString(R.string.no_network_tips) :  errMsg);
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    /**
     * One handler for every clickable view. Several ids share a case, so that, for instance, the
     * avatar and the nickname both open personal info. Most cases also log an analytics event and
     * record the same key through PTDataUtil.
     */
    @OnClick({R.id.iv_icon, R.id.si_favorites, R.id.ll_member_card,
            R.id.ll_member, R.id.ll_integral, R.id.ll_coupon,
            R.id.si_order, R.id.rl_wait_pay, R.id.rl_wait_deliver,
            R.id.rl_already_deliver, R.id.rl_wait_evaluate,
            R.id.rl_sale_after, R.id.ll_points_shop, R.id.ll_my_activities,
            R.id.si_jigsaw, R.id.ll_my_evaluate, R.id.ll_my_booking, R.id.ll_my_address,
            R.id.si_invite, R.id.si_setting, R.id.rl_sign, R.id.tv_nickname, R.id.tv_point,
            R.id.tv_member, R.id.tv_num, R.id.ll_member_center, R.id.member_rank})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_icon:
            case R.id.tv_nickname:  //个人信息
                checkLogin(PersonalInfoActivity.class, null);
                break;
            case R.id.tv_num:
            case R.id.ll_member:
            case R.id.ll_member_card:    //会员卡
                checkLogin(IdentityCardActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_card");
                PTDataUtil.addOpenInfo1("Me_card", "");
                break;
            case R.id.member_rank:
            case R.id.tv_member:
            // Opens the member center without any login check; grow is added only when
            // mUserInfoBean is set.
            case R.id.ll_member_center: { //会员中心
                Intent intent = new Intent(getContext(), MyMemberActivity.class);
                if (mUserInfoBean != null) {
                    intent.putExtra("my_member_grow", mUserInfoBean.getGrow());
                }
                startActivity(intent);
                MobclickAgent.onEvent(getActivity(), "Me_member");
                PTDataUtil.addOpenInfo1("Me_member", "");
                break;
            }
            case R.id.tv_point:  //会员积分
            case R.id.ll_integral:   //我的积分
                Bundle bundle = null;
                // Points are passed only for a logged-in user with loaded info; otherwise bundle
                // stays null and checkLogin adds no extras.
                if (AccountHelper.isLogin() && mUserInfoBean != null) {
                    bundle = new Bundle();
                    bundle.putInt("my_member_point", mUserInfoBean.getPoint());
                }
                checkLogin(MyPointActivity.class, bundle);
                MobclickAgent.onEvent(getActivity(), "Me_integral");
                PTDataUtil.addOpenInfo1("Me_integral", "");
                break;
            case R.id.ll_coupon:    //优惠券
                checkLogin(CardCouponsActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_coupon");
                PTDataUtil.addOpenInfo1("Me_coupon", "");
                break;
            case R.id.si_favorites:  //我的收藏
                checkLogin(FavoritesActivityActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_evaluation");
                PTDataUtil.addOpenInfo1("Me_evaluation", "");
                break;
            // Same redirect to sign-in as checkLogin, written out inline.
            case R.id.si_order:  //我的订单
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getContext(), MyOrderListActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SignInFragmentActivity.class));
                }
                MobclickAgent.onEvent(getActivity(), "Me_order");
                PTDataUtil.addOpenInfo1("Me_order", "");
                break;
            // Each status row hands its own order_state code to MyOrderPartActivity through
            // startWithOrderStatus.
            case R.id.rl_wait_pay:   //待付款
                startWithOrderStatus(1);
                break;
            case R.id.rl_wait_deliver:   //待发货
                startWithOrderStatus(2);
                break;
            case R.id.rl_already_deliver: //已发货
                startWithOrderStatus(3);
                break;
            case R.id.rl_wait_evaluate:  //待评价
                startWithOrderStatus(5);
                break;
            case R.id.rl_sign:    //签到
                // When logged in, the sign request goes out as an event-bus post tagged
                // event_member_sign rather than as a direct presenter call.
                if (AccountHelper.isLogin()) {
                    EventBusUtils.post("", "event_member_sign");
                } else {
                    startActivity(new Intent(getContext(), SignInFragmentActivity.class));
                }
                break;
            case R.id.rl_sale_after:  //我的售后
                if (AccountHelper.isLogin()) {
                    startActivity(new Intent(getActivity(), SaleAfterActivity.class));
                } else {
                    startActivity(new Intent(getContext(), SignInFragmentActivity.class));
                }
                break;
            // The points shop opens without any login check.
            case R.id.ll_points_shop:  //积分商城
                startActivity(new Intent(getContext(), PointShopActivity.class));
                MobclickAgent.onEvent(getActivity(), "Me_integralmall");
                PTDataUtil.addOpenInfo1("Me_integralmall", "");
                break;
            case R.id.ll_my_activities:  //预约活动
                checkLogin(MyActivitiesActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_reservations");
                break;
            case R.id.si_jigsaw:    //拼图碎片
                checkLogin(PuzzleActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_puzzle");
                PTDataUtil.addOpenInfo1("Me_puzzle", "");
                break;
            case R.id.ll_my_evaluate:  //我的评价
                checkLogin(EvaluateManagerActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_evaluation");
                PTDataUtil.addOpenInfo1("Me_evaluation", "");
                break;
            case R.id.ll_my_booking:      //我的订场
                checkLogin(BookingManagerActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_subscribe");
                PTDataUtil.addOpenInfo1("Me_subscribe", "");
                break;
            case R.id.ll_my_address:     //管理收货地址
                // address_list_mode false is sent whether or not the user is logged in, because
                // checkLogin copies extras onto the sign-in intent too.
                Bundle bundle1 = new Bundle();
                bundle1.putBoolean("address_list_mode", false);
                checkLogin(AddressListActivity.class, bundle1);
                MobclickAgent.onEvent(getActivity(), "Me_address");
                PTDataUtil.addOpenInfo1("Me_address", "");
                break;
            case R.id.si_invite:  //邀请好友
                checkLogin(InviteFriendActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_invitation");
                PTDataUtil.addOpenInfo1("Me_invitation", "");
                break;
            case R.id.si_setting:    //设置
                checkLogin(SettingActivity.class, null);
                MobclickAgent.onEvent(getActivity(), "Me_setup");
                PTDataUtil.addOpenInfo1("Me_setup", "");
                break;
        }
    }

    /**
     * Reloads only the order counts and puzzle state, not the profile fields, and does nothing
     * when logged out.
     */
    public void refresh() {
        if (AccountHelper.isLogin()) {
            mPresenter.getUserOrderCount();
            mPresenter.checkPuzzleFragments();
        }
    }

    /**
     * Starts targetClazz for a logged-in account and SignInFragmentActivity otherwise, with any
     * extras on the intent in both cases. For example, a logged-out tap on the coupon row opens
     * sign-in.
     */
    private void checkLogin(Class targetClazz, Bundle extra) {
        Intent intent = new Intent();
        if (extra != null) {
            intent.putExtras(extra);
        }
        Class destClazz = AccountHelper.isLogin() ? targetClazz : SignInFragmentActivity.class;
        intent.setClass(getContext(), destClazz);
        startActivity(intent);
    }

    /**
     * Logged in with status 5, the order screen gets order_state 5; logged out, the bundle stays
     * null and only the sign-in screen opens.
     */
    private void startWithOrderStatus(int status) {
        Bundle bundle = null;
        if(AccountHelper.isLogin()){
            bundle   = new Bundle();
            bundle.putInt("order_state", status);
        }
        checkLogin(MyOrderPartActivity.class, bundle);
    }

    /**
     * Treats a completed registration as a login by re-posting under "login_success", then posts 0
     * under "go_select_fragment"; the incoming value is ignored.
     */
    @Subscriber(tag = "register_success")
    public void eventRegisterSuccess(String value) {
        EventBusUtils.post("", "login_success");
        EventBusUtils.post(0, "go_select_fragment");
    }

    /**
     * Resets every profile field and badge to the logged-out appearance; onResume will not repaint
     * them while no account is logged in.
     */
    @Subscriber(tag = "refresh_logout")
    public void eventLogout(String value) {
        ivIcon.setImageRes(R.drawable.img_head_default_2);
        tvNickname.setText(getString(R.string.click_login));
        tvNum.setText(null);
        tvMember.setText(getString(R.string.level_zero));
        tvPoint.setText("000");
        setSignState(false);
        tvWaitPay.setVisibility(View.GONE);
        tvWaitDeliver.setVisibility(View.GONE);
        tvAlreadyDeliver.setVisibility(View.GONE);
        tvWaitEvaluate.setVisibility(View.GONE);
    }


    /**
     * Avatar and nickname are overwritten only when non-empty, so an empty stored value leaves the
     * previous image or text in place.
     */
    private void updateUserInfo() {
        String avatar = AccountHelper.getCurrentAvatar();
        if (!StringUtils.isEmpty(avatar)) {
            ivIcon.resize(DensityUtils.dp2px(getContext(), 170), DensityUtils.dp2px(getContext(), 170))
                    .setImageURL(AccountHelper.getAvatarUrl(avatar));
        }

        String nickname = AccountHelper.getCurrentNickname();
        if (!StringUtils.isEmpty(nickname)) {
            tvNickname.setText(nickname);
        }

        int carid = AccountHelper.getCarId();
        // For example, card id 42 displays as No.42.
        tvNum.setText(String.valueOf("No." + carid));

        int level = AccountHelper.getCurrentMemberLevel();

        // Level 0 is written literally as V0; other levels take their label from
        // AccountHelper.getLevel.
        if (level == 0) {
            tvMember.setText("V"+String.valueOf(level));
        } else {
            tvMember.setText(AccountHelper.getLevel(getContext(), level));
        }

        int point = AccountHelper.getCurrentMemberPoint();
        tvPoint.setText(String.valueOf(point));

        // Only a stored value of 1 counts as signed; any other value shows the to-sign state.
        setSignState(AccountHelper.getIsSign() == 1);
    }

}
