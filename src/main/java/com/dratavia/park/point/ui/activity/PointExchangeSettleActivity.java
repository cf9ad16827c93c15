/*
 * Runs the checkout screen for redeeming an item in one of three exchange kinds named by the
 * launching extras: a points product loaded by id through the presenter, a lottery prize, or a
 * puzzle reward, the last two passed in as serialized beans. Each kind fills the same product card
 * and then asks the presenter for the default address, directly or after the product detail
 * arrives. Presenter callbacks update the views and the shared selectAddress field. The address
 * row opens an address list for a result. The settle button builds a PointOrderSaveBean from the
 * chosen address, quantity, note and the ids the exchange kind set, and then hands it to the
 * presenter.
 */
package com.dratavia.park.point.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.LoadingHUD;
import com.dratavia.library.widgets.SettingItem;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.me.model.entity.AddressDetailBean;
import com.dratavia.park.me.ui.activity.AddressListActivity;
import com.dratavia.park.point.contract.PointProductContract;
import com.dratavia.park.point.di.component.DaggerPointProductComponent;
import com.dratavia.park.point.di.module.PointProductModule;
import com.dratavia.park.point.model.model.DrawRecordBean;
import com.dratavia.park.point.model.model.GiftExchange;
import com.dratavia.park.point.model.model.PointExchangeOrderBean;
import com.dratavia.park.point.model.model.PointOrderSaveBean;
import com.dratavia.park.point.model.model.PointProductDetailBean;
import com.dratavia.park.point.presenter.PointProductPresenter;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.utils.ViewUtils;
import com.dratavia.park.widgets.NumControlView;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class PointExchangeSettleActivity extends PTNavMVPActivity<PointProductPresenter> implements PointProductContract.View {

    @BindView(R.id.setting_item_address)
    SettingItem settingItemAddress;
    @BindView(R.id.img_consignee_settle)
    ImageView imgConsigneeSettle;
    @BindView(R.id.tv_consignee_name)
    TextView tvConsigneeName;
    @BindView(R.id.img_address_right)
    ImageView imgAddressRight;
    @BindView(R.id.tv_consignee_phone)
    TextView tvConsigneePhone;
    @BindView(R.id.tv_detail_address)
    TextView tvDetailAddress;
    @BindView(R.id.rl_settle_address)
    RelativeLayout rlSettleAddress;
    @BindView(R.id.si_courier_delivery)
    SettingItem siCourierDelivery;
    @BindView(R.id.et_buyer_notes)
    EditText etBuyerNotes;
    @BindView(R.id.tv_settle_total_tip)
    TextView tvSettleTotalTip;
    @BindView(R.id.tv_total_point)
    TextView tvTotalPoint;
    @BindView(R.id.tv_shop_total_num)
    TextView tvShopTotalNum;
    @BindView(R.id.iv_product_image)
    ParkFrescoImageView ivProductImage;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_spec)
    TextView tvProductSpec;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.nv_product_num)
    NumControlView numControlView;

    private Context mContext;
    /**
     * Product detail returned by the presenter in the integral flow. It stays null for prizes and
     * puzzles, so the quantity listener then leaves the points total alone and the order carries
     * no integral_product_id.
     */
    private PointProductDetailBean mDetailBean = null;
    /**
     * 积分兑换商品的Id
     */
    private int integral_product_id = -1;
    /**
     * Expected values are "integral", "winning" or "puzzle". Any other value, or none, skips all
     * card setup. The value is forwarded unchanged to the order detail screen after a successful
     * save.
     */
    private String exchangeType;
    /**
     * 抽奖获得的礼品信息
     */
    private DrawRecordBean drawRecordBean;
    /**
     * 抽奖纪录的id
     */
    private String win_id = "";
    /**
     * 拼图兑换的实体类
     */
    private GiftExchange giftExchange;
    /**
     * 拼图兑换商品id
     */
    private int puzzle_exchange_id = 0;

    /**
     * Address the order ships to. It is filled by the default-address callback or by the address
     * list result, and settling is refused while it is null.
     */
    private AddressDetailBean selectAddress;
    @BindView(R.id.tv_points)
    TextView tvPoints;

    /**
     * Builds the component from the application's component and a module that receives this
     * activity as the contract view, which is how mPresenter gets filled before it is used below.
     */
    @Override
    protected void injectComponent() {
        DaggerPointProductComponent.builder().appComponent(mApplication.getAppComponent()).pointProductModule(new PointProductModule(this))
                .build().inject(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_exchange_settle;
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        mContext = this;
        numControlView.resize(100, 30);
        Bundle bundle = getIntent().getExtras();
        // The id keeps its initial -1 when the key is absent, so the integral branch's "<= 0"
        // check turns a missing id into the error toast.
        if (bundle != null && bundle.containsKey("point_settle_product")) {
            integral_product_id = bundle.getInt("point_settle_product");
        }
        if (bundle != null) {
            exchangeType = bundle.getString("exchange_type");
            if (!StringUtils.isEmpty(exchangeType)) {
                switch (exchangeType) {
                    case "integral":
                        // A missing or non-positive id closes the screen. The return also stops
                        // the quantity listener from being attached to a finishing activity.
                        if (integral_product_id <= 0) {
                            ToastUtils.showToastShort(mContext, "参数错误");
                            finish();
                            return;
                        }
                        mPresenter.getExchangeProducts(integral_product_id);
                        break;

                    case "winning":
                        // A prize can only be redeemed once, so the quantity stepper is capped at
                        // 1.
                        numControlView.setMax(1);
                        drawRecordBean = (DrawRecordBean) bundle.getSerializable("win_bean");
                        // Kept as a string because the order bean takes win_id as text. The other
                        // flows leave it at "".
                        win_id = drawRecordBean.getWin_id() + "";
                        if (!StringUtils.isEmpty(drawRecordBean.getCover_pic()))
                            ivProductImage.setImageURL(drawRecordBean.getCover_pic());
                        tvProductName.setText(drawRecordBean.getTitle());
                        tvProductSpec.setText("");
                        // setFlags replaces the paint's whole flag set with strike-through only,
                        // so the displayed price reads as crossed out.
                        tvProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                        // A prize costs no points, so the total is fixed at zero and no detail
                        // bean exists to recompute it.
                        tvTotalPoint.setText("0");
                        tvProductPrice.setText("¥ 0.00");
                        siCourierDelivery.setSettingInfoTextView(getString(R.string.free_shipping));
                        mPresenter.getDefaultAddress();
                        break;
                    case "puzzle":
                        giftExchange = (GiftExchange) bundle.getSerializable("puzzle_exchange_detail");
                        // Without the bean, puzzle_exchange_id stays 0 and puzzleExchangeInitView
                        // does nothing, so no default address is requested either.
                        if (giftExchange != null) {
                            puzzle_exchange_id = giftExchange.getPuzzle_exchange_id();
                        }
                        tvSettleTotalTip.setText(getString(R.string.total));

                        puzzleExchangeInitView();
                        break;
                }
            }
        }

        // Both buttons recompute the same way: total = per-unit integral × quantity. For example,
        // 200 points per unit with a quantity of 3 shows "600" and "共3件". Without a detail bean
        // only the item count label changes.
        numControlView.setOnClickListener(new NumControlView.OnClickListener() {
            @Override
            public void minus(int num) {
                if (mDetailBean != null) {
                    tvTotalPoint.setText((mDetailBean.getIntegral() * num) + "");
                }
                tvShopTotalNum.setText("共" + num + "件");
            }

            @Override
            public void plus(int num) {
                if (mDetailBean != null) {
                    tvTotalPoint.setText((mDetailBean.getIntegral() * num) + "");
                }
                tvShopTotalNum.setText("共" + num + "件");
            }
        });
    }

    @OnClick({R.id.setting_item_address, R.id.rl_settle_address, R.id.btn_order_settle})
    public void onClick(View view) {
        // Rapid repeated taps are dropped, on top of the debouncing that the view binding already
        // applies.
        if (ViewUtils.isFastClick()) {
            return;
        }

        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.setting_item_address:
            case R.id.rl_settle_address:
                intent.setClass(mContext, AddressListActivity.class);
                // The request code is matched in onActivityResult.
                startActivityForResult(intent, ShopSettleActivity.SELECT_CONSIGNEE_ADDRESS);
                break;
            case R.id.btn_order_settle:
                // The order cannot be built without a consignee, so the user is prompted and
                // nothing is sent.
                if (selectAddress == null) {
                    ToastUtils.showToastShort(mContext, "请选择收货地址");
                    return;
                }
                PointOrderSaveBean bean = new PointOrderSaveBean();
                bean.setAddress(getAddress(selectAddress));
                // Only the integral flow has a detail bean. win_id and puzzle_exchange_id are
                // always sent, as "" and 0 when they don't belong to the current flow.
                if (mDetailBean != null) {
                    bean.setIntegral_product_id(mDetailBean.getIntegral_product_id());
                }
                bean.setName(selectAddress.getRealname());
                bean.setPhone(selectAddress.getMobile());
                bean.setProduct_num(numControlView.getNum());
                bean.setNote(etBuyerNotes.getText().toString());
                bean.setWin_id(win_id);
                bean.setPuzzle_exchange_id(puzzle_exchange_id);
                mPresenter.savePointProductOrder(bean);
                break;
        }
    }

    @Override
    public void showErrorToast(String errMessage) {
        ToastUtils.showToastShort(this, errMessage);
    }

    /**
     * Dismisses only a HUD that exists and is showing, so calling this twice is harmless.
     */
    @Override
    public void dismissLoadingView() {
        if (loading != null && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Creates the HUD lazily on first use and reuses it afterwards. A HUD that is already showing
     * is left as is.
     */
    @Override
    public void showLoadingView() {
        if (loading != null && !loading.isShowing()) {
            loading.show();
        } else if (loading == null) {
            loading = new LoadingHUD(this);
            loading.show();
        }
    }

    @Override
    public void getProductDetailSuccess(PointProductDetailBean detailBean) {
        mDetailBean = detailBean;
        if (!StringUtils.isEmpty(mDetailBean.getCover_pic()))
            ivProductImage.setImageURL(mDetailBean.getCover_pic());
        tvProductName.setText(mDetailBean.getTitle());
        tvProductSpec.setText(mDetailBean.getSubtitle());
        tvProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        tvTotalPoint.setText(mDetailBean.getIntegral()+"");
        tvPoints.setText(mDetailBean.getIntegral() + "");
        tvProductPrice.setText("¥" + mDetailBean.getPrice());
        siCourierDelivery.setSettingInfoTextView(getString(R.string.free_shipping));
        numControlView.setMax(detailBean.getStock());
        mPresenter.getDefaultAddress();
    }

    @Override
    public void getDefaultAddress(AddressDetailBean defaultAddress) {
        if (defaultAddress != null) {
            selectAddress = defaultAddress;
            rlSettleAddress.setVisibility(View.VISIBLE);
            settingItemAddress.setVisibility(View.GONE);
            tvConsigneeName.setText(defaultAddress.getRealname());
            tvConsigneePhone.setText(defaultAddress.getMobile());
            tvDetailAddress.setText(getAddress(defaultAddress));
        } else {
            settingItemAddress.setVisibility(View.VISIBLE);
            rlSettleAddress.setVisibility(View.GONE);
        }
    }

    @Override
    public void savePointProductOrderSuccess(PointExchangeOrderBean orderBean) {
        EventBusUtils.post("", "exchangeable_list_refresh");
        Intent intent = new Intent(mContext, ExchangeRealDetailActivity.class);
        intent.putExtra("exchange_type", exchangeType);
        intent.putExtra("order_id", orderBean.getOrder_id());
        startActivity(intent);
        finish();
    }

    @Override
    public void getAddressList(List<AddressDetailBean> addressDetailBie) {
        if (addressDetailBie != null && addressDetailBie.size() > 0) {
            boolean isExist = false;
            for (AddressDetailBean bean : addressDetailBie) {
                if (selectAddress != null
                        && bean.getRealname().equals(selectAddress.getRealname())
                        && bean.getMobile().equals(selectAddress.getMobile())
                        && getAddress(bean).equals(getAddress(selectAddress))) {
                    isExist = true;
                }
            }
            if (selectAddress != null && isExist) {
                rlSettleAddress.setVisibility(View.VISIBLE);
                settingItemAddress.setVisibility(View.GONE);
                tvConsigneeName.setText(selectAddress.getRealname());
                tvConsigneePhone.setText(selectAddress.getMobile());
                tvDetailAddress.setText(getAddress(selectAddress));
            } else {
                settingItemAddress.setVisibility(View.VISIBLE);
                rlSettleAddress.setVisibility(View.GONE);
            }
        } else {
            settingItemAddress.setVisibility(View.VISIBLE);
            rlSettleAddress.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case ShopSettleActivity.SELECT_CONSIGNEE_ADDRESS:
                if (data != null) {
                    selectAddress = (AddressDetailBean) data.getSerializableExtra("select_address_back_result");
                    rlSettleAddress.setVisibility(View.VISIBLE);
                    settingItemAddress.setVisibility(View.GONE);
                    tvConsigneeName.setText(selectAddress.getRealname());
                    tvConsigneePhone.setText(selectAddress.getMobile());
                    tvDetailAddress.setText(getAddress(selectAddress));
                } else {
                    mPresenter.getAddressList();
                }
                break;
        }
    }

    /**
     * Composes a one-line address. With no region map it returns the detail address alone.
     * Otherwise it appends the region values in sorted key order, each followed by a space, and
     * then the detail address. For example, keys "a"→"City" and "b"→"District" with detail "Room
     * 1" give "City District Room 1". Keys sort as strings, so "10" comes before "2".
     */
    private String getAddress(AddressDetailBean address) {
        if (address.getAddressName() == null) {
            return address.getAddress();
        }
        StringBuffer stringBuffer = new StringBuffer();
        Set<String> keySet = address.getAddressName().keySet();
        String[] keyDArray = keySet.toArray(new String[]{});
        Arrays.sort(keyDArray);
        for (String aKeyDArray : keyDArray) {
            stringBuffer.append(address.getAddressName().get(aKeyDArray));
            stringBuffer.append(" ");
        }
        stringBuffer.append(address.getAddress());
        return stringBuffer.toString();
    }

    /**
     * Fills the card for a puzzle reward from the serialized bean. Both the total and the price
     * show "¥ 0.00", and the default address is requested afterwards.
     */
    private void puzzleExchangeInitView() {
        if (giftExchange != null) {
            if (!StringUtils.isEmpty(giftExchange.getProduct_pic()))
                ivProductImage.setImageURL(giftExchange.getProduct_pic());
            tvProductName.setText(giftExchange.getTitle());
            tvProductSpec.setText(giftExchange.getSubtitle());
            tvProductPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            tvTotalPoint.setText("¥ 0.00");
            tvProductPrice.setText("¥ 0.00");
            siCourierDelivery.setSettingInfoTextView(getString(R.string.free_shipping));
            mPresenter.getDefaultAddress();
        }
    }
}
