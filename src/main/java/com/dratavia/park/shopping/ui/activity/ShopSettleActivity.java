/*
 * Runs the checkout screen. It asks the presenter for the confirmed products and fees and lets the
 * user choose an address or store pickup, an invoice, a coupon or promo code, gift cards and a
 * payment channel. It then saves the order and passes the returned payment payload to the matching
 * pay helper. Presenter callbacks and sub-screen results update the shared fields totalPrice,
 * couponPrice, promoPrice and totalGiftPrice. Each change recomputes the payable amount:
 * totalPrice minus the active discount (coupon or promo code, whichever checkbox is on) minus the
 * gift card total. After payment, a full-screen popup dims the window and leads to the order
 * detail screen.
 */
package com.dratavia.park.shopping.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.main.model.model.OrderGiftListModel;
import com.dratavia.park.main.ui.activity.MainActivity;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.ui.activity.AddressListActivity;
import com.dratavia.park.order.model.model.OrderConfirmModel;
import com.dratavia.park.order.model.model.OrderSaveBean;
import com.dratavia.park.order.model.model.OrderSaveModel;
import com.dratavia.park.order.model.model.StoreCheckStockModel;
import com.dratavia.park.order.model.model.StoreProductModel;
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.pay.AlipayHelper;
import com.dratavia.park.pay.PayResultCallback;
import com.dratavia.park.pay.WXPayHelper;
import com.dratavia.park.shopping.contract.ShopSettleContract;
import com.dratavia.park.shopping.di.component.DaggerShopSettleComponent;
import com.dratavia.park.shopping.di.moudle.ShopSettleModule;
import com.dratavia.park.shopping.model.bean.ConfirmProductModel;
import com.dratavia.park.shopping.model.bean.CouponModel;
import com.dratavia.park.shopping.model.bean.GiftCardModel;
import com.dratavia.park.shopping.model.bean.OrderFeeDetailModel;
import com.dratavia.park.shopping.model.bean.PromoCodeModel;
import com.dratavia.park.shopping.model.bean.StoreListModel;
import com.dratavia.park.shopping.presenter.ShopSettlePresenter;
import com.dratavia.park.shopping.ui.adapter.GiftSelectAdapter;
import com.dratavia.park.shopping.ui.adapter.SettleFeeDetailAdapter;
import com.dratavia.park.shopping.ui.adapter.SettleGiftCardAdapter;
import com.dratavia.park.shopping.ui.adapter.SettleShopAdapter;
import com.dratavia.park.shopping.ui.view.ReceiptStyleDialog;
import com.dratavia.park.shopping.ui.view.StockLackDialog;
import com.dratavia.park.utils.Constants;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.dratavia.park.widgets.picker.StorePicker;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class ShopSettleActivity extends PTNavMVPActivity<ShopSettlePresenter> implements ShopSettleContract.View, View.OnClickListener, TextWatcher {

    @BindView(R.id.btn_order_settle)
    Button btnOrderSettle;

    @BindView(R.id.tv_shop_total_price)
    TextView tvShopTotalPrice;
    @BindView(R.id.tv_shop_total_num)
    TextView tvShopTotalNum;

    @BindView(R.id.setting_item_address)
    SettingItem siSettleAddress;
    @BindView(R.id.si_courier_delivery)
    SettingItem siCourierDelivery;
    @BindView(R.id.si_pick_goods_store)
    SettingItem siPickGoodsStore;
    @BindView(R.id.setting_item_bill)
    SettingItem settingItemBill;
    @BindView(R.id.tv_coupons_content)
    TextView tvCouponsContent;
    @BindView(R.id.setting_item_gift)
    SettingItem siGiftCard;


    @BindView(R.id.rv_fee_detail)
    BaseRecyclerView rvFeeDetail;
    @BindView(R.id.swipe_target)
    BaseRecyclerView rvOrderSettle;

    @BindView(R.id.tv_settle_total_tip)
    TextView tvSettleTotalTip;


    /**
     * Stays null until orderConfirmNewSuccess creates it. Every path that clears and refills it
     * (stock checks, delivery switch, addGift) relies on that call having run.
     */
    private SettleShopAdapter orderAdapter;

    private SettleFeeDetailAdapter mFeeDetailAdapter;
    /**
     * Built once in initPaymentDialog and only shown by showPaymentDialog, so initPaymentDialog
     * must run before any payment result arrives.
     */
    private PopupWindow mPopupWindow;

    @BindView(R.id.settle_scroll_view)
    NestedScrollView settleScrollView;

    @BindView(R.id.cb_alipay)
    CheckBox cbAlipay;

    @BindView(R.id.cb_wechatpay)
    CheckBox cbWechatpay;

    @BindView(R.id.ll_alipay)
    LinearLayout llAlipay;

    @BindView(R.id.ll_wechat)
    LinearLayout llWechat;
    @BindView(R.id.et_buyer_notes)
    EditText etBuyerNotes;

    @BindView(R.id.tv_buyer_limit)
    TextView tvBuyerLimit;

    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;

    @BindView(R.id.ll_coupons)
    LinearLayout llCoupons;
    @BindView(R.id.cb_coupons)
    CheckBox cbCoupons;

    @BindView(R.id.ll_promo_code)
    LinearLayout llPromoCode;
    @BindView(R.id.tv_promo_code)
    TextView tvPromoCode;
    @BindView(R.id.ll_gift)
    LinearLayout llGift;
    @BindView(R.id.rv_gifts)
    BaseRecyclerView rvGifts;
    @BindView(R.id.rv_gift_card)
    BaseRecyclerView rvGiftCard;
    @BindView(R.id.cb_promo_code)
    CheckBox cbPromoCode;
    @BindView(R.id.img_address_right)
    ImageView imgAddressRight;
    @BindView(R.id.img_consignee_settle)
    ImageView imgConsigneeSettle;
    @BindView(R.id.rl_settle_address)
    RelativeLayout rlSettleAddress;

    private SettleGiftCardAdapter giftCardAdapter;

    private int orderId;
    /**
     * Set each time showPaymentDialog runs and cleared by the popup's dismiss listener, which
     * removes the dimming drawable again.
     */
    private ViewGroupOverlay overlay;
    /**
     * onActivityResult switches on these codes after first checking
     * Constants.RequestCode.REQUEST_SETTLE_GIFT_CODE, so each must differ from the others and from
     * that code.
     */
    public static final int BILL_REQUEST_CODE = 0x51;
    public static final int COUPONS_REQUEST_CODE = 0x52;
    public static final int SELECT_CONSIGNEE_ADDRESS = 0x53;
    public static final int ADD_PROMO_CODE_REQUEST = 0x54;
    public static final int ADD_GIFT_CODE_REQUEST = 0x55;

    /**
     * Kept as the server's payment_fee string and parsed with Double.valueOf on every
     * recomputation. The initial "0" lets those parses succeed before orderConfirmNewSuccess
     * arrives.
     */
    private String totalPrice = "0";
    /**
     * Sum of all product quantities in the confirm response, shown in the item count label.
     */
    private int shopTotalNum;
    private GiftSelectAdapter mGiftSelectAdapter;

    /**
     * 用户选择的地址id
     */
    private int addressId = 0;

    /**
     * Zero means no coupon is selected. This id is sent as card_id when the coupon checkbox is on
     * at save time.
     */
    private int selectCouponId;

    //优惠券的金额
    private double couponPrice;
    //优惠码的金额
    private double promoPrice;

    //选中礼品卡的总金额
    private double totalGiftPrice;

    //默认地址信息
    private AddressDetailBean addressDetailBean = new AddressDetailBean();

    /**
     * These five invoice fields round-trip to BillActivity as extras on each visit, come back in
     * onActivityResult, and are copied into the order save request.
     */
    private int isNeedBill;
    private int isPersonalBill;
    private int isNeedDetailBill;
    private String unitBillContent = "";
    private String taxNum = "";
    //订单备注
    private String buyerNotes = "";

    //是否自取
    private boolean isStorePickup;
    //1:门店自取，0:送货，默认0
    private int shipping_type = 0;
    //门店选择
    private StorePicker storePicker;
    /**
     * Stays -1 until a store is picked. setOrderSave sends it even for courier delivery.
     */
    private int shop_sn = -1;
    private String shop_name = "";
    private String shop_city_name = "";

    //可用优惠券数量
    private int coupanEnable;
    private List<CouponModel> coupanList = new ArrayList<>();

    /**
     * Sum of the prices of products with act_type 6, filled by getAddPrice. It is subtracted from
     * the total to get the order_money passed to the promo code screen.
     */
    private double addPrice;
    /**
     * Working copy of the products. Stock flags and picked gifts are written into it, and the
     * settle list is refilled from it.
     */
    private List<ConfirmProductModel> confirmProductList = new ArrayList<>();
    private StockLackDialog stockLackDialog;


    /**
     * Carries the chosen payment_type and, once the order is saved, its order id to the
     * presenter's payment request.
     */
    private OrderSaveBean payMobileBean = new OrderSaveBean();

    private String promoCode = "";

    /**
     * Comma-joined codes of the checked gift cards, built in getGiftCardTotalPrice and sent as
     * gift_card_code.
     */
    private String giftCode = "";

    //设置支付宝，和微信支付回调
    private PayResultCallback payCallBack = new PayResultCallback() {

        @Override
        public void onPayResult(boolean payResult, String resultMsg) {
            if(!payResult){
                ToastUtils.showToastShort(ShopSettleActivity.this,resultMsg);

            }
            showPaymentDialog();

        }

        @Override
        public void onPayVerify(String errorMsg) {
            ToastUtils.showToastShort(ShopSettleActivity.this,errorMsg);
        }

        @Override
        public void onPayCancel(String errorMsg) {
            ToastUtils.showToastShort(ShopSettleActivity.this,errorMsg);
            showPaymentDialog();
        }


    };
    /**
     * Most recently computed payable amount. Every path resets it to 0 and then overwrites it with
     * totalPrice minus the active discount and the gift card total.
     */
    private double totalPriceTemp;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_settle;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Must run before initView, which reads settleFrom and isAllowPromoCode from the presenter
        // and starts its requests.
        mPresenter.init(getIntent());
        initView();
        initPaymentDialog();
    }

    @Override
    protected void injectComponent() {
        DaggerShopSettleComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .shopSettleModule(new ShopSettleModule(this))
                .build()
                .inject(this);
    }

    private void initView() {
        //禁止滑动冲突
        rvOrderSettle.setNestedScrollingEnabled(false);
        rvFeeDetail.setNestedScrollingEnabled(false);
        rvGifts.setNestedScrollingEnabled(false);

        etBuyerNotes.addTextChangedListener(this);

        // Alipay starts checked, so the checks below leave payment_type at "ALI_APP" unless the
        // user taps the WeChat row.
        cbAlipay.setChecked(true);

        if (cbAlipay.isChecked()) {
            payMobileBean.setPayment_type("ALI_APP");
        }
        if (cbWechatpay.isChecked()) {
            payMobileBean.setPayment_type("WX_APP");
        }

        //加载门店选择插件
        storePicker = new StorePicker(this);
        // Records the picked store, then asks the server whether that store stocks every product.
        // The answer arrives in getStoreCheckStockSuccess or showStoreCheckStockFailed, and either
        // one clears the store name again if pickup there isn't possible.
        storePicker.setOnStorePickListener(new StorePicker.OnStorePickListener() {
            @Override
            public void onStorePicked(String cityName, String storeName, int storeId) {
                shop_sn = storeId;
                shop_city_name = cityName;
                shop_name = storeName;

                // Copies title, product number, SKU and quantity from each product in
                // confirmProductList into the stock check request.
                StoreCheckStockModel storeCheckStockModel = new StoreCheckStockModel();
                List<StoreProductModel> productModelList = new ArrayList<>();
                for (ConfirmProductModel orderBean : confirmProductList) {
                    StoreProductModel productModel = new StoreProductModel();
                    productModel.setProduct_title(orderBean.getTitle());
                    productModel.setProduct_number(orderBean.getProduct_number());
                    productModel.setSku_name(orderBean.getSku());
                    productModel.setQuantity(orderBean.getQuantity());
                    productModelList.add(productModel);
                }
                storeCheckStockModel.setShop_sn(shop_sn);
                storeCheckStockModel.setProducts(productModelList);

                mPresenter.storeCheckStock(storeCheckStockModel);
            }
        });

        //营销活动中的赠品列表
        if (mGiftSelectAdapter == null) {
            mGiftSelectAdapter = new GiftSelectAdapter(this, null);
            GridLayoutManager manager = ((GridLayoutManager) rvGifts.getLayoutManager());
            // When the item count is odd, the last cell takes span size 2. For example, with 5
            // items, position 4 equals 5 - 1 and 5 % 2 is 1, so it gets 2; with 4 items every cell
            // gets 1.
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    int itemCount = mGiftSelectAdapter.getItemCount();
                    return position == itemCount - 1 && itemCount % 2 != 0 ? 2 : 1;
                }
            });
            mGiftSelectAdapter.setOnOptionSelectedListener(new GiftSelectAdapter.OnOptionSelectedListener() {
                @Override
                public void onOptionSelected(OrderGiftListModel giftListModel) {
                    Intent intent = new Intent(ShopSettleActivity.this, GiftSelectActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("act_gifts", giftListModel);
                    intent.putExtras(bundle);
                    // The picked gift comes back in onActivityResult under
                    // REQUEST_SETTLE_GIFT_CODE and goes to presenter.refreshGift.
                    startActivityForResult(intent, Constants.RequestCode.REQUEST_SETTLE_GIFT_CODE);
                }
            });
            rvGifts.setAdapter(mGiftSelectAdapter);
        }

        int type = mPresenter.settleFrom();

        //type为1时，配送方式不可点击，并隐藏优惠券、优惠码和礼品卡
        if (type == 1) {
            siCourierDelivery.setClickable(false);
            siCourierDelivery.setSettingInfoTextColor(getResources().getColor(R.color.color_959595));

            llCoupons.setVisibility(View.GONE);
            llPromoCode.setVisibility(View.GONE);
            siGiftCard.setVisibility(View.GONE);
            rvGiftCard.setVisibility(View.GONE);
        } else {
            siCourierDelivery.setClickable(true);
            siCourierDelivery.setSettingInfoTextColor(getResources().getColor(R.color.black));

            llCoupons.setVisibility(View.VISIBLE);
            llPromoCode.setVisibility(View.VISIBLE);
            siGiftCard.setVisibility(View.VISIBLE);
            rvGiftCard.setVisibility(View.VISIBLE);

            // Starts in coupon mode: both checkboxes are off, and the save step treats an
            // unchecked promo box as coupon mode.
            cbCoupons.setChecked(false);
            tvPromoCode.setTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));
            tvPromoCode.setText(getString(R.string.add_promo_code));

            mPresenter.getGiftCardList();
        }
        // Runs for both entry types so the gift card row always shows the hint text in grey.
        siGiftCard.setSettingInfoTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));
        siGiftCard.setSettingInfoTextView(getString(R.string.add_gift_code));

        mFeeDetailAdapter = new SettleFeeDetailAdapter(this, null);
        rvFeeDetail.setAdapter(mFeeDetailAdapter);
        // orderConfirmNewSuccess and the getDefaultAddress callback answer these two requests. The
        // product list, totals and address section stay empty until they do.
        mPresenter.orderConfirmNew();
        //获取默认地址
        mPresenter.getDefaultAddress();
    }


    private void initPaymentDialog() {
        /* popupWindow*/
        int width = DensityUtils.getDeviceWidth(ShopSettleActivity.this);
        int height = DensityUtils.getDeviceHeight(ShopSettleActivity.this);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        // The popup is as wide and tall as the device, so its layout's rl_root covers the whole
        // screen and a tap outside the content reaches the dismiss listener.
        View paymentPopup = LayoutInflater.from(mApplication).inflate(R.layout.layout_payment_popup_window, null);
        mPopupWindow = new PopupWindow(paymentPopup, width, height);
        mPopupWindow.setBackgroundDrawable(dw);
        // With outside touches off, the popup closes only through its own buttons or the root tap.
        mPopupWindow.setOutsideTouchable(false);
        //监听消失事件
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                overlay.clear();
            }
        });
        ParkFrescoImageView ivTop = (ParkFrescoImageView) paymentPopup.findViewById(R.id.iv_top);
        //设置支付成功图片
        ivTop.setImageRes(R.drawable.img_modal_pay_bg);
        //支付完成按钮，退出
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                mApplication.getActivityManager().finishAll(MainActivity.class);
                startOrderActivity();
            }
        };
        View.OnClickListener onClickListenerLeave = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                mApplication.getActivityManager().finishAll(MainActivity.class);
                startOrderActivity();
            }
        };
        // A tap on the background closes the popup and calls finishAll like the buttons, but does
        // not open the order detail.
        View.OnClickListener onClickListenerDismiss = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPopupWindow.dismiss();
                mApplication.getActivityManager().finishAll(MainActivity.class);
            }
        };
        paymentPopup.findViewById(R.id.btn_payment_finish).setOnClickListener(onClickListener);
        paymentPopup.findViewById(R.id.btn_payment_unfinished).setOnClickListener(onClickListenerLeave);
        paymentPopup.findViewById(R.id.rl_root).setOnClickListener(onClickListenerDismiss);
    }

    /**
     * 显示支付完成dialog
     */
    private void showPaymentDialog() {

        // Anchored at the scroll view for its window token; the popup is centred with a y offset
        // of 200 pixels.
        mPopupWindow.showAtLocation(settleScrollView, Gravity.CENTER, 0, 200);
        //控制背景变暗
        ViewGroup rootView = ((ViewGroup) this.getWindow().getDecorView().getRootView());
        overlay = rootView.getOverlay();
        ColorDrawable cd = new ColorDrawable(Color.BLACK);
        // An alpha of 150 out of 255 gives black at about 59% opacity over the whole root view.
        cd.setAlpha(150);
        //和popup同样大小造成效果就是除了pop区域外，其他地方变暗
        cd.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
        overlay.add(cd);
    }

    @OnClick({R.id.btn_order_settle, R.id.setting_item_bill, R.id.ll_alipay, R.id.ll_wechat, R.id.setting_item_address, R.id.si_courier_delivery,
            R.id.si_pick_goods_store, R.id.rl_settle_address, R.id.cb_coupons, R.id.ll_coupons, R.id.ll_promo_code, R.id.cb_promo_code, R.id.setting_item_gift})
    @Override
    public void onClick(View v) {
        // Only the settle button is debounced. A fast repeat tap there returns before any state
        // changes.
        if ((v.getId() == R.id.btn_order_settle) && ((ViewUtils.isFastClick()))) {
            return;
        }
        // One Intent is shared by every branch; each branch that opens a screen sets its own class
        // and extras.
        Intent intent = new Intent();
        switch (v.getId()) {
            // Switches to promo code mode and recomputes. For example, totalPrice "100",
            // promoPrice 10 and totalGiftPrice 20 give 100 - (10 + 20) = 70.
            case R.id.cb_promo_code://点击优惠码checkbox,优惠码选中
                cbPromoCode.setChecked(true);
                cbCoupons.setChecked(false);
                totalPriceTemp = 0;
                totalPriceTemp = Double.valueOf(totalPrice) - (promoPrice + totalGiftPrice);
                displaySettlePrice(totalPriceTemp);
                break;
            // Switches to coupon mode the same way. For example, totalPrice "100", couponPrice 15
            // and totalGiftPrice 0 give 85.
            case R.id.cb_coupons://点击优惠券checkbox,优惠券选中
                cbCoupons.setChecked(true);
                cbPromoCode.setChecked(false);
                totalPriceTemp = 0;
                totalPriceTemp = Double.valueOf(totalPrice) - (couponPrice + totalGiftPrice);
                displaySettlePrice(totalPriceTemp);
                break;
            case R.id.setting_item_bill://进入开发票界面
                //传入上次跳转开发票界面的参数
                intent.putExtra("need_invoice", isNeedBill); //0 不开发票 1 需要开发票
                intent.putExtra("bill_is_personal", isPersonalBill);
                intent.putExtra("bill_is_need_detail", isNeedDetailBill);
                intent.putExtra("bill_unit_content", unitBillContent);
                intent.putExtra("tax_num", taxNum);
                intent.setClass(ShopSettleActivity.this, BillActivity.class);
                startActivityForResult(intent, BILL_REQUEST_CODE);
                break;
            case R.id.ll_coupons://点击优惠券
                // The coupon list opens only in coupon mode and is passed the full list and
                // current selection. CouponsActivity returns the chosen id.
                if (cbCoupons.isChecked()) {
                    intent.putExtra("settle_coupons_list", (Serializable) coupanList);
                    intent.putExtra("use_coupon_id", selectCouponId);
                    intent.setClass(ShopSettleActivity.this, CouponsActivity.class);
                    startActivityForResult(intent, COUPONS_REQUEST_CODE);
                } else {
                    ToastUtils.showToastShort(ShopSettleActivity.this, "请选择优惠券");
                }

                break;
            case R.id.ll_promo_code:

                // When the activity forbids promo codes, both branches show the same toast and
                // return early.
                boolean isAllowPromoCode = mPresenter.isAllowPromoCode();

                if (cbPromoCode.isChecked()) {
                    if (!isAllowPromoCode) {
                        ToastUtils.showToastShort(ShopSettleActivity.this, "该活动不可使用优惠码");
                        return;
                    }

                    intent.setClass(ShopSettleActivity.this, PromoCodeActivity.class);
                    // Sends the total minus add-on purchase items. For example, totalPrice "120"
                    // and addPrice 20 send priceFormat(100.0).
                    intent.putExtra("order_money", String.valueOf(DecimalUtil.priceFormat(Double.valueOf(totalPrice) - addPrice)));
                    intent.putExtra("promo_code", promoCode);
                    startActivityForResult(intent, ADD_PROMO_CODE_REQUEST);
                } else {
                    if (!isAllowPromoCode) {
                        ToastUtils.showToastShort(ShopSettleActivity.this, "该活动不可使用优惠码");
                        return;
                    }
                    ToastUtils.showToastShort(this, "请选择优惠码");
                }
                break;
            case R.id.setting_item_gift:

                // Passes the current comma-joined gift codes so the code entry screen can show
                // them.
                intent.setClass(ShopSettleActivity.this, GiftCodeActivity.class);
                intent.putExtra("gift_code", giftCode);
                startActivityForResult(intent, ADD_GIFT_CODE_REQUEST);
                break;
            case R.id.btn_order_settle:
                // When the address item is visible, no address has been chosen, so courier
                // delivery needs a visible address card and store pickup needs both a city and a
                // store name.
                if (!isStorePickup && siSettleAddress.getVisibility() == View.VISIBLE) {
                    ToastUtils.showToastShort(ShopSettleActivity.this, getString(R.string.please_check_shipping_address));
                    return;
                }
                if (isStorePickup) {
                    if (StringUtils.isEmpty(shop_city_name) || StringUtils.isEmpty(shop_name)) {
                        ToastUtils.showToastShort(ShopSettleActivity.this, getString(R.string.select_receipt_store));
                        return;
                    }
                }
                /*产生订单并付款*/
                loading.setCancelable(false);
                setOrderSave();
                btnOrderSettle.setClickable(false);

                break;
            case R.id.si_pick_goods_store://显示门店列表

                if (!storePicker.isShowing()) {
                    storePicker.show();
                }
                break;
            // The two payment rows act as radio buttons. Each unchecks the other box and sets
            // payment_type, which the presenter later echoes back as payType.
            case R.id.ll_alipay: //支付宝结算
                if (cbWechatpay.isChecked()) {
                    cbWechatpay.setChecked(false);
                }
                cbAlipay.setChecked(true);
                payMobileBean.setPayment_type("ALI_APP");
                break;
            case R.id.ll_wechat: //微信支付结算
                if (cbAlipay.isChecked()) {
                    cbAlipay.setChecked(false);
                }
                cbWechatpay.setChecked(true);
                payMobileBean.setPayment_type("WX_APP");
                break;
            case R.id.si_courier_delivery:
                //显示选择配送方式的dialog
                setReceiptStyleDialog();
                break;
            case R.id.setting_item_address://没有设置默认地址时，进行新的地址设置
                intent.setClass(ShopSettleActivity.this, AddressListActivity.class);
                startActivityForResult(intent, SELECT_CONSIGNEE_ADDRESS);
                break;
            // Both address rows open the same list. The choice, or a return without a choice, is
            // handled under SELECT_CONSIGNEE_ADDRESS.
            case R.id.rl_settle_address:
                intent.setClass(ShopSettleActivity.this, AddressListActivity.class);
                startActivityForResult(intent, SELECT_CONSIGNEE_ADDRESS);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // REQUEST_SETTLE_GIFT_CODE (1) is the gift picker started from the gift list. It sits
        // outside the 0x51–0x55 range of this screen's own codes.
        if (requestCode == Constants.RequestCode.REQUEST_SETTLE_GIFT_CODE) {//活动商品返回数据
            if (data != null) {
                OrderGiftListModel.OrderGift gift = (OrderGiftListModel.OrderGift) data.getSerializableExtra("act_gift");
                int actId = data.getIntExtra("act_id", 0);
                mPresenter.refreshGift(actId, gift);

            }
        } else {
            switch (requestCode) {
                // Shows the code's rule as "满" full "减" deduct, stores the code and its deduct
                // amount, and recomputes with the promo deduction.
                case ADD_PROMO_CODE_REQUEST://添加优惠码返回

                    if (data != null) {
                        PromoCodeModel codeModel = (PromoCodeModel) data.getSerializableExtra("promo_code_model");

                        //优惠码满减价格
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("满").append(codeModel.getFull()).append("减").append(codeModel.getDeduct());
                        String promoCodeTip = stringBuilder.toString();
                        promoCode = data.getStringExtra("promo_code");

                        tvPromoCode.setTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_313131));
                        tvPromoCode.setText(promoCodeTip);

                        promoPrice = Double.valueOf(codeModel.getDeduct());

                        totalPriceTemp = 0;
                        // Recomputes with the promo deduction even if the coupon checkbox is
                        // currently on.
                        totalPriceTemp = Double.valueOf(totalPrice) - (promoPrice + totalGiftPrice);
                        displaySettlePrice(totalPriceTemp);
                    }

                    break;
                case ADD_GIFT_CODE_REQUEST://添加礼品卡码返回

                    if (data != null) {
                        GiftCardModel giftCardModel = (GiftCardModel) data.getSerializableExtra("gift_card_code_model");

                        //礼品卡可用余额
                        StringBuilder stringBuilder = new StringBuilder();
                        stringBuilder.append("可用余额").append(giftCardModel.getAvailable_amount()).append("元");
                        String giftCodeTip = stringBuilder.toString();

                    }

                    break;
                case BILL_REQUEST_CODE: //BillActivity返回
                    if (data != null) {
                        isNeedBill = data.getIntExtra("need_invoice", 0);
                        isPersonalBill = data.getIntExtra("bill_is_personal", 0);
                        isNeedDetailBill = data.getIntExtra("bill_is_need_detail", 0);
                        unitBillContent = data.getStringExtra("bill_unit_content");
                        taxNum = data.getStringExtra("tax_num");
                        // Value 1 shows the unit title, or the personal invoice label when the
                        // title is empty. Value 0 shows "not needed". Any other value leaves the
                        // label unchanged.
                        if (isNeedBill == 1) {//开发票
                            settingItemBill.setSettingInfoTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_313131));
                            if (!StringUtils.isEmpty(unitBillContent)) {
                                settingItemBill.setSettingInfoTextView(unitBillContent);
                            } else {//个人抬头设置
                                settingItemBill.setSettingInfoTextView(getString(R.string.personal_invoice));
                            }

                        } else if (isNeedBill == 0) {//不需要发票时的设置
                            settingItemBill.setSettingInfoTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));
                            settingItemBill.setSettingInfoTextView(getString(R.string.not_need_bill));
                        }
                    }
                    break;
                case COUPONS_REQUEST_CODE: //CouponsActivity返回

                    if (data != null) {
                        selectCouponId = data.getIntExtra("use_coupon_id", 0);
                        // An id of 0 clears the coupon. The label goes back to the availability
                        // count and couponPrice goes to 0 before recomputing.
                        if (selectCouponId == 0) {
                            if (coupanEnable == 0) {//没有可用优惠券时
                                tvCouponsContent.setText(getString(R.string.no_coupons_available));
                            } else {//有可用优惠券时
                                tvCouponsContent.setText(coupanEnable + getString(R.string.enable_coupons_available));
                            }

                            couponPrice = 0;
                            totalPriceTemp = 0;
                            totalPriceTemp = Double.valueOf(totalPrice) - (couponPrice + totalGiftPrice);
                            displaySettlePrice(totalPriceTemp);
                        } else { //选择了优惠券，修改总价
                            if (!ListUtils.isEmpty(coupanList)) {

                                // Looks up the chosen id in coupanList and uses that coupon's
                                // deduct amount. If the id isn't found, couponPrice and the label
                                // keep their previous values.
                                for (CouponModel couponModel : coupanList) {
                                    if (selectCouponId == couponModel.getId()) {
                                        couponPrice = couponModel.getDeduct();
                                        totalPriceTemp = 0;
                                        totalPriceTemp = Double.valueOf(totalPrice) - (couponPrice + totalGiftPrice);
                                        displaySettlePrice(totalPriceTemp);
                                        tvCouponsContent.setText(getString(R.string.decline) + couponPrice);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                    break;
                case SELECT_CONSIGNEE_ADDRESS:
                    // A result with data swaps in the picked address and its id. A return without
                    // data reloads the address list so getAddressList can check the shown address
                    // still exists.
                    if (data != null) {
                        addressDetailBean = (AddressDetailBean) data.getSerializableExtra("select_address_back_result");
                        rlSettleAddress.setVisibility(View.VISIBLE);
                        siSettleAddress.setVisibility(View.GONE);
                        tvConsigneeName.setText(addressDetailBean.getRealname());
                        tvConsigneePhone.setText(addressDetailBean.getMobile());
                        tvDetailAddress.setText(getAddress(addressDetailBean));
                        addressId = addressDetailBean.getId();
                    } else {
                        mPresenter.getAddressList();
                    }
                    break;
                default:
                    break;
            }
        }

    }

    @Override
    public void orderSaveNewSuccess(OrderSaveModel orderSaveModel) {

        // The order id is kept for startOrderActivity and put on payMobileBean before the payment
        // request.
        orderId = orderSaveModel.getOrder_id();
        payMobileBean.setOrder_id(orderId);

        double payment_fee = orderSaveModel.getPayment_fee();

        // A fully discounted order, with a payment fee of 0, skips payment and goes straight to
        // the order detail screen.
        if (payment_fee == 0) {
            mApplication.getActivityManager().finishAll(MainActivity.class);
            startOrderActivity();
        } else {
            mPresenter.getPayMobileNew(payMobileBean);
        }
    }

    /**
     * 显示加载进度条
     */
    @Override
    public void showLoading() {
        loading.show();
    }

    /**
     * 隐藏加载进度条
     */
    @Override
    public void hideLoading() {
        loading.dismiss();
    }

    @Override
    public void payMobileNewSuccess(JSONObject ob, String payType) {
        // The payType string picks the helper, and the callback is registered before paying. A
        // type other than "WX_APP" or "ALI_APP" does nothing.
        if (payType.equals("WX_APP")) {//微信支付
            WXPayHelper wxPayHelper = WXPayHelper.get(ShopSettleActivity.this);
            wxPayHelper.register(payCallBack);
            wxPayHelper.pay(ob);
        } else if (payType.equals("ALI_APP")) {//支付宝支付
            // The Alipay path reads the order string from the "code" field of the payload.
            String orderInfo = ob.getString("code");
            AlipayHelper alipayHelper = AlipayHelper.get();
            alipayHelper.register(payCallBack);
            alipayHelper.payV2(this, orderInfo);
        }
    }

    @Override
    public void payMobileFailed(String errorMsg) {
        // A failed payment request still opens the payment popup, so the user can go to the order
        // detail screen.
        ToastUtils.showToastShort(ShopSettleActivity.this, errorMsg);
        loading.dismiss();
        showPaymentDialog();

    }

    @Override
    public void getStoreListSuccess(List<StoreListModel> storeList) {
        List<StoreListModel> storeListModelList = new ArrayList<>();

        // Keeps only entries with both a city name and a store list. setStoreList runs after each
        // kept entry, so its last call holds every kept entry. An empty input leaves the picker
        // unchanged.
        if (storeList.size() > 0) {
            storeListModelList.clear();
            for (StoreListModel listModel : storeList) {
                if (listModel.getCity_name() != null && listModel.getStore_list() != null) {
                    storeListModelList.add(listModel);
                    storePicker.setStoreList(storeListModelList);
                }
            }
        }
    }

    @Override
    public void getAddressList(List<AddressDetailBean> list) {
        if (list != null && list.size() > 0) {
            // Checks whether the shown address still appears in the list by comparing name, mobile
            // and formatted address. If it doesn't, or its name or mobile is empty, the screen
            // falls back to the "set address" item.
            boolean containDefaultAddress = false;
            for (AddressDetailBean addBean : list) {
                if (addBean.getRealname().equals(addressDetailBean.getRealname()) &&
                        addBean.getMobile().equals(addressDetailBean.getMobile()) && getAddress(addBean).equals(getAddress(addressDetailBean))) {
                    containDefaultAddress = true;
                }
            }
            if (StringUtils.isEmpty(addressDetailBean.getRealname()) || StringUtils.isEmpty(addressDetailBean.getMobile()) || !containDefaultAddress) {
                siSettleAddress.setVisibility(View.VISIBLE);
                rlSettleAddress.setVisibility(View.GONE);
            } else {
                rlSettleAddress.setVisibility(View.VISIBLE);
                siSettleAddress.setVisibility(View.GONE);
                tvConsigneeName.setText(addressDetailBean.getRealname());
                tvConsigneePhone.setText(addressDetailBean.getMobile());
                tvDetailAddress.setText(getAddress(addressDetailBean));
                addressId = addressDetailBean.getId();
            }
        } else {
            siSettleAddress.setVisibility(View.VISIBLE);
            rlSettleAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void getStoreCheckStockSuccess(List<StoreProductModel> productModelList) {

        // Copies each returned stock flag onto the product with the same product_number. Any
        // returned entry with flag 0 marks a shortage; this check runs once per product pair, so
        // it only fires when confirmProductList is not empty.
        boolean isStockLack = false;
        for (StoreProductModel productModel : productModelList) {
            for (ConfirmProductModel orderBean : confirmProductList) {
                if (productModel.getProduct_number().equals(orderBean.getProduct_number())) {
                    orderBean.setIs_exist_stock(productModel.getIs_exist_stock());
                }
                if (productModel.getIs_exist_stock() == 0) {//有没有货的商品，展示对话框
                    isStockLack = true;
                }
            }
        }
        // On a shortage the dialog is shown and the store name and city are cleared, which blocks
        // settling until another store is picked. shop_sn keeps the rejected store's id.
        if (isStockLack) {
            showStoreLackDialog();
            if (stockLackDialog != null) {
                stockLackDialog.setTvStockLack("部分商品库存不足，换换看其他门店吧！");
            }
            orderAdapter.clear();
            orderAdapter.addAll(confirmProductList);

            shop_city_name = "";
            shop_name = "";
            siPickGoodsStore.setSettingInfoTextView(getString(R.string.select_store));
            siPickGoodsStore.setSettingInfoTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));
        } else {
            // With full stock, every product's flag is set to 2, the same value the delivery
            // switch writes, and the row shows "city store".
            for (ConfirmProductModel orderBean : confirmProductList) {
                orderBean.setIs_exist_stock(2);
            }
            orderAdapter.clear();
            orderAdapter.addAll(confirmProductList);

            siPickGoodsStore.setSettingInfoTextView(shop_city_name + " " + shop_name);
            siPickGoodsStore.setSettingInfoTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_313131));
        }
    }


    @Override
    public void getGiftCardListSuccess(List<GiftCardModel> giftCardList) {

        // Each fresh gift card list starts with a gift total of 0, and the price is recomputed in
        // the current discount mode. giftCode is not cleared here.
        totalGiftPrice = 0;
        totalPriceTemp = 0;

        if (cbPromoCode.isChecked()) {//选择优惠码
            totalPriceTemp = Double.valueOf(totalPrice) - (promoPrice + totalGiftPrice);
        } else {
            totalPriceTemp = Double.valueOf(totalPrice) - (couponPrice + totalGiftPrice);
        }
        displaySettlePrice(totalPriceTemp);

        if (giftCardList != null) {
            // A null list keeps the previous adapter. getGiftCardTotalPrice reads from
            // giftCardAdapter, so it relies on this assignment having run.
            giftCardAdapter = new SettleGiftCardAdapter(this, giftCardList);
            rvGiftCard.setAdapter(giftCardAdapter);
        }
    }

    @Override
    public void addGift(ConfirmProductModel model) {

        // Appends the gift to the working list and redraws the product list from it.
        confirmProductList.add(model);
        orderAdapter.clear();
        orderAdapter.addAll(confirmProductList);
    }

    @Override
    public void showStoreCheckStockFailed(String errorMsg) {

        // Clears the store choice, resets every stock flag to 2, and reuses the shortage dialog
        // with a network error title and the server message.
        shop_city_name = "";
        shop_name = "";
        siPickGoodsStore.setSettingInfoTextView(getString(R.string.select_store));
        siPickGoodsStore.setSettingInfoTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));

        showStoreLackDialog();
        for (ConfirmProductModel orderBean : confirmProductList) {
            orderBean.setIs_exist_stock(2);
        }
        orderAdapter.clear();
        orderAdapter.addAll(confirmProductList);
        if (stockLackDialog != null) {
            stockLackDialog.setTvStockTitle("网络异常");
            stockLackDialog.setTvStockLack(errorMsg);
        }
    }

    private void showStoreLackDialog() {
        // Builds a new dialog on each call and keeps it in the field, so callers can change its
        // texts after it is shown.
        stockLackDialog = new StockLackDialog.Builder(ShopSettleActivity.this)
                .setTheme(R.style.transparent_dialog)
                .setOnConfirmClickListener(new StockLackDialog.OnConfirmClickListener() {
                    @Override
                    public void onConfirmClick(StockLackDialog dialog) {
                        dialog.dismiss();
                    }
                }).build();
        stockLackDialog.show();
    }

    @Override
    public void showErrorMsg(String errorMsg) {
        ToastUtils.showToastShort(ShopSettleActivity.this, errorMsg);
        // Re-enables the settle button that was disabled when the order save was sent.
        btnOrderSettle.setClickable(true);
        loading.dismiss();
    }

    @Override
    public void orderConfirmNewSuccess(OrderConfirmModel orderConfirmModel) {

        // An empty or missing product list leaves the whole screen unfilled.
        if (orderConfirmModel.getProduct() != null && orderConfirmModel.getProduct().size() != 0) {
            confirmProductList.addAll(orderConfirmModel.getProduct());
            // totalPrice keeps the raw string that later recomputations parse. The first display
            // uses the fee with no discounts.
            totalPrice = orderConfirmModel.getPayment_fee();
            double payment_fee = Double.valueOf(orderConfirmModel.getPayment_fee());
            tvShopTotalPrice.setText("¥" + DecimalUtil.priceFormat(payment_fee));

            displaySettlePrice(payment_fee);

            // When promo codes aren't allowed, the label says so and the checkbox can't be tapped.
            // The promo row's click still shows a toast.
            if (!mPresenter.isAllowPromoCode()) {
                tvPromoCode.setTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));
                tvPromoCode.setText("该活动不可使用优惠码");
                cbPromoCode.setClickable(false);
            }

            //设置加价购中的商品
            getAddPrice(orderConfirmModel.getProduct());

            // The adapter is built from the response list. Later refreshes replace its contents
            // with confirmProductList.
            orderAdapter = new SettleShopAdapter(ShopSettleActivity.this, orderConfirmModel.getProduct(),
                    getResources().getColor(R.color.white));
            rvOrderSettle.setAdapter(orderAdapter);

            List<OrderFeeDetailModel> feeDetailModels = orderConfirmModel.getDiscount_detail();

            // Puts product total at row 0 and shipping at row 1 of the server's discount list,
            // before its own discount rows. Calling replaceAll with getDiscount_detail() again
            // works because the same list was modified.
            OrderFeeDetailModel totalGoodPrice = new OrderFeeDetailModel("商品总额", orderConfirmModel.getProduct_fee());
            feeDetailModels.add(0, totalGoodPrice);

            OrderFeeDetailModel totalShipPrice = new OrderFeeDetailModel("运费", orderConfirmModel.getShipping_fee());
            feeDetailModels.add(1, totalShipPrice);

            mFeeDetailAdapter.replaceAll(orderConfirmModel.getDiscount_detail());
            coupanList = orderConfirmModel.getCoupan();
            coupanEnable = 0;
            if (coupanList != null && coupanList.size() > 0) {
                for (CouponModel couponModel : coupanList) {
                    if (couponModel.getEnable() == 1) {
                        coupanEnable++;
                    }
                }
            }

            if (coupanEnable == 0) {//没有可用优惠券时
                tvCouponsContent.setTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));
                tvCouponsContent.setText(getString(R.string.no_coupons_available));
            } else {//有可用优惠券时
                tvCouponsContent.setTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_ED5564));
                tvCouponsContent.setText(coupanEnable + getString(R.string.enable_coupons_available));
            }

            siCourierDelivery.setSettingInfoTextView(getString(R.string.free_shipping));

            settingItemBill.setSettingInfoTextView(getString(R.string.not_need_bill));

            // Adds up the quantities. For example, quantities 2 and 3 show altogether + 5 +
            // pieces.
            shopTotalNum = 0;
            for (ConfirmProductModel bean : orderConfirmModel.getProduct()) {
                shopTotalNum += bean.getQuantity();
            }

            tvShopTotalNum.setText(getString(R.string.altogether) + shopTotalNum + getString(R.string.pieces));
        }
    }

    @Override
    public void showOrderActivityList(List<OrderGiftListModel> giftlist) {
        // A null or empty activity gift list hides the gift section instead of showing an empty
        // grid.
        if (giftlist == null || giftlist.isEmpty()) {
            llGift.setVisibility(View.GONE);
            return;
        }
        llGift.setVisibility(View.VISIBLE);
        mGiftSelectAdapter.replaceAll(giftlist);
    }

    @Override
    public void hideOrderGift() {
        llGift.setVisibility(View.GONE);
    }


    @Override
    public void getDefaultAddress(AddressDetailBean addressDetailBean) {
        // A null default address shows the "set address" item, and addressId stays at its previous
        // value.
        if (addressDetailBean != null) {
            this.addressDetailBean = addressDetailBean;
            rlSettleAddress.setVisibility(View.VISIBLE);
            siSettleAddress.setVisibility(View.GONE);
            tvConsigneeName.setText(addressDetailBean.getRealname());
            tvConsigneePhone.setText(addressDetailBean.getMobile());
            tvDetailAddress.setText(getAddress(addressDetailBean));
            addressId = addressDetailBean.getId();
        } else {
            siSettleAddress.setVisibility(View.VISIBLE);
            rlSettleAddress.setVisibility(View.GONE);
        }


    }

    /**
     * Joins the region names in sorted key order, each followed by a space, then the street
     * address. For example, {"1":"A","2":"B"} with "X" gives "A B X". Keys sort as strings, so
     * "10" comes before "2".
     */
    private String getAddress(AddressDetailBean addressDetailBean) {
        if (addressDetailBean.getAddressName() == null) {
            return addressDetailBean.getAddress();
        }

        StringBuffer address = new StringBuffer();
        String[] key = addressDetailBean.getAddressName().keySet().toArray(new String[0]);
        Arrays.sort(key);
        for (String id : key) {
            String name = addressDetailBean.getAddressName().get(id);
            address.append(name).append(" ");
        }
        address.append(addressDetailBean.getAddress());
        return address.toString();
    }


    public void startOrderActivity() {

        Intent intent = new Intent();
        // orderId is set by orderSaveNewSuccess. This screen finishes after starting the order
        // detail.
        intent.putExtra("order_id", orderId);
        Logger.i("orderId" + orderId);
        intent.setClass(ShopSettleActivity.this, OrderDetailActivity.class);
        startActivity(intent);
        finish();
    }


    private void setReceiptStyleDialog() {
        // 设置领取样式dialog
        ReceiptStyleDialog receiptStyleDialog = new ReceiptStyleDialog();
        receiptStyleDialog.show(getSupportFragmentManager(), "");
        receiptStyleDialog.setReceiptStyleListener(new ReceiptStyleDialog.ReceiptStyleListener() {
            @Override
            public void deliveryStyle() {//物流配送
                siPickGoodsStore.setVisibility(View.GONE);
                siCourierDelivery.setSettingInfoTextView(getString(R.string.free_shipping));
                isStorePickup = false;
                shipping_type = 0;
                for (ConfirmProductModel orderBean : confirmProductList) {
                    orderBean.setIs_exist_stock(2);
                }
                orderAdapter.clear();
                orderAdapter.addAll(confirmProductList);
            }

            @Override
            public void storeStyle() {//门店自取
                siPickGoodsStore.setVisibility(View.VISIBLE);
                siPickGoodsStore.setSettingInfoTextView(getString(R.string.select_store));
                siPickGoodsStore.setSettingInfoTextColor(ContextCompat.getColor(ShopSettleActivity.this, R.color.color_959595));
                siCourierDelivery.setSettingInfoTextView(getString(R.string.store_pickup));

                isStorePickup = true;
                shipping_type = 1;

                //获取门店列表
                mPresenter.getStoreList();

            }

            @Override
            public void cancel() {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Unregisters payCallBack from both helpers so a late result doesn't reach this destroyed
        // screen. A showing popup is closed as well.
        AlipayHelper alipayHelper = AlipayHelper.get();
        alipayHelper.unRegister();

        WXPayHelper req = WXPayHelper.get(ShopSettleActivity.this);
        req.unRegister();

        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }


    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // Shows the raw character count out of 100 as the user types. The stored note is trimmed,
        // so it can be shorter than the count.
        tvBuyerLimit.setText(etBuyerNotes.getText().length() + "/100");
        buyerNotes = etBuyerNotes.getText().toString().trim();

    }

    private void getAddPrice(List<ConfirmProductModel> orderBeans) {
        if (orderBeans != null && orderBeans.size() > 0) {

            for (ConfirmProductModel orderBean : orderBeans) {
                // Only products with act_type 6 count. Their price strings are parsed and added to
                // addPrice, which is never reset.
                if (orderBean.getAct_type() == 6) {
                    addPrice += Double.valueOf(orderBean.getPrice());
                }

            }
        }
    }

    /**
     * 显示价格
     */
    private void displaySettlePrice(double currentTotalPrice) {
        // Anything at or below 0 shows as zero and labels the button "结算" instead of "付款". For
        // example, totalPrice 50, couponPrice 30 and gift total 40 give -20, shown as
        // priceFormat(0).
        if (currentTotalPrice > 0) {
            tvShopTotalPrice.setText("¥" + DecimalUtil.priceFormat(currentTotalPrice));
            btnOrderSettle.setText("付款");
        } else {
            tvShopTotalPrice.setText("¥" + DecimalUtil.priceFormat(Double.valueOf(0)));
            btnOrderSettle.setText("结算");
        }
    }


    private void setOrderSave() {

        OrderSaveModel orderSaveModel = new OrderSaveModel();
        orderSaveModel.setType(mPresenter.type());
        orderSaveModel.setNeed_invoice(isNeedBill);
        orderSaveModel.setInvoice_type(isPersonalBill);
        orderSaveModel.setInvoice_title("" + unitBillContent);
        orderSaveModel.setInvoice_content("");
        // The presenter builds the buy content from the working product list, so added gifts are
        // included.
        orderSaveModel.setBuy_content(mPresenter.getConfirmedBuyContent(confirmProductList));
        orderSaveModel.setAddress_id(addressId);
        orderSaveModel.setBuyer_notes("" + buyerNotes);
        orderSaveModel.setTax_number("" + taxNum);
        orderSaveModel.setShipping_type(shipping_type);
        orderSaveModel.setShop_sn(shop_sn);
        orderSaveModel.setShop_city_name(shop_city_name);
        orderSaveModel.setShop_name(shop_name);

        // The promo checkbox decides the discount: card type 2 sends the promo code, card type 1
        // sends the coupon id, which is 0 when none is chosen.
        if (cbPromoCode.isChecked()) {
            orderSaveModel.setCard_code(promoCode);
            orderSaveModel.setCardType(2);
        } else {
            orderSaveModel.setCard_id(selectCouponId);
            orderSaveModel.setCardType(1);
        }
        orderSaveModel.setGift_card_code(giftCode);
        orderSaveModel.setIs_cash_v(1);

        // The result arrives in orderSaveNewSuccess; an error arrives in showErrorMsg.
        mPresenter.orderSaveNew(orderSaveModel);

    }


    /**
     * Posted with the new gift card total when the selection changes. It rebuilds giftCode from
     * the adapter's checked cards and recomputes the price.
     */
    @Subscriber(tag = "event_gift_card_total_price")
    public void getGiftCardTotalPrice(double totalGiftPrice) {
        List<GiftCardModel> giftCardModelList = giftCardAdapter.getGiftCardList();
        if(giftCardModelList!=null && giftCardModelList.size()>0){
            StringBuilder builder = new StringBuilder();
            for (GiftCardModel model:giftCardModelList) {
                if(model.isChecked()){
                    builder.append(model.getGift_card_code());
                    builder.append(",");
                }
            }
            String giftCodeStr = builder.toString();
            // Drops the trailing comma. For example, "A1,B2," becomes "A1,B2", and no checked card
            // gives "". An empty adapter list leaves giftCode unchanged.
            if(giftCodeStr.length()>0){
                giftCode = giftCodeStr.substring(0,giftCodeStr.length()-1);
            } else {
                //没有选中的礼品卡
                giftCode = "";
            }
        }

        this.totalGiftPrice = totalGiftPrice;
        totalPriceTemp = 0;

        // Applies the new gift total with the active discount. For example, totalPrice "200",
        // couponPrice 20 and gift total 50 give 130.
        if (cbPromoCode.isChecked()) {//选择优惠码
            totalPriceTemp = Double.valueOf(totalPrice) - (promoPrice + this.totalGiftPrice);
        } else {
            totalPriceTemp = Double.valueOf(totalPrice) - (couponPrice + this.totalGiftPrice);
        }
        displaySettlePrice(totalPriceTemp);
    }

    @Subscriber(tag = "add_gift_card_back")
    public void addGiftCardActivityBack(String ignored) {
        // Reloads the card list after the code entry screen adds one. getGiftCardListSuccess then
        // resets the gift total to 0.
        mPresenter.getGiftCardList();
    }
}
