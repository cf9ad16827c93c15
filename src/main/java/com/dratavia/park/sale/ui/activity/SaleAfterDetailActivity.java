/*
 * Shows one after-sale service order and lets the user contact support, cancel the application, or
 * continue it by editing it or returning the goods. onViewCreated rejects an Intent without
 * extras, passes the Intent to the presenter, and builds the product adapter and the two dialogs.
 * Each onResume asks the presenter for the detail, which comes back through getSaleDetailSuccess.
 * That method fills the views and caches saleType, saleStatus, serviceOrderId and orderProductId.
 * onClick reads those cached fields to choose the next screen. A confirmed cancel goes through the
 * presenter and fetches the detail again, and leaving the screen posts an event that refreshes the
 * sale list.
 */
package com.dratavia.park.sale.ui.activity;

import android.content.ClipboardManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.order.ui.fragment.OrderStatusControlFragment;
import com.dratavia.park.sale.contract.SaleAfterDetailContract;
import com.dratavia.park.sale.di.component.DaggerSaleAfterDetailComponent;
import com.dratavia.park.sale.di.module.SaleAfterDetailModule;
import com.dratavia.park.sale.model.model.SaleDetailCongineeModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleExpressModel;
import com.dratavia.park.sale.model.model.SaleListProductModel;
import com.dratavia.park.sale.model.model.SaleRefundDetailModel;
import com.dratavia.park.sale.presenter.SaleAfterDetailPresenter;
import com.dratavia.park.sale.ui.adapter.SaleListProductAdapter;
import com.dratavia.park.sale.ui.fragment.SaleApplyCancelFragment;
import com.dratavia.park.utils.DecimalUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the View side of the after-sale detail contract: the injected mPresenter loads and
 * cancels, then calls back into the success, error and loading methods below.
 */
