/*
 * Shows the courses of one activity and drives its bottom sign-up button. The activity bean
 * arrives as an intent extra. The presenter loads courses per address and calls back into the View
 * methods to fill the tabs, pager and address line, while course selections arrive as event-bus
 * events. The button takes one of four states based on the registration window: closed, open for
 * sign-up, reminder toggle, or a per-second countdown when the start is within an hour. The
 * countdown subscription stops in onPause, restarts in onResume while needStartDown is set, and is
 * released in onDestroy.
 */
package com.dratavia.park.activities.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.contract.CourseSignUpContract;
import com.dratavia.park.activities.di.component.DaggerCourseSignUpComponent;
import com.dratavia.park.activities.di.module.CourseSignUpModule;
import com.dratavia.park.activities.model.model.ActivitiesCourse;
import com.dratavia.park.activities.model.model.ActivitiesDetailBaseBean;
import com.dratavia.park.activities.model.model.ActivitiesDetailCourseBean;
import com.dratavia.park.activities.model.model.SignUpConfirmInfoBean;
import com.dratavia.park.activities.presenter.CourseSignUpPresenter;
import com.dratavia.park.activities.ui.adapter.CourseAddressAdapter;
import com.dratavia.park.activities.ui.adapter.CoursePagerAdapter;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.utils.AccountHelper;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CourseSignUpActivity extends PTNavMVPActivity<CourseSignUpPresenter> implements CourseSignUpContract.View, View.OnClickListener {

    @BindView(R.id.tb_course)
    TabLayout tbCourse;
    @BindView(R.id.vp_course)
    ViewPager vpCourse;
    @BindView(R.id.ll_address)
    LinearLayout llAddress;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.iv_option)
    ImageView ivOption;

    private CoursePagerAdapter mPagerAdapter;
    private Context mContext;
    private PopupWindow popupWindow;
    private CourseAddressAdapter mAddressAdapter;
    /**
     * Course slot picked through the event bus; it is reset to null whenever a new course list is
     * shown, so the user must pick again before signing up.
     */
    private ActivitiesDetailCourseBean selectedItem;
    /**
     * Becomes true only once registration has opened, either in initData or when the countdown
     * reaches zero; it gates both slot selection and the sign-up branch of onClick.
     */
    private boolean canSingUp;
    private Subscription subscription;
    /**
     * Set when the countdown branch runs and cleared when the countdown reaches zero, so onResume
     * knows whether to restart the timer that onPause stopped.
     */
    private boolean needStartDown;

    private ActivitiesDetailBaseBean baseBean;
    /**
     * Address text passed on to the confirm screen; both showCurrentAddress and the address picker
     * update it.
     */
    private String selectAddress;

    @Override
    protected void injectComponent() {
        // Builds the injection graph from the app component plus a module bound to this view,
        // which fills mPresenter.
        DaggerCourseSignUpComponent.builder().appComponent(mApplication.getAppComponent()).courseSignUpModule(new CourseSignUpModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;
        mPagerAdapter = new CoursePagerAdapter(this);
        vpCourse.setAdapter(mPagerAdapter);
        tbCourse.setupWithViewPager(vpCourse);

        // The activity bean is required; without it the screen shows a toast and closes before the
        // presenter, the title or initData are touched.
        baseBean = (ActivitiesDetailBaseBean) getIntent().getExtras().getSerializable("activity_bean");
        if (baseBean == null) {
            showToast("param is null");
            finish();
            return;
        }
        mPresenter.setData(baseBean.getId());
        mNavigation_bar.setMainTitle(baseBean.getTitle());
        initData();
    }

    // init ui
    private void initData() {
        // Before any address is chosen, the first load uses address id 0 with the current
        // coordinates turned into strings; picking an address later reloads with that address's id
        // and coordinates.
        double[] latAndLon = AccountHelper.getCurrentLatAndLon();
        loadCoursesList(0, latAndLon[0] + "", latAndLon[1] + "");

        long currentTimeMillis = System.currentTimeMillis();
        // Both differences are in milliseconds. For example, a start 30 minutes away gives
        // remainBegin 1,800,000, and an end two days away keeps remainEnd positive.
        long remainBegin = baseBean.getRegistration_start() - currentTimeMillis;
        long remainEnd = baseBean.getRegistration_end() - currentTimeMillis;

        if (remainEnd <= 0) {  // 报名已结束
            llOption.setClickable(false);
            tvOption.setText("报名已结束");
            ivOption.setVisibility(View.GONE);
            llOption.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
        } else if (remainEnd > 0 && remainBegin <= 0) {  // 可报名
            llOption.setClickable(true);
            canSingUp = true;
            tvOption.setText("立即报名");
            ivOption.setVisibility(View.GONE);
            llOption.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else if (remainBegin > 0) {  // 未到报名开始时间
            // More than one hour (3,600,000 ms) to go means the button toggles a registration
            // reminder. With 30 minutes left (1,800,000 ms), the next branch runs instead.
            if (remainBegin > 60 * 60 * 1000) {
                llOption.setClickable(true);
                canSingUp = false;
                if (baseBean.isApply_remind()) {
                    tvOption.setText("取消报名提醒");
                } else {
                    tvOption.setText("开启报名提醒");
                }
                ivOption.setVisibility(View.VISIBLE);
                tvOption.setTextColor(mContext.getResources().getColor(R.color.colorPrimary));
                llOption.setBackgroundColor(mContext.getResources().getColor(R.color.color_white));
            } else if (remainBegin <= 60 * 60 * 1000) {
                llOption.setClickable(false);
                needStartDown = true;
                startDownCount();
                tvOption.setText(getSurplusTimeStr(remainBegin));
                ivOption.setVisibility(View.GONE);
                llOption.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
            }
        }
    }

    @Override
    public void showAddressSelector(List<ActivitiesCourse.CourseAddress> courseAddress, int AddressID) {
        // The popup and its adapter are built only on the first call. Later calls reuse them, move
        // the selected marker to AddressID and show the popup below the navigation bar.
        if (popupWindow == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.layout_pop_selector, null);
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            popupWindow.setOutsideTouchable(true);
            // The popup fills the screen, so a tap on its root view outside the list dismisses it.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    popupWindow.dismiss();
                }
            });
            BaseRecyclerView courseRecyclerView = (BaseRecyclerView) view.findViewById(R.id.rv_selector);
            if (mAddressAdapter == null) {
                mAddressAdapter = new CourseAddressAdapter(this, null);
                mAddressAdapter.replaceAll(courseAddress);
                mAddressAdapter.setOnAddressSelectedListener(new CourseAddressAdapter.OnAddressSelectedListener() {
                    @Override
                    public void onAddressSelected(ActivitiesCourse.CourseAddress courseAddress) {
                        selectAddress = courseAddress.getAddress();
                        loadCoursesList(courseAddress.getId(), courseAddress.getLatitude(), courseAddress.getLongitude());
                        popupWindow.dismiss();
                    }
                });
            }
            courseRecyclerView.setAdapter(mAddressAdapter);
        }
        mAddressAdapter.setOnSelectedId(AddressID);
        popupWindow.showAsDropDown(mNavigation_bar);
    }

    @Override
    public void showCurrentAddress(ActivitiesCourse.CourseAddress courseAddress) {
        if (courseAddress == null) return;
        llAddress.setVisibility(View.VISIBLE);
        tvAddress.setText(courseAddress.getAddress());
        selectAddress = courseAddress.getAddress();
    }

    @Override
    public void showCourseTab(List<String> courseTabs) {
        tbCourse.setVisibility(View.VISIBLE);
        // Existing tabs are cleared so that repeated loads don't append duplicate titles.
        if (tbCourse.getTabCount() != 0) tbCourse.removeAllTabs();
        for (String title : courseTabs) {
            tbCourse.addTab(tbCourse.newTab().setText(title));
        }
    }

    @Override
    public void showCourse(List<ActivitiesCourse.Courses> coursesList) {
        mPagerAdapter.setData(coursesList);
        mPagerAdapter.notifyDataSetChanged();
        // The old selection belongs to the replaced list, so it is dropped.
        this.selectedItem = null;
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @OnClick({R.id.ll_address, R.id.ll_option})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_address:
                mPresenter.selectAddress();
                break;
            case R.id.ll_option:
                // With registration open there are three cases. If no slot is picked, the user
                // sees a prompt. A full slot (surplus of 0 or less) toggles a slot reminder with
                // type 2. Otherwise the confirm screen opens and this screen finishes.
                if (canSingUp) {
                    if (selectedItem == null) {
                        ToastUtils.showToastShort(this, "请先选择你想报名的时间段哦!");
                    } else if (selectedItem.getSurplus_number() <= 0) {
                        if (selectedItem.isApply_remind()) {
                            mPresenter.cancelActivityRemind(selectedItem.getId(), 2);
                        } else {
                            mPresenter.doActivityRemind(selectedItem.getId(), 2);
                        }
                    } else {
                        // The confirm bean combines activity-level values (id and explanation)
                        // with the chosen slot's name, times, id and remaining places, plus the
                        // selected address text.
                        Intent mIntent = new Intent(this, SignUpConfirmActivity.class);
                        SignUpConfirmInfoBean signUpConfirmInfoBean = new SignUpConfirmInfoBean();
                        signUpConfirmInfoBean.setActivityId(baseBean.getId());
                        signUpConfirmInfoBean.setTitle(selectedItem.getName());
                        signUpConfirmInfoBean.setAddress(selectAddress);
                        signUpConfirmInfoBean.setStart_time(selectedItem.getStart_timestamp());
                        signUpConfirmInfoBean.setEnd_time(selectedItem.getEnd_timestamp());
                        signUpConfirmInfoBean.setCourseId(selectedItem.getId());
                        signUpConfirmInfoBean.setNotice(baseBean.getExplanation());
                        signUpConfirmInfoBean.setSurplus_number(selectedItem.getSurplus_number());
                        mIntent.putExtra("signup_confirm_info", signUpConfirmInfoBean);
                        startActivity(mIntent);
                        finish();
                    }
                } else {
                    // Before registration opens, the button toggles a reminder for the whole
                    // activity, using type 1 and the activity id.
                    if (baseBean.isApply_remind()) {
                        mPresenter.cancelActivityRemind(baseBean.getId(), 1);
                    } else {
                        mPresenter.doActivityRemind(baseBean.getId(), 1);
                    }
                }
                break;
        }
    }

    @Override
    public void noActivityRemindSuccess(int type) {
        // Type 2 marks the selected slot. Any other type marks the activity and posts the new
        // reminder state on the event_activity_remind tag.
        if (type == 2) {
            selectedItem.setApply_remind(true);
            tvOption.setText("取消名额提醒");
            ToastUtils.showToastShort(this, "已开启名额提醒");
        } else {
            baseBean.setApply_remind(true);
            tvOption.setText("取消报名提醒");
            ToastUtils.showToastShort(this, "已开启报名提醒");
            EventBusUtils.post(true, "event_activity_remind");
        }
    }

    @Override
    public void noCancelActivityRemindSuccess(int type) {
        // Mirrors the enable callback: it clears the slot flag for type 2; for any other type it
        // clears the activity flag and posts false on the same tag.
        if (type == 2) {
            selectedItem.setApply_remind(false);
            tvOption.setText("开启名额提醒");
            ToastUtils.showToastShort(this, "已取消名额提醒");
        } else {
            baseBean.setApply_remind(false);
            tvOption.setText("开启报名提醒");
            ToastUtils.showToastShort(this, "已取消报名提醒");
            EventBusUtils.post(false, "event_activity_remind");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The countdown restarts only when one is still pending and none is running, since onPause
        // stopped it.
        if (needStartDown && (subscription == null || subscription.isUnsubscribed())) startDownCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ticks stop while the screen is paused; each tick reads the clock afresh, so a restart in
        // onResume shows the correct remaining time.
        if (subscription != null) subscription.unsubscribe();
    }

    @Override
    protected void onDestroy() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * 获取课程
     */
    private void loadCoursesList(int address_id, String latitude, String longitude) {
        mPresenter.loadActivityCourse(address_id, latitude, longitude);
    }

    @Subscriber(tag = "event_course_item_selected")
    public void onItemSelected(ActivitiesDetailCourseBean selectedItem) {
        // Slot choices are ignored until registration is open.
        if (!canSingUp) return;
        this.selectedItem = selectedItem;
        // A slot whose end time has passed disables the button, whatever the number of places
        // left.
        if (this.selectedItem.getEnd_timestamp() < System.currentTimeMillis()) {
            llOption.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
            tvOption.setTextColor(getResources().getColor(R.color.color_white));
            tvOption.setText(getString(R.string.activities_end));
            llOption.setClickable(false);
        } else {
            llOption.setClickable(true);
            // A full slot turns the button into a reminder toggle; a slot with places left shows
            // the sign-up label.
            if (selectedItem.getSurplus_number() <= 0) {
                if (selectedItem.isApply_remind()) {
                    tvOption.setText("取消名额提醒");
                } else {
                    tvOption.setText("有名额时提醒我");
                }
                tvOption.setTextColor(getResources().getColor(R.color.colorPrimary));
                llOption.setBackgroundColor(getResources().getColor(R.color.color_white));
            } else {
                tvOption.setTextColor(getResources().getColor(R.color.color_white));
                llOption.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                tvOption.setText("立即报名");
            }
        }
    }

    // 开启流计数报名剩余时间
    private void startDownCount() {
        // Emits at once and then every second, on the IO scheduler, with results observed on the
        // main thread. Each tick recomputes the remaining time from the clock rather than counting
        // ticks.
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // The views may already be unbound when a tick arrives; in that case the
                        // tick does nothing.
                        if (tvOption == null || llOption == null) return;

                        long remain = baseBean.getRegistration_start() - System.currentTimeMillis();
                        // At zero the timer unsubscribes itself and clears needStartDown, so
                        // onResume won't restart it. The button then switches to the open state,
                        // as in initData.
                        if (remain <= 0) {
                            needStartDown = false;
                            subscription.unsubscribe();
                            llOption.setClickable(true);
                            canSingUp = true;
                            tvOption.setText("立即报名");
                            ivOption.setVisibility(View.GONE);
                            llOption.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else {
                            tvOption.setText(getSurplusTimeStr(remain));
                        }
                    }
                });
    }

    private String getSurplusTimeStr(long mill) {
        // Minutes come from whole milliseconds and seconds from the remainder within a minute. For
        // example, 125,000 ms gives 2 minutes, and 125,000 % 60,000 = 5,000 ms gives 5 seconds.
        // Callers pass at most one hour, well inside int range.
        int min = (int) mill / 1000 / 60;
        int seSurplus = (int) (mill % (1000 * 60));
        int sec = seSurplus / 1000;
        return "距离报名开始：" + min + "分" + sec + "秒";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_course_sign_up;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }
}
