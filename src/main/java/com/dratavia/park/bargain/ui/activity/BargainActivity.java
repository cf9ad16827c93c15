/*
 * Shows one bargain activity and lets the user join it, share it and buy at the bargained price.
 * onViewCreated takes the activity id from the intent, hands it to the presenter and asks for
 * details. The presenter then calls back into the view methods here, chiefly updateBargainInfo,
 * which chooses the header countdown, the bottom buttons and the joined-count digits. It also
 * chooses either the price progress with the record list or an embedded product web page. Two
 * CountDownTimers run alongside: one counts to the start or end of the bargain, the other counts
 * down the two-hour purchase window after the end, and both request fresh details when they reach
 * zero. Clicks and dialog buttons go back to the presenter, which answers with navigation calls
 * such as settle, startProductDetail and showOrderDetail.
 */
package com.dratavia.park.bargain.ui.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.bargain.contract.BargainContract;
import com.dratavia.park.bargain.di.component.DaggerBargainComponent;
import com.dratavia.park.bargain.di.module.BargainModule;
import com.dratavia.park.bargain.model.model.BargainBarrage;
import com.dratavia.park.bargain.model.model.BargainDetail;
import com.dratavia.park.bargain.model.model.BargainRecord;
import com.dratavia.park.bargain.presenter.BargainPresenter;
import com.dratavia.park.bargain.ui.adapter.BargainRecordAdapter;
import com.dratavia.park.bargain.ui.fragment.BargainRulesFragment;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTMVPActivity;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.dialog.BasicDialog;

import java.io.Serializable;
import java.util.List;

/**
 * 砍价活动，包括分享砍价，砍价完毕下单等功能
 */
