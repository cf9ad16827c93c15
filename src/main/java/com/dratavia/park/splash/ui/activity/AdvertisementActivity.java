/*
 * Shows the cached advertisement image full screen with a per-second countdown, then moves on: it
 * starts MainActivity and closes, or only closes when launched with no_skip_main set to true. The
 * countdown length comes from the "advertisement_time" preference, refreshed from the bean
 * SplashActivity passes in. AdvertisementPresenter reports the cached ad back through
 * onGetAdvertisementSuccess. With no ad, or an ad without a cover picture, the screen exits to
 * MainActivity at once. Tapping the image opens the ad's jump target, and tapping skip leaves
 * early.
 */
package com.dratavia.park.splash.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.PreferenceUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.main.ui.tools.PageJumpUtils;
import com.dratavia.park.splash.contract.AdvertisementContract;
import com.dratavia.park.splash.di.component.DaggerAdvertisementComponent;
import com.dratavia.park.splash.di.module.AdvertisementModule;
import com.dratavia.park.splash.model.model.AdvertisementBean;
import com.dratavia.park.splash.presenter.AdvertisementPresenter;
import com.dratavia.park.utils.PTDataUtil;
import com.umeng.analytics.MobclickAgent;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 广告
 */

public class AdvertisementActivity extends PTMVPActivity<AdvertisementPresenter> implements AdvertisementContract.View {

    @BindView(R.id.iv_image)
    FrescoImageView ivImage;

    @BindView(R.id.tv_down_time)
    TextView tvDownTime;

    @BindView(R.id.tv_skip)
    TextView tvSkip;

    /**
     * The countdown subscription; it is bound to the lifecycle and also unsubscribed in onDestroy.
     */
    Subscription subscription;

    /**
     * Null until the presenter reports, and stays null when there is no ad; onClick branches on
     * this.
     */
    private AdvertisementBean advertisementBean;

    /**
     * When true, leaving the screen only finishes it and does not also start MainActivity.
     */
    private boolean noSkipMain = false;

    @Override
    protected void injectComponent() {
        DaggerAdvertisementComponent.builder().appComponent(mApplication.getAppComponent()).advertisementModule(new AdvertisementModule(this)).build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        if (getIntent().getExtras() != null)
            noSkipMain = getIntent().getExtras().getBoolean("no_skip_main", false);
        if (getIntent() != null) {
            // The passed loading time is stored before the interval starts. Each tick re-reads the
            // preference, so even the first tick uses the new value.
            AdvertisementBean advertisement_Bean = (AdvertisementBean) getIntent().getSerializableExtra("advertisement_bean");
            if (advertisement_Bean != null)
                PreferenceUtils.save("advertisement_time", advertisement_Bean.getLoading_time());
        }
        // Emits 0, 1, 2, … starting immediately. With a time of 3 the label reads 3s, 2s, 1s, 0s,
        // and on tick 3 the screen leaves. A stored time that is not an integer makes
        // Integer.valueOf throw.
        subscription = rx.Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.bindToLifecycle())
                .subscribe(new Action1<Long>() {
                    @Override public void call(Long i) {
                        int time = Integer.valueOf(PreferenceUtils.getValue("advertisement_time", "3"));
                        tvDownTime.setText((time - i >= 0 ? time - i : 0) + "s");
                        if (i == time) {
                            if (!noSkipMain) {
                                Intent intent = new Intent(AdvertisementActivity.this, MainActivity.class);
                                startActivity(intent);
                            }
                            finish();
                        }
                    }
                });
        // Runs after the countdown is set up. If no usable ad is cached, the callback leaves for
        // MainActivity before the countdown ends.
        mPresenter.getAdvertisement();
    }

    @OnClick({R.id.iv_image, R.id.tv_skip})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_image:
                // With no ad loaded, a tap goes to MainActivity even when noSkipMain is set. With
                // an ad, it starts MainActivity unless noSkipMain is set, then opens the ad's
                // jump_position through PageJumpUtils.
                if (advertisementBean == null) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else {
                    if (!noSkipMain) {
                        Intent intent = new Intent(this, MainActivity.class);
                        startActivity(intent);
                    }
                    PageJumpUtils.jumpToPage(this, advertisementBean.getJump_position());
                    PTDataUtil.addOpenInfo1("Advertisement", advertisementBean.getJump_position());
                }
                // Both branches record the tap as an "Advertisement" event and close the screen.
                MobclickAgent.onEvent(this, "Advertisement");
                PTDataUtil.addOpenInfo1("Advertisement", "");
                finish();
                break;
            case R.id.tv_skip:
                if (!noSkipMain) {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                }
                finish();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onDestroy() {
        // Releases the countdown before the base activity's teardown runs.
        if (subscription != null && !subscription.isUnsubscribed())
            subscription.unsubscribe();
        super.onDestroy();
    }

    @Override
    public void onGetAdvertisementSuccess(AdvertisementBean bean) {
        // An ad without a cover picture counts as no ad: the screen leaves for MainActivity
        // immediately, whatever noSkipMain is. The bean is stored in both cases.
        if (bean != null && !StringUtils.isEmpty(bean.getCover_pic())) {
            ivImage.setImageURL(bean.getCover_pic());
        } else {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            finish();
        }
        advertisementBean = bean;
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_advertisement;
    }

}
