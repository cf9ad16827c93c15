/*
 * Shows one activity, chosen by the "activity_id" int extra. On creation it asks the presenter for
 * the detail, and the presenter answers through onGetActivitiesDetailSuccess, which fills the
 * header, teacher, embedded page, course list and article list. The same method sets the bottom
 * button from the registration window: closed, sign up now, toggle a reminder, or a per-second
 * countdown. The countdown subscription is stopped in onPause and restarted in onResume while
 * needStartDown holds. Button clicks read baseBean, canSingUp and apply_remind. They either open a
 * sign-up screen or ask the presenter to toggle the reminder. Event-bus messages reload the screen
 * after login or sync the reminder state.
 */
package com.dratavia.park.activities.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.activities.contract.ActivitiesDetailContract;
import com.dratavia.park.activities.di.component.DaggerActivitiesDetailComponent;
import com.dratavia.park.activities.di.module.ActivitiesDetailModule;
import com.dratavia.park.activities.model.model.ActivitiesDetailArticleBean;
import com.dratavia.park.activities.model.model.ActivitiesDetailBaseBean;
import com.dratavia.park.activities.model.model.ActivitiesDetailCourseBean;
import com.dratavia.park.activities.model.model.ActivitiesDetailInfoBean;
import com.dratavia.park.activities.model.model.ActivitiesDetailTeacherBean;
import com.dratavia.park.activities.presenter.ActivitiesDetailPresenter;
import com.dratavia.park.activities.ui.adapter.ActivityDetailArticleAdapter;
import com.dratavia.park.activities.ui.adapter.ActivityDetailCourseAdapter;
import com.dratavia.park.article.ui.activity.ArticleDetailActivity;
import com.dratavia.park.article.ui.activity.ArticleListActivity;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.web.ui.SpecialWebActivity;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 活动详情页
 */
public class ActivitiesDetailActivity extends PTNavMVPActivity<ActivitiesDetailPresenter> implements ActivitiesDetailContract.View {

