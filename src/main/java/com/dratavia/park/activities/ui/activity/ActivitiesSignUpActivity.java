/*
 * Lets the user pick an address group and a time slot for one activity, then hands the choice to
 * SignUpConfirmActivity. On creation it reads the activity id, title and notice from the intent
 * and takes the stored coordinates. It then asks the presenter for the sign-up detail; refresh and
 * the failure view repeat the same request. onGetSignUpDetailSuccess rebuilds the expandable list,
 * points selectGroupBean at the first group and sets the enter button to enabled or full. The
 * enter click needs that group to hold a selected time, builds a SignUpConfirmInfoBean from it and
 * closes this screen.
 */
package com.dratavia.park.activities.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.activities.contract.ActivitiesSignUpContract;
import com.dratavia.park.activities.di.component.DaggerActivitiesSignUpComponent;
import com.dratavia.park.activities.di.module.ActivitiesSignUpModule;
import com.dratavia.park.activities.model.model.ActivitiesSignUpGroupBean;
import com.dratavia.park.activities.model.model.ActivitiesSignUpTimeBean;
import com.dratavia.park.activities.model.model.SignUpConfirmInfoBean;
import com.dratavia.park.activities.presenter.ActivitiesSignUpPresenter;
import com.dratavia.park.activities.ui.adapter.ActivitySignUpAddressAdapter;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.utils.AccountHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 立即报名
 */