public class BargainActivity extends PTMVPActivity<BargainPresenter> implements BargainContract.View {
    @BindView(R.id.iv_banner)
    ParkFrescoImageView ivBanner;
    @BindView(R.id.recycler_view)
    BaseRecyclerView mRecordList;
    @BindView(R.id.ll_num)
    LinearLayout llNum;
    @BindView(R.id.ll_countdown)
    LinearLayout llCountDown;
    @BindView(R.id.tv_bargain_hour)
    TextView tvBargainHour;
    @BindView(R.id.tv_bargain_minute)
    TextView tvBargainMinute;
    @BindView(R.id.tv_bargain_second)
    TextView tvBargainSecond;
    @BindView(R.id.tv_bargain_state)
    TextView tvBargainState;
    @BindView(R.id.barrage_view)
    BarragesView barragesView;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.ll_buy_now)
    LinearLayout llBuyNow;
    @BindView(R.id.tv_go_bargain)
    TextView tvGoBargain;
    @BindView(R.id.iv_activity)
    ParkFrescoImageView ivActivity;
    @BindView(R.id.tv_cur_price)
    TextView tvCurPrice;
    @BindView(R.id.tv_min_price)
    TextView tvMinPrice;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.pb_progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.ll_cur_price)
    LinearLayout llCurPrice; // 使用该布局来定位价格进度
    @BindView(R.id.tv_sub_nav)
    TextView tvSubNav;
    @BindView(R.id.tv_shipping_price)
    TextView tvShippingPrice;
    @BindView(R.id.wv_product)
    MyWebView wvProduct;
    @BindView(R.id.divider)
    View divider;
    @BindView(R.id.tv_start_price)
    TextView tvStartPrice;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeToLoadLayout;
    @BindView(R.id.rl_bargain_success)
    RelativeLayout rlBargainSuccess;
    @BindView(R.id.tv_reserve_hour)
    TextView tvReserveHour;
    @BindView(R.id.tv_reserve_minute)
    TextView tvReserveMinute;
    @BindView(R.id.tv_reserve_second)
    TextView tvReserveSecond;
    @BindView(R.id.tv_reserve_mills)
    TextView tvReserveMills;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;
    @BindView(R.id.cl_buy_countdown)
    ConstraintLayout clBuyCountdown;
    @BindView(R.id.tv_success_countdown_text)
    TextView tvSuccessCountDownText;
    @BindView(R.id.cl_cur_price)
    ConstraintLayout clCurPrice;

    /**
     * Drives the hour, minute and second digits in the header; it is replaced on each
     * startCuntDown call and cancelled in onDestroy.
     */
    private CountDownTimer countDownTimer;
    private CountDownTimer reserveCountTimer;// 购买截止时间倒计时
    /**
     * Created on the first updateRecords call and reused for every later list.
     */
    private BargainRecordAdapter mRecordAdapter;
    /**
     * Kept after its first creation so that repeated taps on the rules link reuse the same sheet.
     */
    private BargainRulesFragment bargainRulesFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bargain;
    }

    @Override
    protected void injectComponent() {
        DaggerBargainComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .bargainModule(new BargainModule(this))
                .build()
                .inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Default cover, which stays in place when updateBargainInfo gets an empty banner URL.
        ivBanner.setImageRes(R.drawable.img_bargain_cover_01);
        ColorDrawable colorDrawable = new ColorDrawable(getResources().getColor(R.color.color_FFFACC));
        // The product image shows a flat colour until its URL loads.
        ivActivity.getHierarchy().setPlaceholderImage(colorDrawable);
        swipeToLoadLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh passes false, while the first load and both timer expiries pass
                // true.
                mPresenter.getBargainDetail(false);
            }
        });
        // 滑动冲突解决
        mRecordList.setNestedScrollingEnabled(false);
        // A missing extra yields 0, and the id reaches the presenter before the first detail
        // request.
        int id = getIntent().getIntExtra("id", 0);
        mPresenter.initData(id);
        mPresenter.getBargainDetail(true);
    }

    @OnClick({
            R.id.tv_buy,
            R.id.tv_go_bargain,
            R.id.tv_bargain_rules,
            R.id.tv_product_detail,
            R.id.tv_home,
            R.id.tv_invite,
            R.id.tv_buy_now,
            R.id.iv_back,
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bargain_rules:
                // Created lazily and reused; the isShowing check keeps a quick second tap from
                // showing it twice.
                if (bargainRulesFragment == null) {
                    bargainRulesFragment = new BargainRulesFragment();
                }
                if (!bargainRulesFragment.isShowing()) {
                    bargainRulesFragment.show(getSupportFragmentManager(), "");
                }
                break;
            case R.id.tv_go_bargain:
                mPresenter.goBargain();
                break;
            case R.id.tv_product_detail:
                mPresenter.clickProductDetail();
                break;

            case R.id.tv_invite:
                mPresenter.onInviteClicked();
                break;
            case R.id.tv_home:
            // Home and back both just close this screen.
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_buy_now:
            // Both buy buttons go through the same presenter order check.
            case R.id.tv_buy:
                mPresenter.orderCheck();
                break;
        }
    }

    @Override
    public void updateBargainInfo(long currTime, BargainDetail model) {
        String bannerImage = model.getBanner_image();
        if (!TextUtils.isEmpty(bannerImage)) {
            ivBanner.setImageURL(bannerImage);
        }

        String productImage = model.getProduct_image();
        if (!TextUtils.isEmpty(productImage)) {
            ivActivity.setImageURL(productImage);
        }
        tvProductName.setText(model.getTitle());
        String priceOrigin = String.format(getString(R.string.bargain_product_origin_price), model.getSale_price());
        tvOriginPrice.setText(priceOrigin);
        tvOriginPrice.getPaint().setStrikeThruText(true);
        tvShippingPrice.setText(String.format(getString(R.string.price), model.getMin_price()));
        long startTime = model.getStart_time();
        long endTime = model.getEnd_time();
        long beyondTime = currTime - endTime; //距离砍价结束时间过去的时间 单位 s
        int status = model.getStatus();

        // At currTime == startTime the bargain counts as running, and at currTime == endTime it
        // counts as ended.
        if (startTime > currTime) {
            toggleCountdownView(true);
            tvBargainState.setText(getResources().getString(R.string.bargain_start_time));
            // Counts down to the start; for example, a start 600 s away shows 0 h 10 m 0 s.
            startCuntDown(startTime - currTime);
        } else if (currTime < endTime) {
            toggleCountdownView(false);
            tvBargainState.setText(getResources().getString(R.string.bargain_end_time));
            startCuntDown(endTime - currTime);
        } else {
            llCountDown.setVisibility(View.GONE);
            tvBargainState.setText(getResources().getString(R.string.bargain_end));
        }

        if (startTime > currTime) {
            showBargainUnStartedView();
            // showBargainUnStartedView leaves colour and text to the caller, so they are set here.
            tvGoBargain.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
            tvGoBargain.setText(getResources().getString(R.string.bargain_un_start));
        } else {
            // 60 * 60 * 2 is 7200 s; once currTime reaches endTime + 7200, only the ended view
            // remains.
            if (endTime + 60 * 60 * 2 > currTime) { //在结束两个小时内
                // Statuses 3, 4, 5 and 6 skip the launch checks and go straight to the success
                // view in the else branch.
                if (status != 4 && status != 3 && status != 5 && status != 6) {
                    boolean isLaunch = model.getIs_launch() == 1;
                    if (isLaunch) {
                        if (currTime < endTime) {
                            // Prices arrive as strings and are parsed with Float.valueOf. If the
                            // current price has reached the minimum while the bargain is still
                            // running, the success view shows without the purchase countdown.
                            float minPrice = Float.valueOf(model.getMin_price());
                            float curPrice = Float.valueOf(model.getCur_price());
                            if (curPrice <= minPrice) {
                                showBargainCompleteBuyView();
                                tvSuccessCountDownText.setVisibility(View.GONE);
                                clBuyCountdown.setVisibility(View.GONE);
                            } else {
                                showBuyCurrentPriceBottomView();
                            }
                        } else { // 砍价结束，已经发起活动
                            showBargainCompleteBuyView();
                            // The remaining window is 7200 minus the time since the end: ended
                            // 1800 s ago gives 5400 s, shown as 1 h 30 m 0 s 0. A negative value
                            // starts nothing.
                            startReserveCuntDown(60 * 60 * 2 - beyondTime);
                        }
                    } else if (endTime > currTime) {
                        showGoBargain();
                    } else {
                        showBargainEndView();
                    }
                } else {
                    showBargainCompleteBuyView();
                    // Status 4 shows the pay-success text and stops and hides the purchase
                    // countdown. The other listed statuses show that countdown only after the end.
                    if (status == 4) {
                        tvBuy.setText(getString(R.string.bargain_pay_success));
                        stopReserveCountTimer();
                        tvSuccessCountDownText.setVisibility(View.GONE);
                        clBuyCountdown.setVisibility(View.GONE);
                    } else if (endTime < currTime) {
                        startReserveCuntDown(60 * 60 * 2 - beyondTime);
                    } else {
                        tvSuccessCountDownText.setVisibility(View.GONE);
                        clBuyCountdown.setVisibility(View.GONE);
                    }
                }
            } else {
                showBargainEndView();
            }
        }

        // The digit boxes are rebuilt on every update, so the old ones are cleared first.
        llNum.removeAllViews();
        int joinNum = model.getJoin_num();
        char[] chars = String.valueOf(joinNum).toCharArray();
        // 总共是五位数字，所以如果数字不足5位，则补0
        if (chars.length < 5) {
            int zeroCount = 5 - chars.length;
            for (int i = 0; i < zeroCount; i++) {
                addJoinNumTextView("0");
            }
        }
        // For example, 42 gives the boxes 0, 0, 0, 4, 2; a count longer than five digits is shown
        // in full, not cut.
        for (int i = 0; i < chars.length; i++) {
            String num = String.valueOf(chars[i]);
            addJoinNumTextView(num);
        }

        // is_launch 1 shows the price progress and the record list; any other value shows the
        // promotion web page instead.
        if (model.getIs_launch() == 1) {
            tvSubNav.setText(getString(R.string.bargain_group));
            tvSubNav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_24_bargain_02, 0, 0, 0);
            //活动已经开启
            clCurPrice.setVisibility(View.VISIBLE);
            divider.setVisibility(View.VISIBLE);
            tvProductDetail.setVisibility(View.VISIBLE);
            tvCurPrice.setText(model.getCur_price());
            tvMinPrice.setText(String.format(getString(R.string.bargain_product_min_price), model.getMin_price()));
            tvStartPrice.setText(priceOrigin);


            float max = Float.valueOf(model.getSale_price());
            float min = Float.valueOf(model.getMin_price());
            float cur = Float.valueOf(model.getCur_price());
            // The ratio is how far the price has moved from the sale price toward the minimum.
            // With sale 100, min 20 and cur 60, (100 - 60) / 80 = 0.5, which gives progress 50 and
            // a centred price label.
            float offsetRatio = (max - cur) / (max - min);

            // Clamped to 0..1 so that a current price above the sale price or below the minimum
            // still lands at an end of the bar.
            if (offsetRatio < 0) {
                offsetRatio = 0;
            } else if (offsetRatio > 1) {
                offsetRatio = 1;
            }

            progressBar.setMax(100);
            progressBar.setProgress(Math.round(offsetRatio * 100));
            // 跟随进度条进行偏移
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) llCurPrice.getLayoutParams();
            // The same ratio serves as the label's horizontal bias, so the current-price label
            // moves with the bar's fill.
            layoutParams.horizontalBias = offsetRatio;
            llCurPrice.setLayoutParams(layoutParams);
            llCurPrice.requestLayout();
            // A page loaded by an earlier promotion update is stopped and cleared so it does not
            // keep loading behind the record list.
            wvProduct.setVisibility(View.GONE);
            wvProduct.stopLoading();
            wvProduct.clearCache(true);
            wvProduct.removeAllViews();
            mRecordList.setVisibility(View.VISIBLE);
        } else { // 推广
            clCurPrice.setVisibility(View.GONE);
            divider.setVisibility(View.INVISIBLE);
            tvProductDetail.setVisibility(View.GONE);
            tvSubNav.setText(getString(R.string.bargain_product_detail));
            tvSubNav.setCompoundDrawablesWithIntrinsicBounds(R.drawable.icon_24_bargain_01, 0, 0, 0);

            // Captured by the web client below and sent to the page after every page load.
            int productId = model.getProduct_id();
            wvProduct.setVisibility(View.VISIBLE);
            wvProduct.setWebViewClient(new WebViewClient() {
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    // Every link loads inside this WebView rather than being handed to another
                    // app.
                    view.loadUrl(url);
                    return true;
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // After each page finishes, the code calls the page's pt_dispatch function
                    // with openProductDetail and a JSON object such as
                    // {"id":12,"type":"generalization"}.
                    JSONObject dataJson = new JSONObject();
                    dataJson.put("id", productId);
                    dataJson.put("type", "generalization");
                    view.loadUrl("javascript:pt_dispatch('openProductDetail'," + dataJson.toJSONString() + ")");
                }

                //当加载错误时使用白板代替
                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // Only a failed main page is replaced; errors for resources inside it are
                    // ignored.
                    if (request.isForMainFrame()) {
                        view.loadUrl("about:blank");
                    }
                }
            });
            wvProduct.loadUrl(BaseApi.Url.HTML_PRODUCT_DETAIL);
            // View.setNestedScrollingEnabled is available only from API 21, hence the version
            // check.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                wvProduct.setNestedScrollingEnabled(false);
            }
            mRecordList.setVisibility(View.GONE);
        }
    }

    @Override
    public void showBarrage(List<BargainBarrage> barragesData) {
        // The whole barrage list is handed to the view on each call.
        barragesView.setData(barragesData);
    }

    @Override
    public void updateRecords(List<BargainRecord> data) {
        if (mRecordAdapter == null) {
            mRecordAdapter = new BargainRecordAdapter(this, null);
            mRecordList.setAdapter(mRecordAdapter);
        }
        mRecordAdapter.replaceAll(data);
    }

    @Override
    public void refreshComplete() {
        swipeToLoadLayout.setRefreshing(false);
    }

    @Override
    public void showMsg(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void showLoading() {
        loading.show();
    }

    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void startProductDetail(int productId) {
        Intent intent = new Intent();
        intent.setClass(this, ProductDetailActivity.class);
        // The product id is passed as a String extra, not an int.
        intent.putExtra("product_id", String.valueOf(productId));
        startActivity(intent);
    }

    /**
     * Invite taps in the dialog take the same presenter path as the page's own invite button.
     */
    private BargainDialog.OnInviteClickListener onInviteClickListener = new BargainDialog.OnInviteClickListener() {
        @Override
        public void onInvitedClicked() {
            mPresenter.onInviteClicked();
        }
    };

    @Override
    public void showBargainDialog(String price) {
        // A fresh dialog is built on each call with the amount and the invite routing.
        BargainDialog dialog = new BargainDialog(this);
        dialog.setData(price);
        dialog.setOnInviteClickListener(onInviteClickListener);
        dialog.show();
    }

    @Override
    public void showShareFragment(final String wxTimelineImageShareUrl, final String wxImageShareUrl, final String miniProgramPath, final String wxShareTimelineUrl, final String shareText) {
        ShareBottomFragment shareBottomFragment = new ShareBottomFragment();
        // QQ, QQ Zone and Weibo are turned off; the listener below handles the WeChat chat and
        // timeline choices.
        shareBottomFragment.toggleQQFriend(false);
        shareBottomFragment.toggleQQZone(false);
        shareBottomFragment.toggleSinaWeibo(false);
        shareBottomFragment.setOnShareListener(new ShareBottomFragment.SimpleOnShareClickListener() {
            @Override
            public void onWechat() {
                // A chat share sends the mini program path together with the image URL and the
                // text.
                ShareTools.WXMiniProgramSessionShare(BargainActivity.this,
                        miniProgramPath, wxImageShareUrl, shareText);
            }

            @Override
            public void onWechatFriend() {
                //朋友圈
                ShareTools.WXImageTimelineShare(BargainActivity.this, wxShareTimelineUrl,
                        wxTimelineImageShareUrl);
            }
        });
        if (!shareBottomFragment.isShowing()) {
            shareBottomFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void settle(List<ActModel> actModelList) {
        Intent intent = new Intent();
        // The extras from 1 and type 1 are read by ShopSettleActivity. The list is cast to
        // Serializable, so the List passed in must be serializable or the cast throws.
        intent.putExtra("shop_settle_from", 1);
        intent.putExtra("shop_settle_type", 1);
        intent.putExtra("shop_settle_act_list", (Serializable) actModelList);
        intent.setClass(this, ShopSettleActivity.class);
        startActivity(intent);
    }

    @Override
    public void showOrderDetail(int orderId, boolean notice) {
        Intent intent = new Intent();
        intent.putExtra("order_id", orderId);
        intent.setClass(BargainActivity.this, OrderDetailActivity.class);
        // With notice set, navigation waits for the confirm button, and cancel just dismisses and
        // stays here. Without notice, the order opens at once.
        if (notice) {
            AlertDialog dialog = new AlertDialog.Builder(this)
                    .setMessage(R.string.bargain_pay_order_notice)
                    .setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    })
                    .setPositiveButton(R.string.confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            startActivity(intent);
                        }
                    })
                    .create();
            dialog.show();
        } else {
            startActivity(intent);
        }
    }

    /**
     * 砍价开始，结束时间 倒计时，精确到秒
     *
     * @param time s
     */
    public void startCuntDown(long time) {
        // A negative wait starts nothing and leaves any running timer untouched.
        if (time < 0) {
            return;
        }
        if (countDownTimer != null) {
            // Cancelling first ensures that only one timer writes the header digits.
            countDownTimer.cancel();
        }
        // Seconds are converted to milliseconds, and the timer ticks every 50 ms.
        countDownTimer = new CountDownTimer(time * 1000, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates: 3,725,000 ms gives hour 1, minute 2, second 5. Hours
                // are not wrapped at 24, so a 30-hour wait shows 30.
                String hour = DecimalUtil.timeFormat(Math.round(millisUntilFinished / (1000 * 60 * 60)));
                String minute = DecimalUtil.timeFormat(Math.round(millisUntilFinished / (1000 * 60) % 60));
                String seconds = DecimalUtil.timeFormat(Math.round(millisUntilFinished / 1000 % 60));
                tvBargainHour.setText(hour);
                tvBargainMinute.setText(minute);
                tvBargainSecond.setText(seconds);
            }

            @Override
            public void onFinish() {
                // At zero the presenter is asked for fresh details so that the page can be redrawn
                // for the next phase.
                mPresenter.getBargainDetail(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * 结束时间，在结束时间后下单，精确到毫秒
     *
     * @param time s
     */
    public void startReserveCuntDown(long time) {
        // A negative remainder, meaning the window has already passed, starts nothing.
        if (time < 0) {
            return;
        }
        if (reserveCountTimer != null) {
            // Only one purchase countdown runs at a time.
            reserveCountTimer.cancel();
        }
        reserveCountTimer = new CountDownTimer(time * 1000, 50) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Hours wrap at 24, which has no effect here because the window is at most 7200 s.
                String hour = DecimalUtil.timeFormat(Math.round(millisUntilFinished / (1000 * 60 * 60) % 24));
                String minute = DecimalUtil.timeFormat(Math.round(millisUntilFinished / (1000 * 60) % 60));
                String seconds = DecimalUtil.timeFormat(Math.round(millisUntilFinished / 1000 % 60));
                // Hundredths of a second: 3,725,480 ms leaves 480 ms, shown as 48.
                String mills = DecimalUtil.timeFormat(Math.round(millisUntilFinished % 1000 / 10)); //取两位
                tvReserveHour.setText(hour);
                tvReserveMinute.setText(minute);
                tvReserveSecond.setText(seconds);
                tvReserveMills.setText(mills);
            }

            @Override
            public void onFinish() {
                // 时间到则更新砍价信息，并且刷新页面
                mPresenter.getBargainDetail(true);
            }
        };
        reserveCountTimer.start();
    }

    // 显示砍价价格区间 按钮可点击，则要求不显示砍价成功界面
    private void showBuyCurrentPriceBottomView() {
        llBuyNow.setVisibility(View.VISIBLE);
        rlBargainSuccess.setVisibility(View.GONE);
        tvGoBargain.setVisibility(View.GONE);
    }

    // 砍价未开始
    private void showBargainUnStartedView() {
        // The caller in updateBargainInfo sets the grey background and the not-started text.
        llBuyNow.setVisibility(View.GONE);
        rlBargainSuccess.setVisibility(View.GONE);
        tvGoBargain.setVisibility(View.VISIBLE);
        tvGoBargain.setClickable(false);
    }

    // 显示去砍价 按钮可点击，则要求不显示砍价成功界面
    private void showGoBargain() {
        llBuyNow.setVisibility(View.GONE);
        rlBargainSuccess.setVisibility(View.GONE);
        tvGoBargain.setVisibility(View.VISIBLE);
        tvGoBargain.setClickable(true);
        tvGoBargain.setBackgroundColor(getResources().getColor(R.color.color_ED5564));
        tvGoBargain.setText(getResources().getString(R.string.bargain_go_bargain));
    }

    // 现象为砍价活动已结束，砍价按钮为不可用，砍价成功显示为不可用
    private void showBargainEndView() {
        llBuyNow.setVisibility(View.GONE);
        rlBargainSuccess.setVisibility(View.GONE);
        tvGoBargain.setVisibility(View.VISIBLE);
        tvGoBargain.setVisibility(View.VISIBLE);
        // A non-clickable button keeps OnClick from reaching goBargain.
        tvGoBargain.setClickable(false);
        tvGoBargain.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
        tvGoBargain.setText(getResources().getString(R.string.bargain_end));
    }

    // 显示砍价成功界面，不显示按钮
    private void showBargainCompleteBuyView() {
        // The buy text is reset here, so status 4 must overwrite it afterwards, which
        // updateBargainInfo does.
        llBuyNow.setVisibility(View.GONE);
        rlBargainSuccess.setVisibility(View.VISIBLE);
        tvSuccessCountDownText.setVisibility(View.VISIBLE);
        clBuyCountdown.setVisibility(View.VISIBLE);
        tvGoBargain.setVisibility(View.GONE);
        tvBuy.setText(getString(R.string.bargain_success_and_buy));
    }


    /**
     * true styles the digits for counting to the start and false for counting to the end; both
     * make the header visible and share one Drawable across the three digits.
     */
    private void toggleCountdownView(boolean isStartCountDown) {
        llCountDown.setVisibility(View.VISIBLE);
        int bgRes = isStartCountDown ? R.drawable.bg_round_rect_646464 : R.drawable.bg_round_rect_ed5564;
        Drawable background = getResources().getDrawable(bgRes);
        tvBargainHour.setBackground(background);
        tvBargainMinute.setBackground(background);
        tvBargainSecond.setBackground(background);
    }

    /**
     * Appends one 18 x 28 dp digit box with a 2 dp right margin, vertically centred in llNum.
     */
    private void addJoinNumTextView(CharSequence num) {
        TextView textView = new TextView(this);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(getResources().getDrawable(R.drawable.bg_round_rect_translucent));
        textView.setTextSize(16);
        textView.setText(num);
        llNum.addView(textView);
        // The params are read after addView, because until then the new TextView has no
        // LinearLayout.LayoutParams to cast.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) textView.getLayoutParams();
        layoutParams.rightMargin = DensityUtils.dp2px(this, 2);
        layoutParams.width = DensityUtils.dp2px(this, 18);
        layoutParams.height = DensityUtils.dp2px(this, 28);
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        textView.setLayoutParams(layoutParams);
        textView.requestLayout();
    }

    /**
     * Nulling the field makes repeat calls, such as the one in onDestroy after status 4, do
     * nothing.
     */
    private void stopReserveCountTimer() {
        if (reserveCountTimer != null) {
            reserveCountTimer.cancel();
            reserveCountTimer = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The WebView is taken out of its parent before its own onDestroy runs.
        if (wvProduct != null) {
            ViewParent parent = wvProduct.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(wvProduct);
            }
            wvProduct.onDestroy();
        }
        super.onDestroy();
        // Both timers are cancelled so that no tick touches views, and no onFinish calls the
        // presenter, once the screen is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        stopReserveCountTimer();
    }

    /**
     * Dialog that shows the bargained amount with close and invite buttons; its views and clicks
     * are bound by BargainActivity$BargainDialog_ViewBinding.
     */
    public static class BargainDialog extends BasicDialog {
        interface OnInviteClickListener {
            void onInvitedClicked();
        }
        @BindView(R.id.tv_count)
        TextView tvCount;

        public BargainDialog(Context context) {
            super(context);
        }

        private OnInviteClickListener mOnInviteClickListener;

        public void setOnInviteClickListener(OnInviteClickListener onInviteClickListener) {
            this.mOnInviteClickListener = onInviteClickListener;
        }

        public void setData(String amount) {
            // Appends the 元 unit, so "5.20" shows as 5.20元.
            tvCount.setText(amount + "元");
        }

        @OnClick(R.id.iv_close)
        public void close() {
            dismiss();
        }

        @OnClick(R.id.tv_invite)
        public void invite() {
            // With no listener set, an invite tap does nothing.
            if (mOnInviteClickListener != null) {
                mOnInviteClickListener.onInvitedClicked();
            }
        }

        @Override
        protected int getLayoutId() {
            return R.layout.layout_bargain_dialog;
        }
    }
}
