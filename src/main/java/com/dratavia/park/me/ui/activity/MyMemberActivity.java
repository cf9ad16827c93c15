/*
 * Shows the member center screen. It has a five-page tab pager of privilege fragments for levels 1
 * to 5, and a header with the user's avatar, level label and growth value. After the views are
 * created, init builds the pager and then calls initLoginView, which sets up the header for the
 * current login state. When logged in, it asks the presenter for growth data, moves the pager to
 * the user's level and lets the slide-up container open the growth detail screen. Presenter
 * results arrive through the MyMemberContract.View methods, and event-bus messages tagged for
 * login and member info rerun the header setup or request the privilege list.
 */
package com.dratavia.park.me.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.common.CommonPagerAdapter;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.me.contract.MyMemberContract;
import com.dratavia.park.me.di.component.DaggerMyMemberComponent;
import com.dratavia.park.me.di.module.MyMemberModule;
import com.dratavia.park.me.model.entity.MemberGrowBean;
import com.dratavia.park.me.presenter.MyMemberPresenter;
import com.dratavia.park.me.ui.fragment.MemberCenterFragment;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.web.ui.SpecialWebActivity;
import com.dratavia.park.widgets.SlideUpLayout;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class MyMemberActivity extends PTNavMVPActivity<MyMemberPresenter> implements MyMemberContract.View {

    /**
     * Intent extra key for a growth value to show before the presenter's result arrives; an absent
     * extra reads as 0 and leaves the text as it was.
     */
    public static final String MY_MEMBER_GROW = "my_member_grow";
    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.iv_icon)
    FrescoImageView ivIcon;
    @BindView(R.id.tv_level)
    TextView tvLevel;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_growth)
    TextView tvGrowth;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.sul_container)
    SlideUpLayout sulContainer;
    @BindView(R.id.tv_pull_up)
    TextView tvPullUp;
    @BindView(R.id.tv_privilege_ceremony)
    TextView tvPrivilegeCeremony;
    @BindView(R.id.tv_into_ceremony)
    TextView tvIntoCeremony;
    @BindView(R.id.tv_birthday_ceremony)
    TextView tvBirthdayCeremony;
    @BindView(R.id.tv_integral_ceremony)
    TextView tvIntegralCeremony;
    @BindView(R.id.tv_all_ceremony)
    TextView tvAllCeremony;
    @BindView(R.id.tab_layout_member_center)
    TabLayout tabLayoutMemberCenter;
    @BindView(R.id.vp_member_center)
    ViewPager vpMemberCenter;
    @BindView(R.id.rl_current_privilege)
    RelativeLayout rlCurrentPrivilege;


    /**
     * Tab titles, index-aligned with fragments below; init fills both with five entries in level
     * order.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    private CommonPagerAdapter commonPagerAdapter;
    /**
     * One fragment per level, each built with its level number from 1 to 5.
     */
    private MemberCenterFragment v1PrivilegeFragment;
    private MemberCenterFragment v2PrivilegeFragment;
    private MemberCenterFragment v3PrivilegeFragment;
    private MemberCenterFragment v4PrivilegeFragment;
    private MemberCenterFragment v5PrivilegeFragment;
    private int clickPrivilege;
    private int scaleView;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_member;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Builds the component from the app component and a module wrapping this view, then injects,
     * which is how mPresenter gets assigned before init uses it.
     */
    @Override
    protected void injectComponent() {
        DaggerMyMemberComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .myMemberModule(new MyMemberModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // init runs after the base setup because it touches the bound views and calls mPresenter.
        init();
    }

    private void init() {
        tabTitles.add(getString(R.string.v1_privilege));
        tabTitles.add(getString(R.string.v2_privilege));
        tabTitles.add(getString(R.string.v3_privilege));
        tabTitles.add(getString(R.string.v4_privilege));
        tabTitles.add(getString(R.string.v5_privilege));

        v1PrivilegeFragment = new MemberCenterFragment(1);
        v2PrivilegeFragment = new MemberCenterFragment(2);
        v3PrivilegeFragment = new MemberCenterFragment(3);
        v4PrivilegeFragment = new MemberCenterFragment(4);
        v5PrivilegeFragment = new MemberCenterFragment(5);

        fragments.add(v1PrivilegeFragment);
        fragments.add(v2PrivilegeFragment);
        fragments.add(v3PrivilegeFragment);
        fragments.add(v4PrivilegeFragment);
        fragments.add(v5PrivilegeFragment);

        // The adapter takes both lists together, so titles and fragments must keep the same length
        // and order.
        commonPagerAdapter = new CommonPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpMemberCenter.setAdapter(commonPagerAdapter);
        tabLayoutMemberCenter.setTabMode(TabLayout.MODE_FIXED);
        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayoutMemberCenter.addTab(tabLayoutMemberCenter.newTab().setText(tabTitles.get(i)));
        }
        // Once linked to a pager with an adapter, TabLayout rebuilds its tabs from the adapter's
        // page titles, replacing the ones added in the loop above.
        tabLayoutMemberCenter.setupWithViewPager(vpMemberCenter);
        // A limit of 5 keeps all five privilege fragments alive instead of destroying the ones
        // swiped away.
        vpMemberCenter.setOffscreenPageLimit(5);
        // Runs last because setLevel moves the pager, which needs its adapter already set.
        initLoginView();
    }

    /**
     * Sets header, privilege panel and slide state for the current login state; it runs at start
     * and again on the login_success event, so each branch must set every view it shares with the
     * other.
     */
    private void initLoginView() {
        if (AccountHelper.isLogin()) {
            // getMemberGrowSuccess later writes the fetched value into tvGrowth, replacing
            // anything the intent extra put there.
            mPresenter.getMemberGrow();
            Intent intent = getIntent();
            int intExtra = intent.getIntExtra(MY_MEMBER_GROW, 0);
            // 0 doubles as the missing-extra default, so a passed growth of 0 is never shown from
            // here.
            if (intExtra != 0) {
                tvGrowth.setText(String.valueOf(intExtra));
            }
            setLevel();
            tvGrowth.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.GONE);

            rlCurrentPrivilege.setVisibility(View.VISIBLE);

            // The nickname is shown with a fixed suffix appended.
            tvName.setText(AccountHelper.getCurrentNickname() + "的成长值");

            if (!StringUtils.isEmpty(AccountHelper.getCurrentAvatar())) {
                // The avatar is requested at half the device width on each side; on a
                // 1080-pixel-wide screen that is 540×540. The default drawable is used when no
                // avatar is set.
                ivIcon.resize(DensityUtils.getDeviceWidth(this) / 2, DensityUtils.getDeviceWidth(this) / 2)
                        .setImageURL(AccountHelper.getCurrentAvatar());
            } else {
                ivIcon.resize(DensityUtils.getDeviceWidth(this) / 2, DensityUtils.getDeviceWidth(this) / 2)
                        .setImageRes(R.drawable.img_head_default_2);
            }
            tvPullUp.setText(getString(R.string.pull_up_to_view_growth));

            // Sliding is enabled only in this branch; the logged-out branch turns it off so the
            // detail screen can't be reached without an account.
            sulContainer.setCanSlide(true);

            setSlideListener();
            setLevelImg();

        } else {
            tvGrowth.setVisibility(View.GONE);
            tvLogin.setVisibility(View.VISIBLE);
            rlCurrentPrivilege.setVisibility(View.GONE);

            tvName.setText(getString(R.string.login_can_see_level));
            tvPullUp.setText(getString(R.string.login_can_see_grow_detail));

            sulContainer.setCanSlide(false);


            ivIcon
                    .resize(DensityUtils.getDeviceWidth(this) / 2, DensityUtils.getDeviceWidth(this) / 2)
                    .setImageRes(R.drawable.img_head_default_2);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each time the screen returns to the front, any blur overlay is removed and its bitmap
        // freed.
        hideBlurView();
    }

    @Override
    public void getMemberGrowSuccess(MemberGrowBean memberGrowBean) {
        // The growth number from the response replaces whatever initLoginView showed.
        tvGrowth.setText(String.valueOf(memberGrowBean.getGrow()));
        setLevelImg();
    }

    @Override
    public void getPrivilegeListSuccess() {
        setLevelImg();
    }

    @Override
    public void privilegeReceiveSuccess() {
    }

    @Override
    public void showErrorToast(String error) {
        // An empty message falls back to the generic no-network text.
        ToastUtils.showToastShort(this, StringUtils.isEmpty(error) ? getString(R.string.no_network_tips) : error);
    }

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @Override
    public void dismissLoadingView() {
        loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        loading.show();
    }

    @OnClick({R.id.tv_privilege_ceremony, R.id.tv_birthday_ceremony, R.id.tv_into_ceremony,
            R.id.tv_all_ceremony, R.id.tv_integral_ceremony, R.id.tv_login})
    public void onClick(View view) {
        // url and intent are shared by every case; the login case replaces the intent with a new
        // one.
        String url = "";
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.tv_privilege_ceremony:
                // Each ceremony label opens the same member-rights page with a different fragment
                // anchor selecting its section; the all-ceremony label uses the bare URL.
                url = BaseApi.Url.HTML_MEMBER_RIGHTS + "#jifen";
                intent.setClass(this, SpecialWebActivity.class);
                intent.putExtra("web_title", getString(R.string.member_benefits));
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_into_ceremony:
                url = BaseApi.Url.HTML_MEMBER_RIGHTS + "#yingxin";
                intent.setClass(this, SpecialWebActivity.class);
                intent.putExtra("web_title", getString(R.string.member_benefits));
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_birthday_ceremony:
                url = BaseApi.Url.HTML_MEMBER_RIGHTS + "#nuanxin";
                intent.setClass(this, SpecialWebActivity.class);
                intent.putExtra("web_title", getString(R.string.member_benefits));
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_integral_ceremony:
                url = BaseApi.Url.HTML_MEMBER_RIGHTS + "#xindong";
                intent.setClass(this, SpecialWebActivity.class);
                intent.putExtra("web_title", getString(R.string.member_benefits));
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_all_ceremony:
                url = BaseApi.Url.HTML_MEMBER_RIGHTS;
                intent.setClass(this, SpecialWebActivity.class);
                intent.putExtra("web_title", getString(R.string.member_benefits));
                intent.putExtra("url", url);
                startActivity(intent);
                break;
            case R.id.tv_login:
                intent = new Intent(this, SignInFragmentActivity.class);
                // This flag and the bottom-in transition below give sign-in a slide-up entrance.
                intent.putExtra("login_activity_finish_anim", true);
                startActivity(intent);
                overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
                break;
        }
    }

    private void setSlideListener() {
        sulContainer.setOnSlideUpListener(new SlideUpLayout.OnSlideUpListener() {
            @Override
            public void onSliding(float y) {
                Logger.d(String.valueOf(y));
                // Alpha only changes while y lies strictly between 144 and 145, where 145 - y
                // falls between 0 and 1; for example y = 144.25 gives 0.75. Outside that window
                // the last alpha stays.
                if (y > 144 && y < 145) {
                    tvPullUp.setAlpha(145 - y);
                }

            }

            @Override
            public void onFinish(boolean result) {
                // A completed slide opens the detail screen and finishes this one; the transition
                // set right after finish gives the bottom-in animation.
                if (result) {
                    Intent intent = new Intent(MyMemberActivity.this, MyMemberDetailActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.activity_in_from_bottom, R.anim.activity_hold_same);
                }
            }
        });
    }

    /**
     * Multiplies the width and height of view and of its first child by rate, truncating to int: a
     * width of 55 at rate 1.5 becomes 82. The view must sit in a LinearLayout and its first child
     * must be an ImageView inside it, or the casts throw. A null view leaves everything unchanged.
     */
    public void scaleUpView(RelativeLayout view, final float rate) {
        if (view != null) {
            LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            linearParams.width = (int) (linearParams.width * rate);
            linearParams.height = (int) (linearParams.height * rate);
            view.setLayoutParams(linearParams);

            ImageView privilegeName = (ImageView) view.getChildAt(0);
            RelativeLayout.LayoutParams relativeParams = (RelativeLayout.LayoutParams) privilegeName.getLayoutParams();
            relativeParams.width = (int) (relativeParams.width * rate);
            relativeParams.height = (int) (relativeParams.height * rate);
            privilegeName.setLayoutParams(relativeParams);
        }
    }

    public void scaleDownView(float rate) {
    }

    /**
     * Page index is level minus one, so level 3 selects the third tab; a level outside 1 to 5
     * leaves tvLevel unchanged.
     */
    private void setLevel() {
        int level = AccountHelper.getCurrentMemberLevel();
        vpMemberCenter.setCurrentItem(level - 1);
        switch (level) {
            case 1:
                tvLevel.setText("V1");
                break;
            case 2:
                tvLevel.setText("V2");
                break;
            case 3:
                tvLevel.setText("V3");
                break;
            case 4:
                tvLevel.setText("V4");
                break;
            case 5:
                tvLevel.setText("V5");
                break;
        }
    }

    private void setLevelImg() {

    }

    /**
     * Dims the avatar, puts a white background behind rlMain, snapshots it into a bitmap, blurs it
     * with radius 25 and shows the result in ivBlur on top.
     */
    private void showBlurView() {
        ivIcon.setAlpha(0.2f);
        rlMain.setBackgroundResource(R.color.white);
        Bitmap bmp = BitmapUtils.convertViewToBitmap(rlMain);
        bmp = FastBlur.apply(this, bmp, 25);
        ivBlur.setImageBitmap(bmp);
        ivBlur.setVisibility(View.VISIBLE);
    }

    private void hideBlurView() {
        // Returns early when the view was never bound.
        if (ivBlur == null) {
            return;
        }
        Drawable drawable = ivBlur.getDrawable();
        // Frees the pixels of the blurred snapshot before hiding it, skipping a bitmap that was
        // already recycled.
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        ivBlur.setVisibility(View.GONE);
        ivIcon.setAlpha(1.0f);
        // Restores the background that showBlurView replaced with white.
        rlMain.setBackgroundColor(getResources().getColor(R.color.color_EBEBEB));
    }

    @Subscriber(tag = "login_success")
    public void eventLoginSuccess(String tag) {
        // Calls initLoginView rather than init, so the tabs and fragments aren't added a second
        // time.
        initLoginView();
    }

    @Subscriber(tag = "member_info_success")
    public void eventMemberInfoSuccess(String tag) {
        // The list comes back through getPrivilegeListSuccess.
        mPresenter.getMemberPrivilegeList(null);
    }
}