public class ActivitiesSignUpActivity extends PTNavMVPActivity<ActivitiesSignUpPresenter>
        implements ActivitiesSignUpContract.View, OnRefreshListener {
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    @BindView(R.id.btn_enter)
    Button btnEnter;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;

    @BindView(R.id.swipe_target)
    ExpandableListView elvAddressTime;

    /**
     * Backing list handed to the adapter; refilled in place on each non-empty successful load.
     */
    private List<ActivitiesSignUpGroupBean> mGroupBeenList = new ArrayList<>();
    private ActivitySignUpAddressAdapter mAddressTimeAdapter;

    /**
     * Group whose chosen time the enter click reads. It is set to the first group on load, then to
     * whichever group an item click came from.
     */
    private ActivitiesSignUpGroupBean selectGroupBean;
    /**
     * -1 marks a missing id; onViewCreated finishes the screen while it stays negative.
     */
    private int activityID = -1;
    private String title = "";
    private String notice = "";
    private Context mContext;

    /**
     * Read once on creation and sent with every detail request.
     */
    private double latitude;
    private double longitude;

    @Override
    protected void injectComponent() {
        DaggerActivitiesSignUpComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .activitiesSignUpModule(new ActivitiesSignUpModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activities_sign_up;
    }

    @Override
    public boolean useElevationNavBar() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;


        // Expects at least two values, latitude first and then longitude.
        double[] currentLatAndLon = AccountHelper.getCurrentLatAndLon();
        latitude = currentLatAndLon[0];
        longitude = currentLatAndLon[1];


        Bundle bundle = getIntent().getExtras();
        // With no extras or no activity_id, activityID stays -1 and the check below finishes the
        // screen, so bundle is non-null past that check.
        if (bundle != null && bundle.containsKey("activity_id")) {
            activityID = bundle.getInt("activity_id");
        }
        if (activityID < 0) {// 活动 id 不合法
            ToastUtils.showToastShort(this, "activityID is illegal");
            finish();
            return;
        }
        // title and notice are only stored and forwarded; getString gives null for a missing key.
        title = bundle.getString("title");
        notice = bundle.getString("notice");

        mNavigation_bar.setMainTitle(title);
        swipeRefresh.setOnRefreshListener(this);
        // Only the refresh gesture is wired here; load-more is not used.
        swipeRefresh.setLoadingMore(false);

        // ExpandableListView分组展开时，合起其他组
        elvAddressTime.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                // Keeps at most one group open: expanding one collapses every other group.
                for (int i = 0; i < mAddressTimeAdapter.getGroupCount(); i++) {
                    if (groupPosition != i) {
                        elvAddressTime.collapseGroup(i);
                    }
                }
            }
        });
        mPresenter.getActivitiesSignUpDetail(activityID, latitude, longitude);

        // Hidden at start. showLoadFailedView reveals it, and a tap hides it and repeats the
        // request with the same id and coordinates.
        rlLoadFailed.setVisibility(View.GONE);

        rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                rlLoadFailed.setVisibility(View.GONE);
                mPresenter.getActivitiesSignUpDetail(activityID, latitude, longitude);
            }
        });
    }

    @Override
    public void onRefresh() {
        mPresenter.getActivitiesSignUpDetail(activityID, latitude, longitude);
    }

    @Override
    public void onGetSignUpDetailSuccess(List<ActivitiesSignUpGroupBean> groupBeanList) {
        // The refresh spinner stops on every success, including an empty result.
        swipeRefresh.setRefreshing(false);
        boolean allFull = true;// 显示开始，初始为true,如果列表中有个时间段没有满，则为false
        // A null or empty result leaves the previous list, adapter and button untouched.
        if (!ListUtils.isEmpty(groupBeanList)) {
            mGroupBeenList.clear();
            mGroupBeenList.addAll(groupBeanList);
            // A new adapter is created on each load, so the list is rebuilt from the refilled
            // data.
            mAddressTimeAdapter = new ActivitySignUpAddressAdapter(mContext, mGroupBeenList);
            elvAddressTime.setAdapter(mAddressTimeAdapter);
            elvAddressTime.setGroupIndicator(null);//Explisting不显示分组指示器

            // The first group starts expanded; the expand listener keeps the rest collapsed.
            elvAddressTime.expandGroup(0);

            mAddressTimeAdapter.setOnAddressItemClickListener(new ActivitySignUpAddressAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ActivitiesSignUpGroupBean groupBean, ActivitiesSignUpTimeBean timeBean) {
                    selectGroupBean = groupBean;

                    // After a tap the button reflects only the tapped group's selected time: full
                    // when it has 0 or fewer places left, otherwise enabled. With no selected time
                    // the button is enabled, and the enter click then shows the hint toast.
                    if (selectGroupBean.getSelectTimeBean() != null && selectGroupBean.getSelectTimeBean().getSurplus_number() <= 0) {
                        btnEnter.setText("名额已满");
                        btnEnter.setClickable(false);
                        btnEnter.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
                    } else {
                        btnEnter.setText("立即报名");
                        btnEnter.setClickable(true);
                        btnEnter.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    }
                }
            });

            // Only one group with exactly one slot triggers the adapter's default selection, so
            // the user need not tap. With two slots, or two groups, nothing is preselected here.
            if (groupBeanList.size() == 1) {
                if (groupBeanList.get(0) != null && !ListUtils.isEmpty(groupBeanList.get(0).getActivities())
                        && groupBeanList.get(0).getActivities().size() == 1) {
                    // 当列表中只有一个Group,且只有一个时间段，默认选中这个时间段
                    mAddressTimeAdapter.selectDefaultItem();
                }
            }

            //默认在地址列表中选择第一个地址，则在选择时间之前，最后一次选择时间段，保存在groupBean内
            selectGroupBean = groupBeanList.get(0);

            // allFull turns false once any slot in any non-null group has surplus_number above 0;
            // the break leaves only the inner loop. Example: groups with surpluses 0,0 and 0,2
            // give false and an enabled button.
            for (ActivitiesSignUpGroupBean groupBean : groupBeanList) {
                if (groupBean == null || groupBean.getActivities() == null) {
                    continue;
                }
                for (ActivitiesSignUpTimeBean timeBean : groupBean.getActivities()) {

                    if (timeBean.getSurplus_number() > 0) {
                        allFull = false;
                        break;
                    }

                }
            }

            // This first state covers all slots together; later item clicks override it for the
            // chosen slot.
            if (allFull) {
                btnEnter.setText("名额已满");
                btnEnter.setClickable(false);
                btnEnter.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
            } else {
                btnEnter.setText("立即报名");
                btnEnter.setClickable(true);
                btnEnter.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
            }
        }
    }

    @OnClick(R.id.btn_enter)
    public void OnClick(View view) {
        // The id check stays because the method accepts any view, though only btn_enter is bound
        // to it.
        if (view.getId() == R.id.btn_enter) {
            // A group without a selected time, such as the default first group before any tap,
            // only produces the toast.
            if (selectGroupBean != null && selectGroupBean.getSelectTimeBean() != null) {
                Intent intent = new Intent(mContext, SignUpConfirmActivity.class);
                SignUpConfirmInfoBean info = new SignUpConfirmInfoBean();
                // The id passed on is the chosen group's id, not activityID from the intent; the
                // course id is the time slot's id.
                info.setActivityId(selectGroupBean.getId());
                info.setTitle(title);
                info.setAddress(selectGroupBean.getAddress());
                info.setStart_time(selectGroupBean.getSelectTimeBean().getStart_time());
                info.setEnd_time(selectGroupBean.getSelectTimeBean().getEnd_time());

                info.setCourseId(selectGroupBean.getSelectTimeBean().getId());
                info.setNotice(notice);
                info.setSurplus_number(selectGroupBean.getSelectTimeBean().getSurplus_number());
                // putExtra accepts the bean only because it is Serializable or Parcelable.
                intent.putExtra("signup_confirm_info", info);
                startActivity(intent);
                // This screen closes, so backing out of the confirm screen does not return here.
                finish();
            } else {
                ToastUtils.showToastShort(mContext, "请先选择你想报名的时间段哦！");
            }
        }
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void dismissLoadingView() {
        if (loading!=null && loading.isShowing()){
            loading.dismiss();
        }
    }

    @Override
    public void showLoadingView() {
        if (loading!=null && !loading.isShowing()){
            loading.show();
        }
    }

    @Override
    public void showLoadFailedView() {
        rlLoadFailed.setVisibility(View.VISIBLE);
    }

}
