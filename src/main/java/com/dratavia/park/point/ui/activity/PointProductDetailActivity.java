/*
 * Shows the detail screen for one points-redeemable product, identified by the int extra
 * "point_product_id". onViewCreated checks the id, prepares the confirmation dialog, makes the
 * image area square, asks the presenter for the product and loads an HTML description into the web
 * view. The presenter answers through getProductDetailSuccess, which stores mDetailBean, reveals
 * the content and sets the buy, exchange and share controls. Clicks and the confirm dialog do
 * nothing until that bean exists. Confirming orders coupons directly and sends other types to a
 * settlement screen, and a login_success event makes the next onResume reload the product.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.park.R;
import com.dratavia.park.base.BaseApi;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.login.ui.activity.SignInFragmentActivity;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.point.contract.PointProductContract;
import com.dratavia.park.point.di.component.DaggerPointProductComponent;
import com.dratavia.park.point.di.module.PointProductModule;
import com.dratavia.park.point.model.model.PointExchangeOrderBean;
import com.dratavia.park.point.model.model.PointOrderSaveBean;
import com.dratavia.park.point.model.model.PointProductDetailBean;
import com.dratavia.park.point.presenter.PointProductPresenter;
import com.dratavia.park.point.ui.fragment.PointConfirmProductFragment;
import com.dratavia.park.product.ui.activity.ProductDetailActivity;
import com.dratavia.park.share.ShareBottomFragment;
import com.dratavia.park.share.ShareTools;
import com.dratavia.park.utils.AccountHelper;
import com.dratavia.park.widgets.MyWebView;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * Implements the contract's view callbacks, and mPresenter is filled in by the Dagger component
 * that injectComponent builds.
 */
public class PointProductDetailActivity extends PTNavMVPActivity<PointProductPresenter> implements PointProductContract.View {

