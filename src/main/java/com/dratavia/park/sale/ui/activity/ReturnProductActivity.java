/*
 * Screen for returning goods on an after-sales service order. It shows the products and return
 * address that the presenter fetches, lets the user pick a logistics company, type a tracking
 * number and attach up to three photos, then submits all of it as a SaleReturnSaveModel. Photos
 * come from the album or the camera after runtime permission checks. Each one is shrunk, written
 * into an app cache folder and put into the photo adapter, whose last entry is an add tile while
 * fewer than three photos exist. The dialogs, permission callbacks and onActivityResult share
 * isModifyIcon and filePath, so each flow sets these before its result comes back.
 */
package com.dratavia.park.sale.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.newfeatures.FileProvider7;
import com.dratavia.library.utils.AppUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.FileUtils;
import com.dratavia.library.utils.ImageUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.SettingItem;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavMVPActivity;
import com.dratavia.park.order.ui.fragment.SelectBottomFragment;
import com.dratavia.park.sale.contract.ReturnProductContract;
import com.dratavia.park.sale.di.component.DaggerReturnProductComponent;
import com.dratavia.park.sale.di.module.ReturnProductModule;
import com.dratavia.park.sale.model.model.LogisticsCompanyModel;
import com.dratavia.park.sale.model.model.SaleListProductModel;
import com.dratavia.park.sale.model.model.SaleProductModel;
import com.dratavia.park.sale.model.model.SaleReturnAddressModel;
import com.dratavia.park.sale.model.model.SaleReturnOrderModel;
import com.dratavia.park.sale.model.model.SaleReturnProductModel;
import com.dratavia.park.sale.model.model.SaleReturnSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;
import com.dratavia.park.sale.presenter.ReturnProductPresenter;
import com.dratavia.park.sale.ui.adapter.SaleListProductAdapter;
import com.dratavia.park.sale.ui.adapter.SaleProductPhotoAdapter;
import com.dratavia.park.sale.ui.fragment.DeletePhotoFragment;
import com.dratavia.park.sale.ui.fragment.ReUploadPhotoFragment;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

/**
 * 退货界面
 */

