/*
 * Shows one discounted product on sale for a limited time, either a timed sale (type 1) or a flash
 * sale (type 5), and lets a logged-in user buy it. The presenter loads the detail on create, on
 * every resume and on pull-to-refresh, and getFlashKillDetailSuccess then fills the views, keeps
 * the first activity and the SKU in fields, and starts a countdown. Those two fields are reused by
 * the buy button and by orderConfirmNewSuccess to build the settlement list. At most one start
 * timer and one end timer run at a time, because every new load and onDestroy cancel both. Opening
 * the rules screen covers the page with a blurred snapshot, which onResume removes.
 */
package com.dratavia.park.discount.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aspsine.swipetoloadlayout.OnRefreshListener;
import com.aspsine.swipetoloadlayout.SwipeToLoadLayout;
import com.dratavia.library.utils.BitmapUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.discount.contract.FlashKillDetailContract;
import com.dratavia.park.discount.di.component.DaggerFlashKillDetailComponent;
import com.dratavia.park.discount.di.module.FlashKillDetailModule;
import com.dratavia.park.discount.model.model.ActivityDetailModel;
import com.dratavia.park.discount.model.model.FlashKillDetailModel;
import com.dratavia.park.discount.model.model.SkuDetailModel;
import com.dratavia.park.discount.presenter.FlashKillDetailPresenter;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.FastBlur;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.RefreshHeaderView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * The presenter is injected through injectComponent and must be ready before onViewCreated,
 * because initData calls it at once.
 */
public class FlashKillDetailActivity extends PTNavMVPActivity<FlashKillDetailPresenter> implements FlashKillDetailContract.View, OnRefreshListener {

    @Override
    public boolean useElevationNavBar() {
        return false;
    }

    @Override
    protected void injectComponent() {
        // The module gets this activity as its view, so presenter callbacks come back to the
        // methods below.
        DaggerFlashKillDetailComponent.builder().appComponent(mApplication.getAppComponent()).flashKillDetailModule(new FlashKillDetailModule(this)).build().inject(this);
    }