    @BindView(R.id.fl_image_container)
    FrameLayout flImageContainer;
    @BindView(R.id.iv_image)
    ParkFrescoImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_buy)
    TextView tvBuy;
    @BindView(R.id.tv_points)
    TextView tvPoints;
    @BindView(R.id.tv_origin_price)
    TextView tvOriginPrice;
    @BindView(R.id.ll_buy)
    View llBuy;
    @BindView(R.id.tv_exchange)
    TextView tvExchange;
    @BindView(R.id.wv_desc)
    MyWebView wvDesc;

    private PointConfirmProductFragment mConfirmProductFragment;
    private Context mContext;
    /**
     * Holds -1 until read from the intent, and any negative value stops setup in onViewCreated.
     */
    private int pointProductID = -1;
    /**
     * Null until the first successful load, and onViewClicked, showConfirm and the confirm
     * callback all depend on it being set.
     */
    private PointProductDetailBean mDetailBean;
    /**
     * Created by initShare on each successful load, so it is null before the first one.
     */
    private ShareBottomFragment mShareBottomFragment;
    /**
     * Set by the login_success event so that onResume reloads the product and the exchange button
     * reflects login, stock and points.
     */
    private boolean needRefresh = false;

    @Override
    protected void injectComponent() {
        DaggerPointProductComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .pointProductModule(new PointProductModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onRightAction() {
        showShareDialog();
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;
        needRefresh = false;
        Bundle bundle = getIntent().getExtras();
        // Without the extra, pointProductID stays -1 and the check below rejects it.
        if (bundle != null && bundle.containsKey("point_product_id")) {
            pointProductID = bundle.getInt("point_product_id");
        }
        if (pointProductID < 0) {
            ToastUtils.showToastShort(mContext, "产品id错误");
            // Returning here leaves the confirm dialog uncreated and makes no request, so the
            // screen never receives product data.
            return;
        }

        // Kept hidden until getProductDetailSuccess shows it, so the empty layout is not displayed
        // before data arrives.
        findViewById(R.id.container).setVisibility(View.INVISIBLE);

        mConfirmProductFragment = new PointConfirmProductFragment();
        mConfirmProductFragment.setOnItemClickListener(new PointConfirmProductFragment.OnItemClickListener() {
            @Override
            public void onConfirm() {
                // Coupon products are ordered at once with quantity 1, and the result arrives in
                // savePointProductOrderSuccess. mDetailBean is set here because showConfirm opens
                // this dialog only after a load.
                if ("coupon".equalsIgnoreCase(mDetailBean.getProduct_type())) {
                    PointOrderSaveBean pointOrderSaveBean = new PointOrderSaveBean();
                    pointOrderSaveBean.setIntegral_product_id(mDetailBean.getIntegral_product_id());
                    pointOrderSaveBean.setProduct_num(1);
                    mPresenter.savePointProductOrder(pointOrderSaveBean);
                } else {
                    // Every other type, including actual, goes to the settlement screen with the
                    // integral product id and exchange type "integral", and this screen then
                    // finishes.
                    Intent intent = new Intent(mContext, PointExchangeSettleActivity.class);
                    intent.putExtra("point_settle_product", mDetailBean.getIntegral_product_id());
                    intent.putExtra("exchange_type", "integral");
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onCancel() {
            }
        });

        // Using the width for both sides makes the container square: a 1080 px wide device gives a
        // 1080x1080 image area.
        int width = DensityUtils.getDeviceWidth(mContext);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(width, width);
        flImageContainer.setLayoutParams(layoutParams);

        // Runs asynchronously, and the web description below loads in parallel without waiting for
        // it.
        mPresenter.getExchangeProducts(pointProductID);
        // The description page URL carries the device id and the product id as query parameters.
        String url = BaseApi.Url.HTML_POINT_PRODUCT_DETAIL +
                "?deviceId=" + BaseApi.sDeviceId +
                "&integralProductId=" + pointProductID;
        wvDesc.loadUrl(url);
    }

    @OnClick({R.id.tv_buy, R.id.tv_exchange})
    public void onViewClicked(View view) {
        // Clicks are ignored until the product details have loaded.
        if (mDetailBean == null)
            return;
        switch (view.getId()) {
            case R.id.tv_buy:
                // Only actual goods open their mall product, with the id passed as a String extra.
                if ("actual".equalsIgnoreCase(mDetailBean.getProduct_type())) {
                    Intent intent = new Intent(mContext, ProductDetailActivity.class);
                    intent.putExtra("product_id", "" + mDetailBean.getMall_product_id());
                    startActivity(intent);
                }
                break;

            case R.id.tv_exchange:
                // Logged-out users go to sign-in, and after login the login_success event marks
                // this screen to reload when it returns.
                if (AccountHelper.isLogin()) {
                    showConfirm();
                } else {
                    startActivity(new Intent(mContext, SignInFragmentActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only after a login event, because the first load comes from onViewCreated.
        if (needRefresh) {
            mPresenter.getExchangeProducts(pointProductID);
        }
    }

    @Override
    public void getProductDetailSuccess(PointProductDetailBean bean) {
        findViewById(R.id.container).setVisibility(View.VISIBLE);

        // Builds the dialog title from points and product title: 500 points and title "Toy" gives
        // "您要使用500积分兑换Toy".
        mConfirmProductFragment.setTitle("您要使用" + bean.getIntegral() + "积分兑换" + bean.getTitle());
        mDetailBean = bean;
        tvName.setText(bean.getTitle());
        // The points value is drawn in red through an HTML font tag.
        Spanned spanned = Html.fromHtml("积分 <font color='#ED5564'>" + bean.getIntegral() + "</font>");
        tvPoints.setText(spanned);
        // setFlags replaces the paint's flags with the strike-through flag alone.
        tvOriginPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvOriginPrice.setText("¥ " + bean.getPrice());

        // Product types other than actual and coupon leave the image and the buy row unchanged.
        if ("actual".equalsIgnoreCase(bean.getProduct_type())) {
            if (!StringUtils.isEmpty(bean.getCover_pic())) {
                ivImage.setImageURL(bean.getCover_pic());
            }
            // Without a positive mall product id there is no product to open, so the buy row is
            // hidden.
            if (mDetailBean.getMall_product_id() < 1) {
                llBuy.setVisibility(View.GONE);
            } else {
                llBuy.setVisibility(View.VISIBLE);
            }
        } else if ("coupon".equalsIgnoreCase(bean.getProduct_type())) {
            llBuy.setVisibility(View.GONE);
            if (!StringUtils.isEmpty(bean.getCover_pic())) {
                ivImage.setImageURL(bean.getCover_pic());
            }
        }

        // Stock is checked before points, so a product with 0 stock shows the out-of-stock label
        // even when exchange_status is lack_integral.
        if (AccountHelper.isLogin()) {
            if (mDetailBean.getStock() < 1) {
                tvExchange.setText("库存不足");
                tvExchange.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
                tvExchange.setClickable(false);
            } else {
                if ("lack_integral".equalsIgnoreCase(mDetailBean.getExchange_status())) {
                    tvExchange.setText("积分不够");
                    tvExchange.setBackgroundColor(getResources().getColor(R.color.color_C2C2C2));
                    tvExchange.setClickable(false);
                } else {
                    tvExchange.setText("立即兑换");
                    tvExchange.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
                    tvExchange.setClickable(true);
                }
            }
        } else {
            // Stays clickable so that onViewClicked can send the user to sign-in.
            tvExchange.setText("登陆后兑换");
            tvExchange.setClickable(true);
        }

        // Rebuilt on every load so the share icon follows the latest cover picture.
        initShare(bean);
    }

    @Override
    public void showErrorToast(String msg) {
        ToastUtils.showToastShort(mContext, msg);
    }

    private void initShare(PointProductDetailBean bean) {
        // Captured as final so the anonymous listener below can use it.
        final String shareIcon = bean.getCover_pic();

        mShareBottomFragment = new ShareBottomFragment();
        mShareBottomFragment.setOnShareListener(new ShareBottomFragment.OnShareClickListener() {
            @Override
            public void onWechat() {
                // The boolean picks one of the two targets of the same share call. The four
                // options above Weibo share the same fixed title, text and link, while Weibo gets
                // the title, the icon and a different link.
                ShareTools.wechatWebShare(mContext, true, "没花钱，我换了这个好东西", "积分直接换玩具，示例应用的福利活动真的好多呀！", shareIcon, "http://store.app.example/toys/park");
            }

            @Override
            public void onWechatFriend() {
                ShareTools.wechatWebShare(mContext, false, "没花钱，我换了这个好东西", "积分直接换玩具，示例应用的福利活动真的好多呀！", shareIcon, "http://store.app.example/toys/park");
            }

            @Override
            public void onQQFriend() {
                ShareTools.OnQQZShare(mContext, true, "没花钱，我换了这个好东西", "积分直接换玩具，示例应用的福利活动真的好多呀！", shareIcon, "http://store.app.example/toys/park");
            }

            @Override
            public void onQQZone() {
                ShareTools.OnQQZShare(mContext, false, "没花钱，我换了这个好东西", "积分直接换玩具，示例应用的福利活动真的好多呀！", shareIcon, "http://store.app.example/toys/park");
            }

            @Override
            public void onSinaWeibo() {
                ShareTools.OnWeiboShare(mContext, "没花钱，我换了这个好东西", shareIcon, "http://www.app.example");
            }

            @Override
            public void onCancel() {
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_product_detail;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void dismissLoadingView() {
        // loading is created lazily by showLoadingView, so it may still be null here.
        if (loading != null && loading.isShowing())
            loading.dismiss();
    }

    @Override
    public void showLoadingView() {
        // Creates the HUD on first use and reuses it afterwards, showing it only when it is not
        // already visible.
        if (loading != null) {
            if (!loading.isShowing())
                loading.show();
        } else {
            loading = new LoadingHUD(this);
            loading.show();
        }
    }

    /**
     * Called from onRightAction, and the isShowing check stops repeated taps from opening a second
     * sheet.
     */
    public void showShareDialog() {
        // the share sheet only exists once the product details have loaded
        if (mShareBottomFragment != null && !mShareBottomFragment.isShowing()) {
            mShareBottomFragment.show(getSupportFragmentManager(), "");
        }
    }

    public void showConfirm() {
        // A loaded bean means onViewCreated passed the id check, so mConfirmProductFragment exists
        // below.
        if (mDetailBean == null)
            return;
        if (!mConfirmProductFragment.isShowing()) {
            mConfirmProductFragment.show(getSupportFragmentManager(), "");
        }
    }

    @Override
    public void savePointProductOrderSuccess(PointExchangeOrderBean bean) {
        // Tells screens listening on exchangeable_list_refresh to reload, then opens the new
        // order's detail and closes this screen.
        EventBusUtils.post("", "exchangeable_list_refresh");
        Intent intent = new Intent(mContext, ExchangeVirtualDetailActivity.class);
        intent.putExtra("order_id", bean.getOrder_id());
        startActivity(intent);
        finish();
    }

    @Subscriber(tag = "login_success")
    public void eventLoginSuccess(String msg) {
        // Only sets the flag, and the request runs in onResume once this screen is in front again.
        needRefresh = true;
    }

    @Override
    public void getAddressList(List<AddressDetailBean> beans) {

    }

    @Override
    public void getDefaultAddress(AddressDetailBean bean) {

    }
}