public class ReturnProductActivity extends PTNavMVPActivity<ReturnProductPresenter> implements
		ReturnProductContract.View {

	@BindView(R.id.si_logistics_company) SettingItem siLogisticsCompany;
	@BindView(R.id.tv_logistics_num) TextView tvLogisticsNum;
	@BindView(R.id.et_logistics_num) EditText etLogisticsNum;
	@BindView(R.id.rv_sale_return_product) BaseRecyclerView rvSaleReturnProduct;
	@BindView(R.id.tv_receive_person) TextView tvReceivePerson;
	@BindView(R.id.tv_contact_phone) TextView tvContactPhone;
	@BindView(R.id.tv_receive_address) TextView tvReceiveAddress;
	@BindView(R.id.rv_sale_product_photo) BaseRecyclerView rvSaleProductPhoto;
	@BindView(R.id.btn_submit) Button btnSubmit;

	private final int CAMERA_PERMISSION_REQUEST_CODE = 0x100;
	private final int CAMERA_PERMISSION_AGAIN_REQUEST_CODE = 0x101;
	private final int SD_PERMISSION_REQUEST_CODE = 0x102;
	private final int SD_PERMISSION_AGAIN_REQUEST_CODE = 0x103;
	/**
	 * These codes tell apart the camera, album and logistics-company results inside
	 * onActivityResult.
	 */
	private final int CAMERA_REQCODE = 1;
	private final int ALBUM_REQCODE = 2;
	private final int LOGISTICS_COMPANY_REQUEST_CODE = 3;

	private SelectBottomFragment photoSelectFragment;               //照片选择框
	private DeletePhotoFragment deletePhotoFragment;                //删除照片dialog
	private ReUploadPhotoFragment reUploadPhotoFragment;            //重新上传照片dialog
	private SaleListProductAdapter listProductAdapter;              //商品列表adapter
	private SaleProductPhotoAdapter photoAdapter;                   //照片列表adapter

	/**
	 * Local path of the latest photo written to the cache folder. The camera result and
	 * saleUploadImgSuccess read it, and it is kept across activity recreation through the saved
	 * state.
	 */
	private String filePath;
	private String iconPath;                                        //照片保存路径
	/**
	 * True when the next picked photo replaces the one at the adapter's selected position, which
	 * is the delete dialog's route. False when it is added as a new photo, which is the select
	 * dialog's route.
	 */
	private boolean isModifyIcon;
	/**
	 * companyCode and expressId are filled only by the logistics_company event and are sent with
	 * the save model.
	 */
	private String companyCode;
	private int expressId;

	@Override protected int getLayoutId() {
		return R.layout.activity_return_product;
	}

	/**
	 * Must stay true so that setLogisticsCompany receives the logistics_company event.
	 */
	@Override protected boolean useEventBus() {
		return true;
	}

	/**
	 * Injects mPresenter, which onViewCreated and initView use right away.
	 */
	@Override protected void injectComponent() {
		DaggerReturnProductComponent.builder()
				.appComponent(mApplication.getAppComponent())
				.returnProductModule(new ReturnProductModule(this))
				.build()
				.inject(this);
	}

	@Override protected void onViewCreated(@Nullable Bundle savedInstanceState) {
		super.onViewCreated(savedInstanceState);
		// The presenter's init needs the intent extras. Without them the screen finishes before
		// any request or view setup.
		if (getIntent().getExtras() == null) {
			ToastUtils.showToastShort(this, "参数传递错误");
			finish();
			return;
		}
		// init reads the intent before the return-data request. The reply to that request arrives
		// in saleReturnProductSuccess.
		mPresenter.init(getIntent());
		mPresenter.saleReturnProduct();
		initView();
		// Restores the camera target path, so a camera result delivered to a recreated activity
		// still finds its file.
		if (savedInstanceState != null) {
			filePath = savedInstanceState.getString("filePath");
		}
	}

	@Override protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putString("filePath", filePath);
	}

	private void initView() {
		// Ensures the cache folder exists, because both camera output and shrunk album copies are
		// written there.
		iconPath = AppUtils.getAppCachePath(this) + File.separator + "icon";
		File iconFile = new File(iconPath);
		if (!iconFile.isDirectory()) FileUtils.createMkdirs(iconFile);

		photoSelectFragment = new SelectBottomFragment();
		// The first option opens the album and the second the camera; both add a new photo.
		photoSelectFragment.setSelectListener(new SelectBottomFragment.OnSelectListener() {
			@Override
			public void onFirst() {
				getSDPermission();
				isModifyIcon = false;
			}

			@Override
			public void onSecond() {
				getCameraPermission();
				isModifyIcon = false;
			}
		});

		deletePhotoFragment = new DeletePhotoFragment();
		// In the delete dialog, delete removes the selected photo, while the album and camera
		// options replace it.
		deletePhotoFragment.setOnItemClickListener(new DeletePhotoFragment.OnItemClickListener() {
			@Override
			public void delete() {
				deleteUploadImg();
			}

			@Override
			public void selectAlbum() {
				getSDPermission();
				isModifyIcon = true;
			}

			@Override
			public void takePhoto() {
				getCameraPermission();
				isModifyIcon = true;
			}

			@Override
			public void cancel() {

			}
		});

		reUploadPhotoFragment = new ReUploadPhotoFragment();
		reUploadPhotoFragment.setOnItemClickListener(new ReUploadPhotoFragment.OnItemClickListener() {
			@Override
			public void reupload() {

			}

			@Override
			public void cancel() {

			}
		});

		etLogisticsNum.setOnKeyListener(new View.OnKeyListener() {
			@Override
			public boolean onKey(View v, int keyCode, KeyEvent event) {
				// Only the Enter key-down event hides the keyboard and is consumed; other keys
				// fall through to the EditText.
				if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
					//收起软键盘
					InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context
							.INPUT_METHOD_SERVICE);
					if (inputMethodManager != null) {
						inputMethodManager.hideSoftInputFromWindow(getWindow().getDecorView()
								.getWindowToken(), 0);
					}
					return true;
				}
				return false;
			}
		});
		listProductAdapter = new SaleListProductAdapter(this, null);
		rvSaleReturnProduct.setAdapter(listProductAdapter);

		// This entry is the add tile, marked by the path "add_black". deleteUploadImg checks the
		// same marker before appending a new one.
		SaleUploadImgBean addBean = new SaleUploadImgBean();
		addBean.setFile_path("add_black");                  //设置初始路径
		addBean.setFile_name("");
		photoAdapter = new SaleProductPhotoAdapter(this, null);
		// Relies on the presenter having been injected already.
		photoAdapter.setStoreApi(mPresenter.getStoreApi());
		rvSaleProductPhoto.setAdapter(photoAdapter);
		photoAdapter.add(addBean);
		photoAdapter.setOnItemAddClickListener(new SaleProductPhotoAdapter.OnItemAddClickListener() {
			@Override
			public void onAddClick(View view, int position) {
				showPhotoSelectFragment();
			}
		});
		photoAdapter.setOnItemDelClickListener(new SaleProductPhotoAdapter.OnItemDelClickListener() {
			@Override
			public void onDelClick(View view, int position) {
				showDeletePhotoFragment();
			}
		});
	}

	@OnClick({R.id.si_logistics_company, R.id.btn_submit}) public void onClick(View v) {
		switch (v.getId()) {
			case R.id.si_logistics_company:                 //物流公司
				startActivityForResult(new Intent(this, LogisticsCompanyActivity.class), LOGISTICS_COMPANY_REQUEST_CODE);
				break;
			case R.id.btn_submit:                           //确定
				// If the label still shows the default delivery_company text, no company has been
				// chosen.
				if (siLogisticsCompany.getInfo().equals(getString(R.string.delivery_company)) || StringUtils.isEmpty
						(siLogisticsCompany.getInfo())) {
					ToastUtils.showToastShort(this, "请完善物流信息");
					return;
				}
				if (StringUtils.isEmpty(etLogisticsNum.getText().toString())) {
					ToastUtils.showToastShort(this, "请完善物流信息");
					return;
				}
				// The service order id comes from the presenter, and the company code and id from
				// the event. The tracking number is the typed text, and the images are the
				// comma-joined names of uploaded photos.
				SaleReturnSaveModel replenishModel = new SaleReturnSaveModel();
				replenishModel.setService_order_id(mPresenter.getServiceOrderId());
				replenishModel.setExpress_company_code(companyCode);
				replenishModel.setExpress_code(etLogisticsNum.getText().toString());
				replenishModel.setService_order_image(getImageUrl());
				replenishModel.setExpress_id(expressId);
				mPresenter.saveReturnProduct(replenishModel);
				break;
			default:
				break;
		}
	}

	/**
	 * 图片选择器
	 */
	public void showPhotoSelectFragment() {
		// The isShowing check keeps a quick double tap from showing the same dialog twice.
		if (!photoSelectFragment.isShowing()) {
			photoSelectFragment.show(getSupportFragmentManager(), "");
		}
	}

	/**
	 * 删除图片选择器
	 */
	public void showDeletePhotoFragment() {
		if (!deletePhotoFragment.isShowing()) {
			deletePhotoFragment.show(getSupportFragmentManager(), "");
		}
	}

	/**
	 * 重新上传图片选择器
	 */
	public void showReuploadPhotoFragment() {
		if (!reUploadPhotoFragment.isShowing()) {
			reUploadPhotoFragment.show(getSupportFragmentManager(), "");
		}
	}

	/**
	 * 获取本地存储权限
	 */
	public void getSDPermission() {
		// Because callback(this) is used, the outcome arrives at the methods annotated with
		// SD_PERMISSION_REQUEST_CODE.
		AndPermission.with(this)
				.requestCode(SD_PERMISSION_REQUEST_CODE)
				.permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
				.callback(this)
				.start();
	}

	/**
	 * 获取相机权限
	 */
	public void getCameraPermission() {
		AndPermission.with(this).requestCode(CAMERA_PERMISSION_REQUEST_CODE).permission(Manifest.permission.CAMERA).callback
				(this).start();
	}

	/**
	 * 获取本地存储权限成功回调
	 */
	@PermissionYes(SD_PERMISSION_REQUEST_CODE)
	private void getSDPermissionYes(List<String> grantedPermissions) {
		// Successfully.
		if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
			// The grant callback rechecks only read permission before opening the picker; if it is
			// missing, a toast is shown instead.
			startAlbum();
		} else {
			// Failure.
			ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限，无法继续使用！");
		}
	}

	/**
	 * 获取本地存储权限失败回调
	 */
	@PermissionNo(SD_PERMISSION_REQUEST_CODE)
	private void getSDPermissionNo(List<String> deniedPermissions) {
		// Failure of permission request, do something.
		if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
			// First, use default dialog.
			AndPermission.defaultSettingDialog(this, SD_PERMISSION_AGAIN_REQUEST_CODE).setTitle("权限申请失败").setMessage
					("您拒绝了\"手机存储\"权限，已经没法添加图片了，请在设置中授权！").setPositiveButton("去设置").show();
		}
	}

	/**
	 * 获取相机权限成功回调
	 */
	@PermissionYes(CAMERA_PERMISSION_REQUEST_CODE)
	private void getCameraPermissionYes(List<String> grantedPermissions) {
		// Successfully.
		if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
			startCamera();
		} else {
			// Failure.
			ToastUtils.showToastShort(this, "您拒绝了\"相机\"权限，无法继续使用！");
		}
	}

	/**
	 * 获取相机权限失败回调
	 */
	@PermissionNo(CAMERA_PERMISSION_REQUEST_CODE)
	private void getCameraPermissionNo(List<String> deniedPermissions) {
		// Failure of permission request, do something.
		if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
			// First, use default dialog.
			AndPermission.defaultSettingDialog(this, CAMERA_PERMISSION_AGAIN_REQUEST_CODE).setTitle("权限申请失败").setMessage
					("您拒绝了\"相机\"权限，已经没法添加图片了，请在设置中授权！").setPositiveButton("去设置").show();
		}
	}

	/**
	 * The picked image's Uri comes back in the ALBUM_REQCODE branch as data.getData().
	 */
	private void startAlbum() {
		startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI),
				ALBUM_REQCODE);
	}

	private void startCamera() {
		long timeStamp = System.currentTimeMillis();
		// The millisecond timestamp gives each shot its own name, such as
		// icon/sale_return_photo<millis>.jpg under the app cache path.
		filePath = iconPath + File.separator + "sale_return_photo" + timeStamp + ".jpg";
		Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);       //启动系统相机action
		// EXTRA_OUTPUT makes the camera write into filePath, so the result branch reads the file
		// rather than the returned intent.
		intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(this, new File(filePath)));
		startActivityForResult(intent, CAMERA_REQCODE);
	}

	@Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Cancelled or failed results are ignored, except the returns from the settings screen.
		if (resultCode == Activity.RESULT_OK || requestCode == CAMERA_PERMISSION_AGAIN_REQUEST_CODE
				|| requestCode == SD_PERMISSION_AGAIN_REQUEST_CODE) {
			Bitmap bitmap;
			// Taken before any change, so it counts the add tile too.
			int count = photoAdapter.getItemCount();
			switch (requestCode) {
				case CAMERA_REQCODE:                                                                 //相机返回
					// Shrinks the shot within 320×320 and overwrites the same file with the
					// smaller bitmap.
					bitmap = ImageUtils.getSmallBitmap(filePath, 320, 320);
					ImageUtils.bitmapOutSdCard(bitmap, filePath);
					SaleUploadImgBean bean = new SaleUploadImgBean();
					bean.setFile_path(filePath);
					bean.setFile_name("");
					if (isModifyIcon) {                                                             //修改此滕图片
						photoAdapter.replace(photoAdapter.getSelectIconPosition(), bean);
					} else {                                                                        //添加新得图片
						// With [p1, p2, add], count is 3. The add tile at index 2 is deleted and
						// the new photo goes in at index 2, giving [p1, p2, p3]. With [add], count
						// is 1 and the photo goes in at index 0, giving [p, add].
						if (count >= 3) { //删除加号后再添加
							photoAdapter.delete(count - 1);
						}
						photoAdapter.add(count - 1, bean);
					}
					break;
				case ALBUM_REQCODE:                                                //相册返回
					// The gallery Uri is resolved to a file path. A shrunk copy named
					// sale_return_photo plus the original file name is written into the cache
					// folder, and that copy becomes filePath.
					Uri uri = data.getData();
					String localPath = ImageUtils.getImageAbsolutePath(this, uri);
					bitmap = ImageUtils.getSmallBitmap(localPath, 320, 320);
					File icon_file = new File(localPath);
					filePath = iconPath + File.separator + "sale_return_photo" + icon_file.getName();
					ImageUtils.bitmapOutSdCard(bitmap, filePath);
					SaleUploadImgBean uploadImgBean = new SaleUploadImgBean();
					uploadImgBean.setFile_path(filePath);
					uploadImgBean.setFile_name("");
					if (isModifyIcon) { //修改此滕图片
						photoAdapter.replace(photoAdapter.getSelectIconPosition(), uploadImgBean);
					} else { //添加新得图片
						if (count >= 3) { //删除加号后再添加
							photoAdapter.delete(count - 1);
						}
						photoAdapter.add(count - 1, uploadImgBean);
					}
					break;
				// Return from the settings screen: if the user granted the permission there, the
				// flow resumes; otherwise a toast explains.
				case CAMERA_PERMISSION_AGAIN_REQUEST_CODE:                          //拍照授权回调
					if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
						startCamera();
					} else {
						ToastUtils.showToastShort(this, "您拒绝了\"相机\"权限，无法继续使用！");
					}
					break;
				case SD_PERMISSION_AGAIN_REQUEST_CODE:                               //读取相册授权回调
					// Here both read and write permission must be present, unlike in the grant
					// callback, which checks only read.
					if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && AndPermission
							.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
						startAlbum();
					} else {
						ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限无法继续使用！");
					}
					break;
				case LOGISTICS_COMPANY_REQUEST_CODE:                                //物流界面回调
					// Sets only the label from the returned Uri string. companyCode and expressId
					// are set by the event subscriber.
					siLogisticsCompany.setSettingInfoTextView(data.getData().toString());
					break;
				default:
					break;
			}
		}
	}

	/**
	 * The uploaded bean takes the current local filePath and is placed by the same add-or-replace
	 * rule as the camera and album results.
	 */
	@Override public void saleUploadImgSuccess(SaleUploadImgBean bean) {
		bean.setFile_path(filePath);
		int count = photoAdapter.getItemCount();
		if (isModifyIcon) {                                                                         //修改此滕图片
			photoAdapter.replace(photoAdapter.getSelectIconPosition(), bean);
		} else {                                                                                    //添加新得图片
			if (count >= 3) {                                                                       //删除加号后再添加
				photoAdapter.delete(count - 1);
			}
			photoAdapter.add(count - 1, bean);
		}
	}

	@Override public void saleReturnProductSuccess(SaleReturnProductModel data) {
		if (data != null) {
			SaleReturnOrderModel serviceOrder = data.getService_order();
			if (serviceOrder != null) {
				List<SaleListProductModel> serviceOrderProduct = serviceOrder.getService_order_product();
				// The product list is replaced only when the order holds at least one product; an
				// empty or null list leaves the current rows.
				if (serviceOrderProduct != null && serviceOrderProduct.size() > 0) {
					listProductAdapter.clear();
					listProductAdapter.setPriceType(1);
					listProductAdapter.addAll(serviceOrderProduct);
				}
			}
			SaleReturnAddressModel returnAddress = data.getReturn_address();
			if (returnAddress != null) {
				// The four address parts are joined with no separator.
				String addressInfo = returnAddress.getProvince() + returnAddress.getCity() + returnAddress.getArea() +
						returnAddress.getAddress();
				tvReceiveAddress.setText(addressInfo);
				tvReceivePerson.setText(returnAddress.getConsignee());
				tvContactPhone.setText(returnAddress.getTel());
			}
		}
	}

	@Override public void saveReturnProductSuccess(String message) {
		ToastUtils.showToastShort(this, message);
		// If the screen was opened from the list, the detail screen for the same service order
		// opens next. Either way this screen finishes.
		if (mPresenter.getOpenStyle().equals("list")) {
			Intent intent = new Intent(this, SaleAfterDetailActivity.class);
			intent.putExtra("service_order_id", mPresenter.getServiceOrderId());
			startActivity(intent);
		}
		finish();
	}

	private List<SaleProductModel> productList = new ArrayList<>();

	/**
	 * 删除服务单照片
	 */
	private void deleteUploadImg() {
		// Removes the item at the selected position, then refreshes the whole list.
		photoAdapter.delete(photoAdapter.getItem(photoAdapter.getSelectIconPosition()));
		photoAdapter.notifyDataSetChanged();

		int count = photoAdapter.getItemCount();
		// If fewer than three items remain and the last is not the add tile, one is appended. For
		// example, deleting p2 from [p1, p2, p3] leaves [p1, p3], and the add tile goes in at
		// index 2.
		if (count < 3) {
			String filePath = photoAdapter.getItem(count - 1).getFile_path();
			boolean addBlack = filePath.equals("add_black");
			if (!addBlack) {
				SaleUploadImgBean addBean = new SaleUploadImgBean();
				addBean.setFile_path("add_black");                  //设置初始路径
				addBean.setFile_name("");
				photoAdapter.add(count, addBean);
			}
		}
	}

	private String getImageUrl() {
		String imageUrl = "";
		StringBuilder imageBuffer = new StringBuilder();
		if (photoAdapter != null) {
			List<SaleUploadImgBean> dataList = photoAdapter.getItems();
			for (SaleUploadImgBean bean : dataList) {
				// The add tile and photos not yet uploaded are skipped, because they have an empty
				// name or no upload success.
				if (!StringUtils.isEmpty(bean.getFile_name()) && bean.isUploadSuccess()) {
					imageBuffer.append(bean.getFile_name());
					imageBuffer.append(",");
				}
			}
		}
		if (imageBuffer.length() > 0) {
			imageUrl = imageBuffer.toString();
			// Drops the trailing comma, so names a and b give "a,b". With no uploaded photos the
			// result is "".
			imageUrl = imageUrl.substring(0, imageUrl.length() - 1);
		}
		return imageUrl;
	}

	@Override public void showLoadingView() {
		// Skips the call when there is no loading dialog, or when it is already showing.
		if (loading != null && !loading.isShowing()) {
			loading.show();
		}
	}

	@Override public void dismissLoadingView() {
		if (loading != null) {
			loading.dismiss();
		}
	}

	@Override public void showErrorToast(String msg) {
		ToastUtils.showToastShort(this, msg);
	}

	/**
	 * Receives the company picked on the logistics screen. It sets the label, and it sets the code
	 * and id that the submit step sends.
	 */
	@Subscriber(tag = "logistics_company") public void setLogisticsCompany(LogisticsCompanyModel model) {
		if (model != null) {
			siLogisticsCompany.setSettingInfoTextView(model.getName());
			companyCode = model.getCompany_code();
			expressId = model.getId();
		}
	}

	@Override public void onBackPressed() {
		super.onBackPressed();
		// Tells the sale list to refresh whenever the screen is left by back press or by the
		// navigation bar's left action.
		refreshSaleList();
	}

	@Override public void onLeftAction() {
		super.onLeftAction();
		refreshSaleList();
	}

	private void refreshSaleList() {
		EventBusUtils.post(true, "refresh_sale_list");
	}

}