    @BindView(R.id.iv_blur)
    ImageView ivBlur;
    @BindView(R.id.img_product_icon)
    ParkFrescoImageView imgProductIcon;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_specific)
    TextView tvProductSpecific;
    @BindView(R.id.tv_product_introduce)
    TextView tvProductIntroduce;
    @BindView(R.id.tv_product_detail)
    TextView tvProductDetail;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_activity_price)
    TextView tvActivityPrice;
    @BindView(R.id.tv_activity_type)
    TextView tvActivityType;
    @BindView(R.id.img_price_arrow)
    ImageView imgPriceArrow;
    @BindView(R.id.ll_product_price)
    LinearLayout llProductPrice;
    @BindView(R.id.tv_activity_time)
    TextView tvActivityTime;
    @BindView(R.id.tv_activity_state)
    TextView tvActivityState;
    @BindView(R.id.rl_parent)
    RelativeLayout rlParent;
    @BindView(R.id.swipe_refresh_header)
    RefreshHeaderView swipeRefreshHeader;
    @BindView(R.id.swipe_target)
    RelativeLayout swipeTarget;
    @BindView(R.id.swipe_refresh)
    SwipeToLoadLayout swipeRefresh;
    private int activityState;
    private SkuDetailModel skuDetailModel;//商品信息
    private ActivityDetailModel activityDetailModel;//活动信息
    /**
     * Activity type from the presenter, not from the loaded data; it picks the title and which
     * ended view to show when the server returns no activity.
     */
    private int actType;
    /**
     * Counts down to the start of the sale, and on finish either starts endTimer (type 1) or shows
     * the flash-sale stock state (type 5).
     */
    private CountDownTimer startTimer;
    /**
     * Counts down to the end of a timed sale; it is only created from startTimer's onFinish.
     */
    private CountDownTimer endTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_flash_kill_detail;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initData();

    }

    private void initData() {
        swipeRefresh.setOnRefreshListener(this);
        // The presenter reads its arguments from the launch intent here, so typeId below is only
        // valid after this call.
        mPresenter.init(getIntent());
        mPresenter.getFlashKillDetail();
        actType = mPresenter.typeId();
        // Type values other than 1 and 5 leave the navigation bar title unchanged.
        if (actType == 1) {
            mNavigation_bar.setMainTitle(getResources().getString(R.string.limit_discounts));
        } else if (actType == 5) {
            mNavigation_bar.setMainTitle(getResources().getString(R.string.spike));
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return to the screen so stock and status stay current; the new response
        // also resets both timers.
        mPresenter.getFlashKillDetail();
        // Removes the blur that onRightAction added before the rules screen opened.
        hideBlurView();
    }

    @Override
    public void onRightAction() {
        super.onRightAction();
        Intent intent = new Intent(this, FlashKillRuleActivity.class);
        intent.putExtra("act_type", mPresenter.typeId());
        startActivity(intent);
        overridePendingTransition(R.anim.anim_flash_open_activity, 0);
        // The snapshot is taken after startActivity, while this screen's views are still laid out.
        showBlurView();
    }

    private void showBlurView() {
        // The list is dimmed to 0.2 so the blurred image shows above it; hideBlurView puts it back
        // to 1.
        swipeRefresh.setAlpha(0.2f);
        // A white background gives the snapshot an opaque base, since it is taken from rlParent.
        rlParent.setBackgroundResource(R.color.white);
        Bitmap bitmap = FastBlur.apply(this, BitmapUtils.convertViewToBitmap(rlParent), 25);
        ivBlur.setImageBitmap(bitmap);
        ivBlur.setVisibility(View.VISIBLE);
    }

    /**
     * ivBlur is checked for null because onResume can call this before or after view binding.
     */
    private void hideBlurView() {
        if (ivBlur == null) {
            return;
        }

        Drawable drawable = ivBlur.getDrawable();
        if (drawable != null && drawable instanceof BitmapDrawable) {
            Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

            // The blurred bitmap belongs only to this view, so it is recycled here to free its
            // memory; the isRecycled check keeps a second resume from recycling it twice.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }

        ivBlur.setVisibility(View.GONE);
        swipeRefresh.setAlpha(1);
    }

    @OnClick({R.id.tv_product_detail, R.id.tv_activity_state})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_product_detail:
                // skuDetailModel stays null until the first successful load, so taps before that
                // do nothing.
                if (skuDetailModel != null) {
                    Intent intent = new Intent(this, ProductDetailActivity.class);
                    intent.putExtra("product_id", String.valueOf(skuDetailModel.getProduct_id()));
                    startActivity(intent);
                }
                break;
            case R.id.tv_activity_state:
                if (AccountHelper.isLogin()) {
                    if (activityDetailModel != null) {
                        // Only show_status 2 allows buying; other statuses ignore the tap without
                        // a message.
                        if (activityDetailModel.getShow_status() == 2) {
                            if (activityDetailModel.getCan_buy() == 1) {
                                // Asks the server to confirm an order of one unit; the settlement
                                // screen opens only from orderConfirmNewSuccess.
                                mPresenter.orderConfirmNew(1, shopSettleData(skuDetailModel,activityDetailModel));
                            } else {
                                // can_buy other than 1 shows the per-user limit as a toast, but
                                // only when a positive limit is set.
                                if (activityDetailModel.getLimit() > 0) {
                                    ToastUtils.showToastShort(this, String.format(getResources().getString(R.string.limit_sale_num), activityDetailModel.getLimit()));
                                }
                            }

                        }
                    }
                } else {
                    Intent intent = new Intent(this, SignInFragmentActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void onRefresh() {
        mPresenter.getFlashKillDetail();
    }

    @Override
    public void getFlashKillDetailSuccess(FlashKillDetailModel model) {
        // Stops the pull-to-refresh spinner whether or not the model holds data.
        swipeRefresh.setRefreshing(false);
        // Both timers are cancelled before new ones start, because this runs on every load and
        // would otherwise leave older countdowns writing to the same views.
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        if (endTimer != null) {
            endTimer.cancel();
            endTimer = null;
        }
        if (model != null) {
            SkuDetailModel sku_detail = model.getSku_detail();
            List<ActivityDetailModel> activity = model.getActivity();
            // Set even when null, so a later tap on product detail does nothing instead of opening
            // a stale product.
            skuDetailModel=sku_detail;
            if (sku_detail != null) {
                if (!StringUtils.isEmpty(sku_detail.getImage_url())) {
                    imgProductIcon.setImageURL(sku_detail.getImage_url());
                }
                tvProductName.setText(sku_detail.getProduct_name() + "  " + sku_detail.getSpec_name());
                tvProductSpecific.setText("");
                tvProductIntroduce.setText(sku_detail.getSub_title());
                tvPrice.setText("¥ " + sku_detail.getBase_price());

                // setFlags replaces every paint flag, so this keeps anti-aliasing and adds the
                // strike-through that marks the base price as the old price.
                tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
            }
            if (activity != null && activity.size() > 0) {
                tvActivityType.setVisibility(View.VISIBLE);
                llProductPrice.setVisibility(View.VISIBLE);
                // Only the first activity in the list is shown and kept for buying.
                ActivityDetailModel activityItem = activity.get(0);
                activityDetailModel=activityItem;
                tvActivityPrice.setText("¥ " + activityItem.getPrice());

                if (activityItem.getType() == 1) {//限时抢购
                    tvActivityType.setText(getResources().getString(R.string.snapped_price));
                    // A timed sale always starts the start countdown, whatever its show_status.
                    setStartTimer(activityItem);
                } else if (activityItem.getType() == 5) {//秒杀
                    tvActivityType.setText(getResources().getString(R.string.spike_price));
                    // For a flash sale, statuses 1 to 3 count down to the start and 4 shows the
                    // sold-out view; any other value leaves the views as the last load set them.
                    switch (activityItem.getShow_status()) {
                        case 1:
                        case 2:
                        case 3:
                            setStartTimer(activityItem);
                            break;
                        case 4:
                            setSecKillEndView(sku_detail);
                            break;
                    }

                }
            } else {//没有活动信息
                // Cleared so the buy button does nothing once the server stops returning an
                // activity.
                activityDetailModel = null;
                tvActivityType.setVisibility(View.VISIBLE);
                llProductPrice.setVisibility(View.VISIBLE);
                // With no activity data the ended view is chosen from the presenter's type, not
                // from a model; other types leave the views as they were.
                if (actType == 1) {
                    tvActivityTime.setText("限时抢购结束啦，下次早点儿来哦！");
                    tvActivityTime.setBackground(ContextCompat.getDrawable(this, R.drawable.spike_bg));
                    tvActivityState.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C2C2C2));
                    tvActivityState.setText("已结束");
                    if (sku_detail != null) {
                        tvPrice.setText("¥ " + sku_detail.getBase_price());
                    } else {
                        tvPrice.setText("¥ " + "0");
                    }
                    tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
                    tvActivityPrice.setText("¥ " + "0");
                    tvActivityType.setText(getResources().getString(R.string.snapped_price));

                } else if (actType == 5) {
                    setSecKillEndView(sku_detail);
                }
            }
        }
    }

    /**
     * Shows the flash sale as sold out, keeps the struck-through base price ("0" when the SKU is
     * missing) and shows the sale price as 0.
     */
    private void setSecKillEndView(SkuDetailModel sku_detail) {
        tvActivityTime.setText("秒光了，练练手下次再战！");
        tvActivityTime.setBackground(ContextCompat.getDrawable(this, R.drawable.spike_bg));
        tvActivityState.setText("已抢完");
        tvActivityState.setBackgroundColor(ContextCompat.getColor(this, R.color.color_C2C2C2));
        if (sku_detail != null) {
            tvPrice.setText("¥ " + sku_detail.getBase_price());
        } else {
            tvPrice.setText("¥ " + "0");
        }
        tvPrice.getPaint().setFlags(Paint.ANTI_ALIAS_FLAG | Paint.STRIKE_THRU_TEXT_FLAG);
        tvActivityPrice.setText("¥ " + "0");
        tvActivityType.setText(getResources().getString(R.string.spike_price));
    }

    @Override
    public void orderConfirmNewSuccess(OrderConfirmModel model) {
        Intent intent = new Intent(this, ShopSettleActivity.class);
        intent.putExtra("shop_settle_type", 1);
        // The cast works because the returned list is an ArrayList.
        intent.putExtra("shop_settle_act_list", (Serializable) shopSettleData(skuDetailModel,activityDetailModel));
        startActivity(intent);
    }

    private void setStartTimer(final ActivityDetailModel model) {
        // The result of timestampToTime on the start time is used as the countdown length in
        // milliseconds, ticking once a second; Long.valueOf throws NumberFormatException if the
        // start time is not a number.
        startTimer = new CountDownTimer(DecimalUtil.timestampToTime(Long.valueOf(model.getStart_time())), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // With 90061000 ms left, day is 90061000 / 86400000 = 1, minute is (90061000 %
                // 3600000) / 60000 = 1, second is (90061000 % 60000) / 1000 = 1, and hours below
                // is 90061000 / 3600000 % 24 = 1.
                int day = Math.round(millisUntilFinished / (1000 * 60 * 60 * 24));
                int minute = Math.round((millisUntilFinished % (1000 * 60 * 60)) / (60 * 1000));
                int second = Math.round((millisUntilFinished % (1000 * 60)) / (1000));
                String minuteFormat = DecimalUtil.timeFormat(minute);
                String secondFormat = DecimalUtil.timeFormat(second);
                int hours = Math.round(millisUntilFinished / (1000 * 60 * 60) % 24);
                String hoursFormat = DecimalUtil.timeFormat(hours);
                // The null check guards against ticks that arrive after the views are unbound.
                if (tvActivityTime != null && tvActivityState != null) {
                    if (model.getType() == 1) {
                        tvActivityTime.setText("限时抢购：还有" + day + "天" + hoursFormat + "小时" + minuteFormat + "分" + secondFormat + "秒开始");
                    } else if (model.getType() == 5) {
                        tvActivityTime.setText("秒杀：还有" + day + "天" + hoursFormat + "小时" + minuteFormat + "分" + secondFormat + "秒开始");
                    }
                    tvActivityTime.setBackground(ContextCompat.getDrawable(FlashKillDetailActivity.this, R.drawable.spike_bg));
                    tvActivityState.setBackgroundColor(ContextCompat.getColor(FlashKillDetailActivity.this, R.color.color_C2C2C2));
                    tvActivityState.setText("还未开始");
                }
            }

            @Override
            public void onFinish() {
                // A timed sale moves straight on to counting down to its end.
                if (model.getType() == 1) {
                    setEndTimer(model);
                } else if (model.getType() == 5) {
                    if (tvActivityTime != null && tvActivityState != null) {
                        // left_stock is the value from the last load; it is not fetched again when
                        // the start time passes.
                        if (model.getLeft_stock() > 0) {
                            tvActivityTime.setText("秒杀：还剩" + model.getLeft_stock() + "件，售完恢复原价");
                            tvActivityTime.setBackground(ContextCompat.getDrawable(FlashKillDetailActivity.this, R.drawable.limit_discounts_bg));
                            tvActivityState.setText("立即秒杀");
                            tvActivityState.setBackgroundColor(ContextCompat.getColor(FlashKillDetailActivity.this, R.color.color_8B49F6));
                        } else {
                            tvActivityTime.setText("秒光了，练练手下次再战！");
                            tvActivityTime.setBackground(ContextCompat.getDrawable(FlashKillDetailActivity.this, R.drawable.spike_bg));
                            tvActivityState.setText("已抢完");
                            tvActivityState.setBackgroundColor(ContextCompat.getColor(FlashKillDetailActivity.this, R.color.color_C2C2C2));
                        }
                    }
                }
            }
        }.start();


    }

    private void setEndTimer(final ActivityDetailModel model) {
        // Clears startTimer first, since this is called from its onFinish and the field would
        // otherwise still point at a finished timer.
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }
        // Same conversion as the start timer, but on end_time.
        endTimer = new CountDownTimer(DecimalUtil.timestampToTime(Long.valueOf(model.getEnd_time())), 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                int day = Math.round((millisUntilFinished) / (1000 * 60 * 60 * 24));
                int minute = Math.round((millisUntilFinished % (1000 * 60 * 60)) / (60 * 1000));
                int second = Math.round((millisUntilFinished % (1000 * 60)) / (1000));
                String minuteFormat = DecimalUtil.timeFormat(minute);
                String secondFormat = DecimalUtil.timeFormat(second);
                int hours = Math.round(millisUntilFinished / (1000 * 60 * 60) % 24);
                String hoursFormat = DecimalUtil.timeFormat(hours);
                if (tvActivityTime != null && tvActivityState != null) {
                    tvActivityTime.setText("限时抢购：还有" + day + "天" + hoursFormat + "小时" + minuteFormat + "分" + secondFormat + "秒结束");
                    // Only the button and background change with stock; the countdown text is
                    // shown either way.
                    if (model.getLeft_stock() > 0) {
                        tvActivityTime.setBackground(ContextCompat.getDrawable(FlashKillDetailActivity.this, R.drawable.limit_discounts_bg));
                        tvActivityState.setBackgroundColor(ContextCompat.getColor(FlashKillDetailActivity.this, R.color.color_8B49F6));
                        tvActivityState.setText("立即抢购");
                    } else {
                        tvActivityTime.setBackground(ContextCompat.getDrawable(FlashKillDetailActivity.this, R.drawable.limit_discounts_bg));
                        tvActivityState.setBackgroundColor(ContextCompat.getColor(FlashKillDetailActivity.this, R.color.color_C2C2C2));
                        tvActivityState.setText("已抢完");
                    }
                }
            }

            @Override
            public void onFinish() {
                // Shows the ended state when the end time passes, without reloading from the
                // server.
                if (tvActivityTime != null && tvActivityState != null) {
                    tvActivityTime.setText("限时抢购结束啦，下次早点儿来哦！");
                    tvActivityTime.setBackground(ContextCompat.getDrawable(FlashKillDetailActivity.this, R.drawable.spike_bg));
                    tvActivityState.setBackgroundColor(ContextCompat.getColor(FlashKillDetailActivity.this, R.color.color_C2C2C2));
                    tvActivityState.setText("已结束");
                }
            }
        }.start();
    }

    @Override
    public void showErrorToast(String msg) {
        swipeRefresh.setRefreshing(false);
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void showLoadingView() {
        if (loading != null) {
            loading.show();
        }
    }

    @Override
    public void dismissLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    @Override
    public void showBeyondNumErrorToast(String msg) {
        // Handled the same way as showErrorToast: stop the spinner and show the server's message.
        swipeRefresh.setRefreshing(false);
        ToastUtils.showToastShort(this, msg);
    }

    /**
     * Builds the one-item settlement list: a single activity holding this SKU with quantity 1.
     */
    private List<ActModel> shopSettleData(SkuDetailModel skuDetailModel, ActivityDetailModel activityDetailModel) {
        List<ActModel> actList = new ArrayList<>();
        List<SkuListModel> skuList = new ArrayList<>();
        if (skuDetailModel != null) {
            SkuListModel skuListItem = new SkuListModel();
            skuListItem.setSku_id(skuDetailModel.getId());
            skuListItem.setQuantity(1);
            skuList.add(skuListItem);
        }
        // With no activity the list stays empty even when a SKU exists.
        if (activityDetailModel != null) {
            ActModel actItem = new ActModel();
            actItem.setAct_id(activityDetailModel.getId());
            actItem.setAct_type(activityDetailModel.getType());
            actItem.setSku_list(skuList);
            actList.add(actItem);
        }
        return actList;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling here stops the timers from firing into a destroyed screen.
        if (startTimer != null) {
            startTimer.cancel();
            startTimer = null;
        }

        if (endTimer != null) {
            endTimer.cancel();
            endTimer = null;
        }
    }
}