    @BindView(R.id.iv_image)
    ParkFrescoImageView ivImage;
    @BindView(R.id.iv_option)
    ImageView ivOption;
    @BindView(R.id.iv_teacher_image)
    ParkFrescoImageView ivTeacherImage;
    @BindView(R.id.ll_option)
    LinearLayout llOption;
    @BindView(R.id.ll_teacher_container)
    RelativeLayout llTeacherContainer;
    @BindView(R.id.rl_article_header)
    RelativeLayout rlArticleHeader;
    @BindView(R.id.rl_load_failed)
    RelativeLayout rlLoadFailed;
    @BindView(R.id.rv_articles)
    BaseRecyclerView rvArticles;
    @BindView(R.id.rv_times)
    BaseRecyclerView rvTimes;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_all_article)
    TextView tvAllArticle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.tv_extra_info)
    TextView tvExtraInfo;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_num)
    TextView tvNum;
    @BindView(R.id.tv_option)
    TextView tvOption;
    @BindView(R.id.tv_tag_view)
    TextView tvTagView;
    @BindView(R.id.tv_teacher_desc)
    TextView tvTeacherDesc;
    @BindView(R.id.tv_teacher_name)
    TextView tvTeacherName;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_time_title)
    TextView tvTimeTitle;
    @BindView(R.id.wv_web)
    MyWebView wvWeb;

    /**
     * True while the registration start is within the hour and the countdown should run; onResume
     * restarts the countdown whenever this is still set, and the countdown clears it once
     * registration opens.
     */
    private boolean needStartDown = false;
    /**
     * When true, tapping the button opens a sign-up screen; when false, the tap toggles the
     * registration reminder through the presenter.
     */
    private boolean canSingUp = false;//是否可以报名

    private Context mContext;
    private ShareBottomFragment mShareBottomFragment;

    /**
     * Null until the first successful load, so click handlers check it before use.
     */
    ActivitiesDetailBaseBean baseBean;
    private ActivityDetailCourseAdapter mCourseAdapter;
    private ActivityDetailArticleAdapter mArticleAdapter;
    /**
     * Current countdown ticker, replaced by each startDownCount call and stopped on pause and
     * destroy.
     */
    private Subscription subscription;

    /**
     * -1 means no id was passed; onViewCreated closes the screen in that case.
     */
    private int activityID = -1;
    /**
     * Formats the start and end timestamps, which DateFormat.format accepts as a Number of
     * milliseconds, e.g. as 2024/05/01.
     */
    private SimpleDateFormat mDataFormat = new SimpleDateFormat("yyyy/MM/dd");

    /**
     * Selects which query parameter the embedded page URL carries; initShare builds the same share
     * URL on both branches.
     */
    private boolean isDEV = false;

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        // Builds the component from the app-wide component plus a module bound to this view, and
        // inject then sets mPresenter.
        DaggerActivitiesDetailComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .activitiesDetailModule(new ActivitiesDetailModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;

        Bundle bundle = getIntent().getExtras();
        if (bundle != null && bundle.containsKey("activity_id")) {
            activityID = bundle.getInt("activity_id");
        }

        // A missing or negative id ends the screen before any view is wired or any request is
        // made.
        if (activityID < 0) {
            finish();
            ToastUtils.showToastShort(mContext, "activityID is illegal");
            return;
        }

        rlLoadFailed.setVisibility(View.GONE);
        // Tapping the failure view hides it and repeats the same request, and showLoadFailedView
        // shows it again if that fails too.
        rlLoadFailed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rlLoadFailed.setVisibility(View.GONE);
                mPresenter.getActivitiesDetail(activityID);
            }
        });

        // Both adapters start empty and are filled by onGetActivitiesDetailSuccess; a course row
        // click passes the whole loaded baseBean on to the course sign-up screen.
        mCourseAdapter = new ActivityDetailCourseAdapter(this, null);
        rvTimes.setAdapter(mCourseAdapter);
        mCourseAdapter.setOnItemClickListener(new ActivityDetailCourseAdapter.OnItemClickListener() {
            @Override
            public void onItemClick() {

                Intent intent = new Intent(mContext, CourseSignUpActivity.class);
                intent.putExtra("activity_bean", baseBean);
                startActivity(intent);
            }
        });

        mArticleAdapter = new ActivityDetailArticleAdapter(this, null);
        rvArticles.setAdapter(mArticleAdapter);
        mArticleAdapter.setOnItemClickListener(new ActivityDetailArticleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(ActivitiesDetailArticleBean bean) {
                Intent intent = new Intent(mContext, ArticleDetailActivity.class);
                // The article screen receives the id as a String even though the bean holds it as
                // a number.
                intent.putExtra("article_id", String.valueOf(bean.getId()));
                startActivity(intent);
            }
        });

        mPresenter.getActivitiesDetail(activityID);

    }

    @Override
    public void onGetActivitiesDetailSuccess(ActivitiesDetailInfoBean activitiesInfoBean) {

        // Everything in the header and button section depends on this bean; if it is null, only
        // the teacher, web page and lists are filled.
        baseBean = activitiesInfoBean.getActivity();

        if (baseBean != null) {
            // Copies the reminder flag from the outer response into the bean, so the click handler
            // and the remind callbacks read and update a single place.
            baseBean.setApply_remind(activitiesInfoBean.isApply_remind());
            mNavigation_bar.setMainTitle(baseBean.getTitle());
            // Must follow the assignment of baseBean, because the share listener captures its
            // share fields now.
            initShare();

            if (!StringUtils.isEmpty(baseBean.getCover_pic())) {
                ivImage.setImageURL(baseBean.getCover_pic());
            }
            tvTagView.setText(baseBean.getTags());
            tvName.setText(baseBean.getTitle());
            tvDate.setText(mDataFormat.format((baseBean.getStart_timestamp())) + " - " + mDataFormat.format((baseBean.getEnd_timestamp())));
            tvTime.setText(baseBean.getTime());
            tvAddress.setText(baseBean.getAddress());

            // A number of 0 means there is no attendance limit.
            if (baseBean.getNumber() == 0) {
                //人数不限
                tvNum.setText("不限制");
            } else {
                tvNum.setText(baseBean.getNumber() + "人");
            }
            // Unless show_button is 1, the button bar is hidden, and the divider is re-anchored to
            // the parent bottom instead of sitting above the now-gone bar.
            if (baseBean.getShow_button() == 1) {
                llOption.setVisibility(View.VISIBLE);
            } else {
                llOption.setVisibility(View.GONE);
                View line = findViewById(R.id.line);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) line.getLayoutParams();
                params.removeRule(RelativeLayout.ABOVE);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
                line.setLayoutParams(params);
            }
            tvExtraInfo.setText(baseBean.getPromotion_title());

            // Both differences are in milliseconds against the device clock; a negative value
            // means that moment has passed.
            long curTime = System.currentTimeMillis();
            long remainSignTime = baseBean.getRegistration_start() - curTime;
            long remainSignEndTime = baseBean.getRegistration_end() - curTime;

            // Registration is over, so the button is greyed and made unclickable.
            if (remainSignEndTime <= 0) {
                llOption.setClickable(false);
                tvOption.setText("报名已结束");
                ivOption.setVisibility(View.GONE);
                llOption.setBackgroundColor(mContext.getResources().getColor(R.color.color_C2C2C2));
            } else if (remainSignEndTime > 0 && remainSignTime <= 0) {
                llOption.setClickable(true);
                canSingUp = true;
                tvOption.setText("立即报名");
                ivOption.setVisibility(View.GONE);
                llOption.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
            } else if (remainSignTime > 0) {
                // 60 * 60 * 1000 = 3,600,000 ms, one hour. An opening more than an hour away
                // offers the reminder toggle, labelled from apply_remind.
                if (remainSignTime > 60 * 60 * 1000) {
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
                } else {
                    // Opening within the hour, e.g. 30 minutes away. The button is greyed and
                    // unclickable, and startDownCount shows the remaining time each second until
                    // registration opens.
                    llOption.setClickable(false);
                    needStartDown = true;
                    startDownCount();
                    tvOption.setText(getSurplusTimeStr(remainSignTime));
                    ivOption.setVisibility(View.GONE);
                    llOption.setBackgroundColor(mContext.getResources().getColor(R.color.color_C2C2C2));
                }
            }

        }

        // A missing teacher hides the whole teacher block instead of showing empty text.
        ActivitiesDetailTeacherBean teacher = activitiesInfoBean.getTeacher();
        if (teacher != null) {
            if (!StringUtils.isEmpty(teacher.getPhoto())) {
                ivTeacherImage.setImageURL(teacher.getPhoto());
            }
            tvTeacherName.setText(teacher.getName());
            tvTeacherDesc.setText(teacher.getDescription());
        } else {
            llTeacherContainer.setVisibility(View.GONE);
        }

        // The embedded page is keyed by the same activity id as the native request.
        if (isDEV) {
            wvWeb.loadUrl(BaseApi.SERVER + "h5/app/v1.3.3/activity_detail.html?inapp=1&activity_id=" + activityID);
        } else {
            wvWeb.loadUrl(BaseApi.SERVER + "h5/app/v1.3.3/activity_detail.html?appid=1&activity_id=" + activityID);
        }

        // A reload (after signing in or a retry) replaces the rows of the previous load.
        mCourseAdapter.clear();
        mArticleAdapter.clear();
        List<ActivitiesDetailCourseBean> coursesList = activitiesInfoBean.getCourse();
        if (!ListUtils.isEmpty(coursesList)) {
            mCourseAdapter.addAll(coursesList);

            // More than four courses appends an extra row flagged as "more", so five courses give
            // six rows.
            if (coursesList.size() > 4) {
                ActivitiesDetailCourseBean courseBean = new ActivitiesDetailCourseBean();
                courseBean.setMore(true);
                mCourseAdapter.add(courseBean);
            }

        } else {
            rvTimes.setVisibility(View.GONE);
            tvTimeTitle.setVisibility(View.GONE);
        }

        List<ActivitiesDetailArticleBean> articleList = activitiesInfoBean.getArticle();
        if (!ListUtils.isEmpty(articleList)) {
            mArticleAdapter.addAll(articleList);

            //根据recyclerView里面的数据，设置其整体高度
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) rvArticles.getLayoutParams();
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
            lp.height = DensityUtils.dp2px(this, 120 * articleList.size());
            rvArticles.setLayoutParams(lp);

        } else {
            rlArticleHeader.setVisibility(View.GONE);
            rvArticles.setVisibility(View.GONE);
        }
    }

    /**
     * Presenter callback after doActivityRemind succeeds; flipping the flag makes the next tap
     * cancel instead.
     */
    @Override
    public void noActivityRemindSuccess() {
        showToast("已开启报名提醒");
        baseBean.setApply_remind(true);
        tvOption.setText("取消报名提醒");
    }

    /**
     * Presenter callback after cancelActivityRemind succeeds; flipping the flag makes the next tap
     * enable the reminder again.
     */
    @Override
    public void noCancelActivityRemindSuccess() {
        showToast("已取消报名提醒");
        baseBean.setApply_remind(false);
        tvOption.setText("开启报名提醒");
    }

    @Override
    public void onRightAction() {
        showShareDialog();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_activities_detail;
    }

    /**
     * Restarts the ticker stopped in onPause; startDownCount first drops any subscription it
     * replaces.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (needStartDown) {
            startDownCount();
        }
    }

    @Override
    protected void onPause() {
        // Stops ticking while the screen is hidden but leaves needStartDown set so onResume can
        // resume it.
        super.onPause();
        if (subscription != null) {
            subscription.unsubscribe();
        }
    }

    @Override
    protected void onDestroy() {
        // The web view is torn down and nulled before the base class finishes destruction.
        if (null != wvWeb) {
            wvWeb.onDestroy();
            wvWeb = null;
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        super.onDestroy();
    }

    @Override
    public boolean useElevationNavBar() {
        return true;
    }

    /**
     * For the option bar, the login check comes before the null check of baseBean, so a signed-out
     * tap always goes to sign-in; the reload after login comes from eventLoginSuccess.
     */
    @OnClick({R.id.tv_all_article, R.id.ll_option})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_all_article:
                if (baseBean == null) {
                    break;
                }
                startActivity(new Intent(mContext, ArticleListActivity.class)
                        .putExtra("article_list_type", "activity").putExtra("activity_id", baseBean.getId())
                        .putExtra("article_tag", baseBean.getTitle()));
                break;
            case R.id.ll_option:

                if (!AccountHelper.isLogin()) {
                    startActivity(new Intent(mContext, SignInFragmentActivity.class));
                    return;
                }
                if (baseBean == null) {
                    break;
                }
                Intent intent = new Intent();
                if (canSingUp) {
                    // Type 1 opens the activity sign-up form with its notice text, type 2 opens
                    // the course sign-up with the whole bean, and any other type opens the
                    // activity's H5 page.
                    if (baseBean.getType() == 1) {
                        intent.setClass(mContext, ActivitiesSignUpActivity.class);
                        intent.putExtra("activity_id", baseBean.getId());
                        intent.putExtra("title", baseBean.getTitle());
                        intent.putExtra("notice", baseBean.getExplanation());
                    } else if (baseBean.getType() == 2) {//课程
                        intent.setClass(mContext, CourseSignUpActivity.class);
                        intent.putExtra("activity_bean", baseBean);
                    } else {
                        intent.setClass(mContext, SpecialWebActivity.class);
                        intent.putExtra("url", baseBean.getH5_url());
                        intent.putExtra("web_title", baseBean.getTitle());
                    }
                    startActivity(intent);
                } else {
                    // Registration has not opened yet, so the tap toggles the reminder; the label
                    // updates only when the presenter reports success.
                    if (baseBean.isApply_remind()) {
                        mPresenter.cancelActivityRemind(baseBean.getId(), 1);
                    } else {
                        mPresenter.doActivityRemind(baseBean.getId(), 1);
                    }
                }

                break;
        }
    }

    /**
     * Reloads the detail with the same id once a sign-in completes, refreshing the reminder flag
     * and button state.
     */
    @Subscriber(tag = "login_success")
    public void eventLoginSuccess(String event) {
        mPresenter.getActivitiesDetail(activityID);
    }

    /**
     * Called from the loader when registration opens within the hour, and again from onResume.
     */
    private void startDownCount() {
        // Emits immediately and then every second; updates are delivered on the main thread. Each
        // call stops and replaces the stored subscription.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        subscription = Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {

                        // Skips a tick if the bound views are already gone.
                        if (tvOption == null || llOption == null)
                            return;

                        // Each tick recomputes the remaining time from the clock instead of
                        // counting down, so the label stays correct after a pause.
                        long remainSignTime = baseBean.getRegistration_start() - System.currentTimeMillis();

                        // On reaching zero, the button switches to the same sign-up-now state the
                        // loader would set. needStartDown is cleared so onResume no longer
                        // restarts the ticker.
                        if (remainSignTime <= 0) {
                            needStartDown = false;
                            subscription.unsubscribe();
                            llOption.setClickable(true);
                            canSingUp = true;
                            tvOption.setText("立即报名");
                            ivOption.setVisibility(View.GONE);
                            llOption.setBackgroundColor(mContext.getResources().getColor(R.color.colorPrimary));
                        } else {
                            tvOption.setText(getSurplusTimeStr(remainSignTime));
                        }

                    }
                });
    }
    /******************************************分享相关******************************************/

    /**
     * 初始化分享
     */
    private void initShare() {
        // Title, text, icon and URL are captured once per successful load; each reload builds a
        // new fragment with fresh values.
        final String shareTitle = baseBean.getShare_title();//分享标题
        final String shareText = baseBean.getShare_description();//内容
        final String shareIcon = baseBean.getShare_pic();//分享图标
        // Either way the host is the BaseApi setting; both URLs carry the same activity id.
        final String shareUrl = isDEV ?
                BaseApi.SERVER + "h5/app/v1.3.3/activity.html?activity_id=" + activityID :
                BaseApi.SERVER + "h5/app/v1.3.3/activity.html?activity_id=" + activityID;//分享跳转链接

        mShareBottomFragment = new ShareBottomFragment();
        mShareBottomFragment.setOnShareListener(new ShareBottomFragment.OnShareClickListener() {

            @Override
            public void onWechat() {//微信
                // The boolean picks the first target of each pair, WeChat chat or QQ friend, when
                // true, and the second, Moments or QQ Zone, when false.
                ShareTools.wechatWebShare(mContext, true, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onWechatFriend() {//微信朋友圈
                ShareTools.wechatWebShare(mContext, false, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onQQFriend() { //QQ好友
                ShareTools.OnQQZShare(mContext, true, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onQQZone() { //QQ空间
                ShareTools.OnQQZShare(mContext, false, shareTitle, shareText, shareIcon, shareUrl);
            }

            @Override
            public void onSinaWeibo() {//新浪微博
                ShareTools.OnWeiboShare(mContext, shareTitle, shareIcon, shareUrl);
            }

            @Override
            public void onCancel() {}
        });
    }
    /**
     * 分享
     */
    private void showShareDialog() {
        // Does nothing before the first load has built the fragment, or while it is already
        // showing.
        if (mShareBottomFragment != null && !mShareBottomFragment.isShowing()) {
            mShareBottomFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void showToast(String content) {
        ToastUtils.showToastShort(this, content);
    }

    @Override
    public void dismissLoadingView() {
        // The loading dialog is owned by the base class; both methods avoid a redundant show or
        // dismiss.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing())
            loading.show();
    }

    @Override
    public void showLoadFailedView() {
        // The retry listener set in onViewCreated hides this view again and reloads.
        rlLoadFailed.setVisibility(View.VISIBLE);
    }

    @Subscriber(tag = "event_activity_remind")
    public void onActivitiesRemindChange(Boolean isRemainSuccess) {
        if (isRemainSuccess) {
            baseBean.setApply_remind(true);
            tvOption.setText("取消报名提醒");
        } else {
            baseBean.setApply_remind(false);
            tvOption.setText("开启报名提醒");
        }
    }

    /**
     * 获得剩余时间显示文字
     */
    private String getSurplusTimeStr(long remainTime) {
        // Minutes and seconds of the remaining milliseconds, e.g. 125,000 ms gives 2 min 5 s;
        // callers pass at most one hour, so the int casts stay in range.
        return "距离报名开始：" + (int)remainTime/(60*1000) + "分" + (int)(remainTime%(60*1000))/1000 + "秒";
    }

}