public class SaleAfterDetailActivity extends PTNavMVPActivity<SaleAfterDetailPresenter>
		implements SaleAfterDetailContract.View {
	/**
	 * Header block: its background image changes with the status, tvSaleStatus shows the server's
	 * status text, and tvSaleReason shows operation notes only in refused states.
	 */
	@BindView(R.id.ll_sale_state)
	LinearLayout llSaleState;
	@BindView(R.id.tv_sale_status)
	TextView tvSaleStatus;
	@BindView(R.id.tv_sale_reason)
	TextView tvSaleReason;

	/**
	 * The left button always opens the contact sheet and the middle one the cancel dialog; the
	 * right button runs an edit or return flow that onClick picks from saleType and saleStatus.
	 */
	@BindView(R.id.btn_sale_detail_left)
	Button btnSaleDetailLeft;
	@BindView(R.id.btn_sale_detail_middle)
	Button btnSaleDetailMiddle;
	@BindView(R.id.btn_sale_detail_right)
	Button btnSaleDetailRight;

	@BindView(R.id.rl_sale_operation)
	RelativeLayout rlSaleOperation;

	/**
	 * Return-address block filled from the consignee data; storeSelfPick may retitle it and reveal
	 * the store name when the return goes through a store.
	 */
	@BindView(R.id.ll_address)
	LinearLayout llAddress;

	@BindView(R.id.tv_receive_person)
	TextView tvReceivePerson;
	@BindView(R.id.tv_contact_phone)
	TextView tvContactPhone;
	@BindView(R.id.tv_receive_address)
	TextView tvReceiveAddress;
	@BindView(R.id.tv_address_store_name)
	TextView tvAddressStoreName;
	@BindView(R.id.tv_address_title)
	TextView tvAddressTitle;
	/**
	 * Courier and tracking block, made visible only when the express data carries both a code and
	 * a name.
	 */
	@BindView(R.id.ll_express)
	LinearLayout llExpress;

	@BindView(R.id.tv_courier_name)
	TextView tvCourierName;
	@BindView(R.id.tv_tracking_num)
	TextView tvTrackingNum;
	@BindView(R.id.tv_return_goods_tip)
	TextView tvReturnGoodsTip;

	@BindView(R.id.rv_sale_product_detail)
	BaseRecyclerView rvSaleProductDetail;

	@BindView(R.id.tv_refunds_time)
	TextView tvRefundsTime;
	@BindView(R.id.tv_refunds_num)
	TextView tvRefundsNum;
	@BindView(R.id.tv_refunds_money)
	TextView tvRefundsMoney;
	@BindView(R.id.tv_refunds_reason)
	TextView tvRefundsReason;

	/**
	 * Fixed row for the first refund channel; any further channels are built as generated rows
	 * inside llGiftCard by addGiftCardViews.
	 */
	@BindView(R.id.ll_pay_style)
	LinearLayout llPayStyle;
	@BindView(R.id.tv_tv_pay_style)
	TextView tvTvPayStyle;
	@BindView(R.id.tv_pay_money)
	TextView tvPayMoney;

	@BindView(R.id.ll_gift_card)
	LinearLayout llGiftCard;

	/**
	 * Sections that start hidden and are revealed by storeSelfPick and storeToReturnGoods from
	 * flags on the detail; no code here hides them again.
	 */
	@BindView(R.id.ll_return_route)
	LinearLayout llReturnRoute;

	@BindView(R.id.ll_store_return_style)
	LinearLayout llStoreReturnStyle;

	@BindView(R.id.tv_sale_notice)
	TextView tvSaleNotice;
	/**
	 * Both dialogs are created once in initView and reused on every click.
	 */
	private OrderStatusControlFragment contractServiceFragment;
	private SaleApplyCancelFragment saleApplyCancelFragment;

	private SaleListProductAdapter productAdapter;

	/**
	 * Cached from the last detail response and read by onClick; before the first response saleType
	 * is 0, which the right-button switch treats as no action.
	 */
	private String saleStatus;
	private int saleType;
	/**
	 * serviceOrderId is also handed to the presenter; orderProductId holds the product id of the
	 * last non-gift product, passed on when editing a single-product application.
	 */
	private int serviceOrderId;
	private int orderProductId;

	private List<SaleListProductModel> productList = new ArrayList<>();

	@Override
	protected void injectComponent() {
		// Builds the Dagger graph from the application component and a module holding this view;
		// mPresenter is only usable after this has run.
		DaggerSaleAfterDetailComponent.builder().appComponent(mApplication.getAppComponent())
				.saleAfterDetailModule(new SaleAfterDetailModule(this)).build().inject(this);
	}

	@Override
	protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// Without extras the presenter has no parameters to read, so the screen shows an error
		// toast and closes; the return skips presenter init and view setup.
		if (getIntent().getExtras() == null) {
			ToastUtils.showToastShort(this, "参数传递错误");
			finish();
			return;
		}
		// The presenter reads its parameters from the Intent before initView creates the adapter
		// and dialogs.
		mPresenter.init(getIntent());
		initView();
	}

	@Override
	protected boolean useEventBus() {
		// Registers with the event bus, which refreshSaleList posts to on exit.
		return true;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Fetches again on every resume, so returning from the edit or return screens shows the
		// updated status.
		mPresenter.getSaleDetail();
	}

	private void initView() {
		// Starts with no data; getSaleDetailSuccess clears and refills it each time a detail
		// arrives.
		productAdapter = new SaleListProductAdapter(this, null);
		rvSaleProductDetail.setAdapter(productAdapter);

		contractServiceFragment = new OrderStatusControlFragment();
		// Sets the sheet's three item texts; in showContractServiceFragment the onOperate and
		// onOperateSecond callbacks dial and copy.
		contractServiceFragment.setItemName("申请退货",
				"拨打：4001234567",
				"微信号：service_wechat");

		saleApplyCancelFragment = new SaleApplyCancelFragment();
		saleApplyCancelFragment.setOnSaleApplyCancel(new SaleApplyCancelFragment.OnSaleApplyCancel() {
			@Override
			public void yes() {
				// Confirming asks the presenter to cancel, and on success saleOrderCancelSuccess
				// fetches the detail again; declining does nothing.
				mPresenter.saleOrderCancel();
			}

			@Override
			public void no() {

			}
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.activity_sale_after_detail;
	}

	@OnClick({R.id.btn_sale_detail_left, R.id.btn_sale_detail_middle, R.id.btn_sale_detail_right})
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btn_sale_detail_left:
				showContractServiceFragment();
				break;
			case R.id.btn_sale_detail_middle:
				showSaleApplyCancelFragment();
				break;
			case R.id.btn_sale_detail_right:
				// Type 1 with service_refuse reopens the multi-product application in modify mode.
				// Type 2 with service_agree opens the return-goods screen. Type 2 with
				// service_refuse or company_refuse reopens the single-product application with
				// orderProductId. Every other combination does nothing.
				switch (saleType) {
					case 1:
						switch (saleStatus) {
							case "service_refuse":
								Intent intent = new Intent(this, SaleAllApplyActivity.class);
								intent.putExtra("sale_apply_type", "modify");
								intent.putExtra("open_order_detail_style", "detail");
								intent.putExtra("service_order_id", serviceOrderId);
								startActivity(intent);
								break;
						}
						break;
					case 2:
						switch (saleStatus) {
							case "service_agree":
								Intent intent = new Intent(this, ReturnProductActivity.class);
								intent.putExtra("service_order_id", serviceOrderId);
								intent.putExtra("open_sale_detail_style", "detail");
								startActivity(intent);
								break;
							case "service_refuse":
							case "company_refuse":
								Intent intent1 = new Intent(this, SaleSingleApplyActivity.class);
								intent1.putExtra("sale_apply_type", "modify");
								intent1.putExtra("service_order_id", serviceOrderId);
								intent1.putExtra("order_product_id", orderProductId);
								startActivity(intent1);
								break;
						}
						break;
					default:
						break;
				}
				break;
		}
	}

	private void showContractServiceFragment() {
		// The listener is set again after each show; onCancel does nothing here.
		contractServiceFragment.show(getSupportFragmentManager(), "");
		contractServiceFragment.setOnItemClickListener(new OrderStatusControlFragment.OnItemClickListener() {
			@Override
			public void onCancel() {

			}

			@Override
			public void onOperate() {
				callPhone();
			}

			@Override
			public void onOperateSecond() {
				copyToClipboard();
			}
		});
	}

	private void showSaleApplyCancelFragment() {
		// Skips show while the dialog is already up, so a second tap does not add it twice.
		if (!saleApplyCancelFragment.isShowing()) {
			saleApplyCancelFragment.show(getSupportFragmentManager(), "");
		}
	}

	private void copyToClipboard() {
		ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
		cmb.setText("service_wechat");
		ToastUtils.showToastShort(this, getResources().getString(R.string.copy_wechat_success));
	}

	private void callPhone() {
		// ACTION_DIAL only opens the dialer with the number filled in; the user still places the
		// call, so no call permission is needed.
		Intent intent = new Intent(Intent.ACTION_DIAL,// 调用拨号工具
				Uri.parse("tel:4001234567"));
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	@Override
	public void showLoadingView() {
		// loading comes from the base class and may be null; the isShowing check avoids calling
		// show on a dialog already visible.
		if (loading != null && !loading.isShowing()) {
			loading.show();
		}
	}

	@Override
	public void dismissLoadingView() {
		if (loading != null) {
			loading.dismiss();
		}
	}

	@Override
	public void getSaleDetailSuccess(SaleDetailModel saleDetail) {
		// A null detail leaves every view and cached field as it was.
		if (saleDetail == null) {
			return;
		}

		// The operation bar stays hidden until the first detail arrives.
		rlSaleOperation.setVisibility(View.VISIBLE);
		saleType = saleDetail.getType();
		serviceOrderId = saleDetail.getId();
		// Hands the id from the response to the presenter, in addition to caching it for onClick.
		mPresenter.setServiceOrderId(saleDetail.getId());
		SaleExpressModel express = saleDetail.getService_order_express();

		// The express and consignee blocks are toggled only when their objects exist, so a null
		// object keeps the earlier visibility; the status switch below may override both and
		// tvReturnGoodsTip.
		if (express != null) {
			if (!StringUtils.isEmpty(express.getExpress_code())
					&& !StringUtils.isEmpty(express.getExpress_name())) {
				tvReturnGoodsTip.setVisibility(View.VISIBLE);
				llExpress.setVisibility(View.VISIBLE);
				tvCourierName.setText(express.getExpress_name());
				tvTrackingNum.setText(express.getExpress_code());
			} else {
				tvReturnGoodsTip.setVisibility(View.GONE);
				llExpress.setVisibility(View.GONE);
			}
		}

		SaleDetailCongineeModel congineeModel = saleDetail.getService_order_conginee();

		if (congineeModel != null) {
			if (!StringUtils.isEmpty(congineeModel.getAddress())
					&& !StringUtils.isEmpty(congineeModel.getConsignee())) {
				tvReturnGoodsTip.setVisibility(View.VISIBLE);
				llAddress.setVisibility(View.VISIBLE);
				tvReceivePerson.setText(congineeModel.getConsignee());
				tvContactPhone.setText(congineeModel.getTel());
				// Joins province, city, area and street with no separator between them.
				tvReceiveAddress.setText(congineeModel.getProvince()
						+ congineeModel.getCity()
						+ congineeModel.getArea()
						+ congineeModel.getAddress());
				tvAddressStoreName.setText(congineeModel.getShop_name());
			} else {
				tvReturnGoodsTip.setVisibility(View.GONE);
				llAddress.setVisibility(View.GONE);
			}
		}

		// Type 1 always hides the address block, then picks the header image, reason line and
		// buttons per status; an unlisted status leaves those views unchanged.
		if (saleDetail.getType() == 1) {
			llAddress.setVisibility(View.GONE);
			saleStatus = saleDetail.getStatus();
			switch (saleDetail.getStatus()) {
				case "service_apply":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_08));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					break;

				case "service_agree":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_09));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					tvReturnGoodsTip.setVisibility(View.GONE);
					break;

				// A refused application shows the operation notes and all three buttons, so the
				// user can contact support, cancel or edit.
				case "service_refuse":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_06));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.VISIBLE);
					tvSaleReason.setText(saleDetail.getOperation_notes());
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.VISIBLE);
					btnSaleDetailRight.setVisibility(View.VISIBLE);
					break;

				case "refund_finished":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_05));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					break;
				case "service_closed":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_06));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					break;
			}
		} else if (saleDetail.getType() == 2) {
			saleStatus = saleDetail.getStatus();
			switch (saleDetail.getStatus()) {
				case "service_apply":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_08));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					llAddress.setVisibility(View.GONE);
					tvReturnGoodsTip.setVisibility(View.GONE);
					llExpress.setVisibility(View.GONE);
					break;

				// After approval the user must send goods back: the right button is relabelled and
				// leads to the return screen, and the address block shows where to send them. No
				// other case sets the right button's text.
				case "service_agree":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_03));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setText("退回商品");
					btnSaleDetailRight.setVisibility(View.VISIBLE);
					llAddress.setVisibility(View.VISIBLE);
					tvReturnGoodsTip.setVisibility(View.VISIBLE);
					llExpress.setVisibility(View.GONE);
					storeSelfPick(saleDetail);
					break;

				case "service_refuse":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_06));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.VISIBLE);
					tvSaleReason.setText(saleDetail.getOperation_notes());
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.VISIBLE);
					btnSaleDetailRight.setVisibility(View.VISIBLE);
					break;

				// Once shipped, the store flags may reveal the return-route and store-return
				// sections.
				case "customer_shipped":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_09));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					storeSelfPick(saleDetail);
					storeToReturnGoods(saleDetail);
					break;

				case "company_recevied":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_09));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					storeSelfPick(saleDetail);
					break;

				case "company_agree":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_09));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					storeSelfPick(saleDetail);
					storeToReturnGoods(saleDetail);
					break;

				case "company_refuse":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_06));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.VISIBLE);
					tvSaleReason.setText(saleDetail.getOperation_notes());
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.VISIBLE);
					btnSaleDetailRight.setVisibility(View.VISIBLE);
					storeSelfPick(saleDetail);
					break;

				case "refund_finished":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_05));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					tvSaleReason.setVisibility(View.GONE);
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					llAddress.setVisibility(View.GONE);
					tvReturnGoodsTip.setVisibility(View.GONE);
					llExpress.setVisibility(View.GONE);
					break;

				case "service_closed":
					llSaleState.setBackground(
							ContextCompat.getDrawable(this, R.drawable.img_order_state_cover_06));
					tvSaleStatus.setText(saleDetail.getStatus_str());
					btnSaleDetailLeft.setVisibility(View.VISIBLE);
					btnSaleDetailMiddle.setVisibility(View.GONE);
					btnSaleDetailRight.setVisibility(View.GONE);
					llAddress.setVisibility(View.GONE);
					tvReturnGoodsTip.setVisibility(View.GONE);
					llExpress.setVisibility(View.GONE);
					break;
			}
		}

		// A null or empty list leaves the adapter showing the earlier products; otherwise the rows
		// are replaced, with price and product type both set to 1 before they are added.
		List<SaleListProductModel> productList = saleDetail.getService_order_product();
		if (productList != null && productList.size() > 0) {
			productAdapter.clear();
			productAdapter.setPriceType(1);
			productAdapter.setProductType(1);
			productAdapter.addAll(productList);
			// Each non-gift product overwrites orderProductId, so the last one wins: products [A
			// gift, B, C] give C's id. With only gifts the old value is kept.
			for (SaleListProductModel model : productList) {
				if (model.getIs_gift() != 1) {
					orderProductId = model.getOrder_product_id();
				}
			}
		}

		// created_at goes through the seconds-based timestamp helper.
		tvRefundsTime.setText(DecimalUtil.timestampSecFormat(Long.valueOf(saleDetail.getCreated_at())));
		tvRefundsNum.setText(saleDetail.getId() + "");
		tvRefundsReason.setText(saleDetail.getRefund_reason());
		// Amounts are shown as received, behind a yuan sign, with no rounding here.
		tvRefundsMoney.setText("¥ " + saleDetail.getRefund_amount());
		addGiftCardViews(saleDetail.getRefund_amount_detail());
	}


	@Override
	public void saleOrderCancelSuccess(String msg) {
		// Fetches again so the header and buttons reflect the cancelled status.
		ToastUtils.showToastShort(this, msg);
		mPresenter.getSaleDetail();
	}

	@Override
	public void showErrorToast(String msg) {
		ToastUtils.showToastShort(this, msg);
	}

	@Override
	public void onBackPressed() {
		// Both ways of leaving post the refresh event after the base handling, so the list behind
		// this screen reloads.
		super.onBackPressed();
		refreshSaleList();
	}

	@Override
	public void onLeftAction() {
		super.onLeftAction();
		refreshSaleList();
	}

	private void refreshSaleList() {
		// Posts true under the tag refresh_sale_list for subscribers of that tag.
		EventBusUtils.post(true, "refresh_sale_list");
	}

	private void storeSelfPick(SaleDetailModel saleDetail) {
		// A flag of 1 marks a store-handled return; any other value changes nothing, and sections
		// revealed earlier stay visible.
		if (saleDetail.getIs_shop_service() == 1) {
			llReturnRoute.setVisibility(View.VISIBLE);
			tvAddressTitle.setText(getString(R.string.sale_after__store_address_tip));
			// Reveals the store name only if the consignee block already filled it, so this must
			// run after the consignee handling above.
			if (!StringUtils.isEmpty(tvAddressStoreName.getText().toString())) {
				tvAddressStoreName.setVisibility(View.VISIBLE);
			}
			tvSaleNotice.setText(getString(R.string.sale_store_refunds_explain));
		}
	}

	private void storeToReturnGoods(SaleDetailModel saleDetail) {
		// A flag of 1 reveals the store-return section; nothing hides it again.
		if (saleDetail.getIs_offline_service() == 1) {
			llStoreReturnStyle.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * 动态添加礼品卡
	 */
	private void addGiftCardViews(List<SaleRefundDetailModel> refund_amount_detail) {

		// Entry 0 fills the fixed payment row and each entry from index 1 becomes a generated row:
		// three entries give the fixed row plus two generated rows. A null or empty list leaves
		// both sections unchanged.
		if (refund_amount_detail != null && refund_amount_detail.size() > 0) {
			llPayStyle.setVisibility(View.VISIBLE);
			tvTvPayStyle.setText(refund_amount_detail.get(0).getType());
			tvPayMoney.setText("¥ " + refund_amount_detail.get(0).getRefund_amount());


			if (refund_amount_detail.size() > 1) {
				llGiftCard.setVisibility(View.VISIBLE);
				// Clearing first stops the refetch on each resume from stacking duplicate rows.
				llGiftCard.removeAllViews();
				for (int i = 1; i < refund_amount_detail.size(); i++) {
					SaleRefundDetailModel model = refund_amount_detail.get(i);

					LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// The left margin is 15 dp converted to pixels; the bottom margin of 5 is raw
					// pixels.
					textParams.setMargins(DensityUtils.dp2px(this, 15), 0, 0, 5);

					TextView goodNameView = new TextView(this);
					goodNameView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5));
					goodNameView.setPadding(0, 0, 0, 10);
					goodNameView.setText(model.getType());
					goodNameView.setTextColor(ContextCompat.getColor(this, R.color.color_646464));
					goodNameView.setTextSize(12);
					goodNameView.setGravity(Gravity.CENTER_VERTICAL);

					LinearLayout.LayoutParams productPriceParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					productPriceParams.setMargins(0, 0, DensityUtils.dp2px(this, 15), 5);
					TextView productPriceView = new TextView(this);
					productPriceView.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5));
					productPriceView.setPadding(0, 0, 0, 10);
					productPriceView.setText("¥ " + model.getRefund_amount());
					productPriceView.setTextColor(ContextCompat.getColor(this, R.color.color_ED5564));
					productPriceView.setTextSize(14);
					productPriceView.setGravity(Gravity.CENTER_VERTICAL | Gravity.RIGHT);

					LinearLayout.LayoutParams lineParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.WRAP_CONTENT);
					// The fixed height of 10 raw pixels replaces WRAP_CONTENT, making the line a
					// thin strip.
					lineParams.height = 10;
					lineParams.setMargins(DensityUtils.dp2px(this, 15), 0,
							DensityUtils.dp2px(this, 15), 10);

					View lineView = new View(SaleAfterDetailActivity.this);
					lineView.setBackgroundColor(
							ContextCompat.getColor(SaleAfterDetailActivity.this, R.color.color_F5F5F5));
					lineView.setLayoutParams(lineParams);

					LinearLayout.LayoutParams detailParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.MATCH_PARENT,
							LinearLayout.LayoutParams.MATCH_PARENT);
					detailParams.setMargins(DensityUtils.dp2px(this, 15), 0,
							DensityUtils.dp2px(this, 15), 0);

					// Each row is horizontal: the type label, the red amount filling the remaining
					// width and right-aligned, then the line view.
					LinearLayout llDetail = new LinearLayout(this);
					llDetail.setOrientation(LinearLayout.HORIZONTAL);
					llDetail.setBackgroundColor(ContextCompat.getColor(this, R.color.color_F5F5F5));
					llDetail.addView(goodNameView, textParams);
					llDetail.addView(productPriceView, productPriceParams);
					llDetail.addView(lineView, lineParams);

					llGiftCard.addView(llDetail, detailParams);
				}
			}
		}
	}
}
