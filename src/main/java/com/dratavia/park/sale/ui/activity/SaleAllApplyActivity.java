/*
 * Screen for a full-amount refund request on an order, used both to file a new request ("apply")
 * and to edit a saved one ("modify"), chosen by the apply type the presenter reads from the
 * launching intent. On start the presenter loads either the order's products and refundable amount
 * or the saved request. Its success callbacks fill the product list, the amount fields, the reason
 * picker's reason set and, when editing, the saved photos. Up to three photos are added through
 * bottom sheets that ask for storage or camera permission and then open the gallery or camera;
 * onActivityResult shrinks each image into a cache folder and inserts it into the photo adapter or
 * replaces one there. Submitting checks the reason and amount, copies the form into SaleSaveModel
 * or SaleUpdateSaveModel and hands it to the presenter, whose success callback broadcasts the
 * service order id and closes the screen.
 */
package com.dratavia.park.sale.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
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
import com.dratavia.park.order.ui.activity.OrderDetailActivity;
import com.dratavia.park.order.ui.fragment.SelectBottomFragment;
import com.dratavia.park.sale.contract.SaleAllApplyContract;
import com.dratavia.park.sale.di.component.DaggerSaleAllApplyComponent;
import com.dratavia.park.sale.di.module.SaleAllApplyModule;
import com.dratavia.park.sale.model.model.RefundsReasonModel;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleListProductModel;
import com.dratavia.park.sale.model.model.SaleProductModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;
import com.dratavia.park.sale.presenter.SaleAllApplyPresenter;
import com.dratavia.park.sale.ui.adapter.SaleAfterProductAdapter;
import com.dratavia.park.sale.ui.adapter.SaleListProductAdapter;
import com.dratavia.park.sale.ui.adapter.SaleProductPhotoAdapter;
import com.dratavia.park.sale.ui.fragment.DeletePhotoFragment;
import com.dratavia.park.sale.ui.fragment.ReUploadPhotoFragment;
import com.dratavia.park.sale.ui.widget.RefundsReasonPicker;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 全额退款商品申请
 */

public class SaleAllApplyActivity extends PTNavMVPActivity<SaleAllApplyPresenter> implements SaleAllApplyContract.View,
        TextWatcher {
    @BindView(R.id.rv_sale_apply_product) BaseRecyclerView rvSaleApplyProduct;
    @BindView(R.id.rv_sale_product_photo) BaseRecyclerView rvSaleProductPhoto;
    @BindView(R.id.si_refunds_reason) SettingItem siRefundsReason;
    @BindView(R.id.et_refunds_money) EditText etRefundsMoney;
    @BindView(R.id.tv_refunds_money) TextView tvRefundsMoney;
    @BindView(R.id.et_refunds_reason) EditText etRefundsReason;
    @BindView(R.id.et_refunds_explain) EditText etRefundsExplain;
    @BindView(R.id.tv_explain_limit) TextView tvExplainLimit;
    @BindView(R.id.btn_submit) Button btnSubmit;
    @BindView(R.id.dv_refunds_reason) View dvRefundsReason;

    /**
     * The photo adapter holds the picked images plus a placeholder entry whose file path is
     * "add_black"; the code elsewhere keeps at most three real photos in it.
     */
    private SaleProductPhotoAdapter photoAdapter;
    /**
     * Only one of the two product adapters is created, depending on the apply type: productAdapter
     * for "apply", listProductAdapter for "modify".
     */
    private SaleAfterProductAdapter productAdapter;
    private SaleListProductAdapter listProductAdapter;
    private RefundsReasonPicker reasonPicker;
    private SelectBottomFragment photoSelectFragment;
    private DeletePhotoFragment deletePhotoFragment;
    private ReUploadPhotoFragment reUploadPhotoFragment;
    /**
     * Request bodies built up across calls: the load callbacks store the order and service-order
     * ids here, and the submit click fills in the rest of the form before sending.
     */
    private SaleSaveModel saveModel;
    private SaleUpdateSaveModel saveUpdateModel;

    /**
     * True when the camera or album was opened from the delete/replace sheet, so the result
     * replaces the selected photo instead of adding a new one; read only in onActivityResult.
     */
    private boolean isModifyIcon;
    /**
     * Path of the most recent compressed photo in the cache folder; the camera writes to it, so it
     * is saved across activity recreation.
     */
    private String filePath;
    /**
     * Cache subfolder "icon" where every compressed photo is written.
     */
    private String iconPath;


    /**
     * Request codes for AndPermission and startActivityForResult; the two AGAIN codes come back
     * through onActivityResult when the user returns from the system settings screen.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE = 0x100;//相机符合权限的
    private final int CAMERA_PERMISSION_AGAIN_REQUEST_CODE = 0x101;//相机权限再次设置
    private final int SD_PERMISSION_REQUEST_CODE = 0x102;//SD卡权限
    private final int SD_PERMISSION_AGAIN_REQUEST_CODE = 0x103;//SD卡权限再次设置
    private final int CAMERA_REQCODE = 1;
    private final int ALBUM_REQCODE = 2;
    private int iconUploadNum;

    private List<SaleProductModel> productList = new ArrayList<>();
    private int count;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_all_apply;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    protected void injectComponent() {
        DaggerSaleAllApplyComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .saleAllApplyModule(new SaleAllApplyModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Without extras the presenter has nothing to read, so the screen reports the error and
        // closes before any view setup runs.
        if (getIntent().getExtras() == null) {
            ToastUtils.showToastShort(this, "传递参数错误");
            finish();
            return;
        }
        mPresenter.init(getIntent());

        // The load request is started before initView, which builds the adapters and models that
        // the success callbacks fill in; an unknown or empty apply type starts no request.
        if (!StringUtils.isEmpty(mPresenter.getApplyType())) {
            switch (mPresenter.getApplyType()) {
                case "apply":
                    mPresenter.getSaleApply();
                    break;
                case "modify":
                    mPresenter.saleApplyModify();
                    break;
            }
        }

        initView();
        // Restores the camera output path so a camera result that arrives after the activity was
        // recreated still knows which file to read.
        if (savedInstanceState != null) {
            filePath = savedInstanceState.getString("filePath");
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("filePath", filePath);
    }

    private void initView() {
        // Each time the screen opens the photo cache folder is created, or emptied and created
        // again, so photos from an earlier request are not left in it.
        iconPath = AppUtils.getAppCachePath(this) + File.separator + "icon";
        File iconFile = new File(iconPath);
        if (!iconFile.isDirectory()) {
            FileUtils.createMkdirs(iconFile);
        } else {
            FileUtils.deleteAllFile(iconPath);
            FileUtils.createMkdirs(iconFile);
        }

        photoSelectFragment = new SelectBottomFragment();
        // First option opens the gallery (after storage permission), second opens the camera; both
        // add a new photo rather than replacing one.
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
        // Sheet shown when an existing photo is tapped: it can retake or re-pick that photo
        // (replacing it, hence isModifyIcon true) or delete it.
        deletePhotoFragment.setOnItemClickListener(new DeletePhotoFragment.OnItemClickListener() {
            @Override
            public void takePhoto() {
                getCameraPermission();
                isModifyIcon = true;
            }

            @Override
            public void selectAlbum() {
                getSDPermission();
                isModifyIcon = true;
            }

            @Override
            public void cancel() {

            }

            @Override
            public void delete() {
                deleteUploadImg();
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

        // The "apply" load returns SaleProductModel items and the "modify" load returns
        // SaleListProductModel items, so each type gets its own adapter on the same RecyclerView.
        if (!StringUtils.isEmpty(mPresenter.getApplyType())) {
            switch (mPresenter.getApplyType()) {
                case "apply":
                    productAdapter = new SaleAfterProductAdapter(this, null);
                    rvSaleApplyProduct.setAdapter(productAdapter);
                    break;
                case "modify":
                    listProductAdapter = new SaleListProductAdapter(this, null);
                    rvSaleApplyProduct.setAdapter(listProductAdapter);
                    break;
            }
        }

        // The placeholder entry starts as the only item, so the list shows just the add button
        // until a photo is chosen; its empty file name keeps it out of getImageUrl.
        SaleUploadImgBean saleUploadImgBean = new SaleUploadImgBean();
        saleUploadImgBean.setFile_path("add_black");
        saleUploadImgBean.setFile_name("");

        photoAdapter = new SaleProductPhotoAdapter(this, null);
        photoAdapter.setStoreApi(mPresenter.getStoreApi());
        rvSaleProductPhoto.setAdapter(photoAdapter);
        photoAdapter.add(saleUploadImgBean);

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

        reasonPicker = new RefundsReasonPicker(this);
        // Picking "其他" reveals the free-text reason field; any other reason hides it, while the
        // divider is made visible in both cases.
        reasonPicker.setOnReasonPickListener(new RefundsReasonPicker.OnRefundReasonListener() {
            @Override
            public void onReasonPicked(RefundsReasonModel model) {
                siRefundsReason.setSettingInfoTextView(model.getReason());
                if (model.getReason().equals("其他")) {
                    etRefundsReason.setVisibility(View.VISIBLE);
                    dvRefundsReason.setVisibility(View.VISIBLE);
                } else {
                    etRefundsReason.setVisibility(View.GONE);
                    dvRefundsReason.setVisibility(View.VISIBLE);
                }
            }
        });

        saveModel = new SaleSaveModel();
        saveUpdateModel = new SaleUpdateSaveModel();
        // Puts the cursor at the end of any text already in the amount field.
        etRefundsMoney.setSelection(etRefundsMoney.getText().length());
        // Keeps the "n/100" counter under the explanation field in step with its length.
        etRefundsExplain.addTextChangedListener(this);


    }


    @OnClick({R.id.si_refunds_reason, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.si_refunds_reason:
                if (!reasonPicker.isShowing()) {
                    reasonPicker.show();
                }
                break;

            case R.id.btn_submit:
                // Submission needs, in order: a chosen reason, a non-empty amount, and an amount
                // that parses as a float and is not zero; each failure shows a toast and stops.
                if (siRefundsReason.getInfo().length() <= 0) {
                    ToastUtils.showToastShort(this, "请选择退款原因");
                    return;
                }

                if (StringUtils.isEmpty(etRefundsMoney.getText().toString())) {
                    ToastUtils.showToastShort(this, "请填写退款金额");
                    return;
                }

                try {
                    // For example "0.00" parses to 0 and is rejected, while "abc" throws
                    // NumberFormatException and gets the same toast as an empty field.
                    if (Float.valueOf(etRefundsMoney.getText().toString()) == 0) {
                        ToastUtils.showToastShort(this, "退款金额不可为0");
                        return;
                    }
                } catch (NumberFormatException e) {
                    ToastUtils.showToastShort(this, "请填写退款金额");
                    return;
                }

                switch (mPresenter.getApplyType()) {
                    case "apply":
                        //保存数据
                        saveModel.setOrder_id(saveModel.getOrder_id());
                        // A new request is sent with type 1, sku id 0 and quantity 1; the order id
                        // was stored by getSaleApplySuccess.
                        saveModel.setType(1);
                        saveModel.setRefund_reason(siRefundsReason.getInfo());
                        // Any "¥" sign is stripped from the amount before sending.
                        saveModel.setRefund_amount(etRefundsMoney.getText().toString().replace("¥", ""));
                        saveModel.setRefund_content(etRefundsExplain.getText().toString());
                        saveModel.setSku_id(0);
                        saveModel.setQuantity(1);
                        // Only photos whose upload succeeded are sent, as a comma-joined list of
                        // their server file names.
                        saveModel.setService_order_image(getImageUrl());

                        mPresenter.saleOrderSave(saveModel);
                        break;
                    case "modify":
                        // The service-order id and order id were stored earlier by
                        // saleApplyModifySuccess.
                        saveUpdateModel.setService_order_id(saveUpdateModel.getService_order_id());
                        saveUpdateModel.setOrder_id(saveUpdateModel.getOrder_id());
                        saveUpdateModel.setRefund_reason(siRefundsReason.getInfo());
                        saveUpdateModel.setRefund_amount(etRefundsMoney.getText().toString().replace("¥", ""));
                        saveUpdateModel.setRefund_content(etRefundsExplain.getText().toString());
                        saveUpdateModel.setQuantity(1);
                        saveUpdateModel.setSku_id(0);
                        saveUpdateModel.setService_order_image(getImageUrl());

                        mPresenter.saleOrderUpdateSave(saveUpdateModel);
                        break;
                }

                break;
        }

    }

    public void showPhotoSelectFragment() {
        // The isShowing check keeps a second tap from showing the same dialog fragment twice.
        if (!photoSelectFragment.isShowing()) {
            photoSelectFragment.show(getSupportFragmentManager(), "");
        }
    }

    public void showDeletePhotoFragment() {
        if (!deletePhotoFragment.isShowing()) {
            deletePhotoFragment.show(getSupportFragmentManager(), "");
        }
    }

    public void showReuploadPhotoFragment() {
        if (!reUploadPhotoFragment.isShowing()) {
            reUploadPhotoFragment.show(getSupportFragmentManager(), "");
        }
    }

    public void getSDPermission() {
        // Both storage permissions are requested together; the result arrives in the methods
        // annotated with SD_PERMISSION_REQUEST_CODE.
        AndPermission.with(this)
                .requestCode(SD_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this).start();
    }

    public void getCameraPermission() {
        AndPermission.with(this)
                .requestCode(CAMERA_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.CAMERA)
                .callback(this)
                .start();
    }

    @PermissionYes(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionYes(List<String> grantedPermissions) {
        // The gallery is opened only when read access is actually held; only READ_EXTERNAL_STORAGE
        // is checked here.
        if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startAlbum();
        } else {
            ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限，无法继续使用！");
        }
    }

    @PermissionNo(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionNo(List<String> deniedPermission) {
        // When the user has chosen never to be asked again, a dialog leads to the system settings,
        // and the return from there arrives in onActivityResult under
        // SD_PERMISSION_AGAIN_REQUEST_CODE; a plain denial does nothing.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermission)) {
            AndPermission.defaultSettingDialog(this, SD_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"手机存储\"权限，已经没法添加图片了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();

        }
    }

    /**
     * 照相权限获得
     */
    @PermissionYes(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionYes(List<String> grantedPermissions) {
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            startCamera();
        } else {
            ToastUtils.showToastShort(this, "您拒绝了\"相机\"权限，无法继续使用！");
        }
    }


    @PermissionNo(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionNo(List<String> deniedPermissions) {

        // Same as the storage case: only a permanent denial opens the settings dialog, whose
        // return comes back under CAMERA_PERMISSION_AGAIN_REQUEST_CODE.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, CAMERA_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"相机\"权限，已经没法添加图片了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    private void startAlbum() {
        // Opens the system image picker; the chosen image's URI arrives in onActivityResult under
        // ALBUM_REQCODE.
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(intent, ALBUM_REQCODE);
    }

    private void startCamera() {
        long currentTime = System.currentTimeMillis();
        // A timestamp in the name gives each camera shot its own file, e.g.
        // ".../icon/sale_all_photo1700000000000.jpg".
        filePath = iconPath + File.separator + "sale_all_photo" + currentTime + ".jpg";
        Intent takePhotoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera app writes the full image straight to this file through a FileProvider URI,
        // so the result intent carries no image data.
        takePhotoIntent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider7.getUriForFile(this, new File(filePath)));
        startActivityForResult(takePhotoIntent, CAMERA_REQCODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and album results are handled only when RESULT_OK comes back. The return from the
        // settings screen after a permanent denial is handled whatever its result code.
        if (resultCode == Activity.RESULT_OK || requestCode == CAMERA_PERMISSION_AGAIN_REQUEST_CODE
                || requestCode == SD_PERMISSION_AGAIN_REQUEST_CODE) {
            // The item count is read before any change, so albumCount - 1 is the add button's
            // index when a photo is being added.
            int albumCount = photoAdapter.getItemCount();
            switch (requestCode) {
                case CAMERA_PERMISSION_AGAIN_REQUEST_CODE:
                    if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
                        startCamera();
                    } else {
                        ToastUtils.showToastShort(this, "您拒绝了\"相机\"权限，无法继续使用！");
                    }
                    break;
                case SD_PERMISSION_AGAIN_REQUEST_CODE:
                    // After settings the gallery opens only if both storage permissions are now
                    // held.
                    if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)
                            && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                        startAlbum();
                    } else {
                        ToastUtils.showToastShort(this, "您拒绝了\"手机存储\"权限无法继续使用！");
                    }
                    break;
                case CAMERA_REQCODE:
                    // The full camera image is scaled down with 320 by 320 bounds and written back
                    // over the same file.
                    Bitmap cameraBitmap = ImageUtils.getSmallBitmap(filePath, 320, 320);
                    ImageUtils.bitmapOutSdCard(cameraBitmap, filePath);

                    SaleUploadImgBean cameraBean = new SaleUploadImgBean();
                    cameraBean.setFile_path(filePath);
                    cameraBean.setFile_name("");

                    if (isModifyIcon) {
                        photoAdapter.replace(photoAdapter.getSelectIconPosition(), cameraBean);
                    } else {
                        // at the photo limit the trailing add button is dropped
                        if (albumCount >= 3) {
                            photoAdapter.delete(albumCount - 1);
                        }
                        // Trace: [add] gives albumCount 1, insert at 0, giving [p1, add]; with
                        // [p1, p2, add] albumCount is 3, the add entry at 2 is removed and p3 goes
                        // to index 2, giving [p1, p2, p3].
                        photoAdapter.add(albumCount - 1, cameraBean);
                    }
                    break;
                case ALBUM_REQCODE:
                    // The URI from the picker is turned into a file path so the image can be
                    // scaled and copied into the cache folder.
                    String picturePath = ImageUtils.getImageAbsolutePath(this, data.getData());
                    Bitmap albumBitmap = ImageUtils.getSmallBitmap(picturePath, 320, 320);
                    String iconName = new File(picturePath).getName();
                    // The copy keeps the original file name with a "sale_all_photo" prefix, so
                    // picking the same gallery image twice writes to the same cache file.
                    filePath = iconPath + File.separator + "sale_all_photo" + iconName;
                    ImageUtils.bitmapOutSdCard(albumBitmap, filePath);

                    SaleUploadImgBean albumBean = new SaleUploadImgBean();
                    albumBean.setFile_path(filePath);
                    albumBean.setFile_name("");

                    Log.i("hph", "albumBean picturePath=" + filePath);
                    Log.i("hph", "albumBean filePath=" + filePath);

                    // Same insert and replace rules as the camera case above.
                    if (isModifyIcon) {
                        photoAdapter.replace(photoAdapter.getSelectIconPosition(), albumBean);
                    } else {
                        if (albumCount >= 3) {
                            photoAdapter.delete(albumCount - 1);
                        }
                        photoAdapter.add(albumCount - 1, albumBean);
                    }
                    break;
            }
        }
    }

    @Override
    public void saleUploadImgSuccess(SaleUploadImgBean imgData) {
        // The uploaded bean is given the path of the most recently compressed photo, and the
        // adapter's upload flags are cleared to show success.
        imgData.setFile_path(filePath);

        photoAdapter.getItemCount();

        photoAdapter.setUploadImgResult(true);
        photoAdapter.setUploading(false);


    }

    @Override
    public void getSaleApplySuccess(SaleApplyModel applyModel) {
        if (applyModel != null) {
            List<SaleProductModel> listProductModels = applyModel.getProduct();
            // The product list is replaced only when the response has products; the loop leaves
            // the last product's order id in saveModel.
            if (listProductModels != null && listProductModels.size() > 0) {
                productAdapter.clear();
                productAdapter.addAll(listProductModels);

                for (SaleProductModel product : listProductModels) {
                    saveModel.setOrder_id(product.getOrder_id());
                }
            }
            // The amount field is prefilled with the refundable amount and focused with the cursor
            // at its end, while tvRefundsMoney shows the same amount with a "¥" prefix.
            etRefundsMoney.setText(applyModel.getRefund_money());
            etRefundsMoney.setSelection(etRefundsMoney.getText().length());
            etRefundsMoney.requestFocus();
            tvRefundsMoney.setText("¥" + applyModel.getRefund_money());
            // Shipping status 0 or 1 loads the not-received reason set and 2 to 4 the received
            // set; any other value leaves the picker's reasons unchanged.
            switch (applyModel.getShipping_status()) {
                case 0:
                case 1:
                    reasonPicker.setNotReceiptReason();
                    break;
                case 2:
                case 3:
                case 4:
                    reasonPicker.setBeenReceiptReason();
                    break;
            }
        }
    }

    @Override
    public void saleOrderSaveSuccess(SaleSaveModel saveModel) {
        ToastUtils.showToastShort(this, saveModel.getMsg());
        // Posts the new service-order id under the "service_order_id" tag for subscribers on the
        // event bus.
        EventBusUtils.post(saveModel.getService_order_id(), "service_order_id");
        String openStyle = mPresenter.getOpenStyle();
        // When the screen was opened from a list, the order detail screen is opened for the same
        // order before this one closes; in every case the screen finishes.
        if (!StringUtils.isEmpty(openStyle)) {
            if (openStyle.equals("list")) {
                Intent intent = new Intent(SaleAllApplyActivity.this, OrderDetailActivity.class);
                intent.putExtra("order_id", mPresenter.getOrderId());
                startActivity(intent);
            }
        }
        finish();
    }

    @Override
    public void saleApplyModifySuccess(SaleDetailModel modifyModel) {
        if (modifyModel != null) {
            List<SaleListProductModel> listProductModels = modifyModel.getService_order_product();
            if (listProductModels != null && listProductModels.size() > 0) {
                listProductAdapter.clear();
                // Price type 2 is set on the adapter before the items are added.
                listProductAdapter.setPriceType(2);
                listProductAdapter.addAll(listProductModels);

                for (SaleListProductModel product : listProductModels) {
                    saveUpdateModel.setOrder_id(product.getOrder_id());
                }
            }

            // Stored so the update request names the service order being edited.
            saveUpdateModel.setService_order_id(modifyModel.getId());

            // Type 1 loads the not-received reason set and type 2 the received set.
            switch (modifyModel.getType()) {
                case 1:
                    reasonPicker.setNotReceiptReason();
                    break;
                case 2:
                    reasonPicker.setBeenReceiptReason();
                    break;
            }

            siRefundsReason.setSettingInfoTextView(modifyModel.getRefund_reason());
            tvRefundsMoney.setText("¥" + modifyModel.getRefund_money());
            etRefundsMoney.setText(modifyModel.getRefund_amount());
            etRefundsExplain.setText(modifyModel.getRefund_content());
            // Saved photos are loaded last, after the form fields are filled from the saved
            // request.
            setSaleImageUrl(modifyModel.getOrder_show_service_image(), modifyModel.getOrder_service_image());
        }
    }

    @Override
    public void saleOrderUpdateSaveSuccess(SaleSaveModel updateModel) {
        ToastUtils.showToastShort(this, updateModel.getMsg());
        // Unlike a new request, the id posted here comes from the presenter rather than from the
        // response model.
        EventBusUtils.post(mPresenter.getServiceOrderId(), "service_order_id");
        String openStyle = mPresenter.getOpenStyle();
        if (!StringUtils.isEmpty(openStyle)) {
            if (openStyle.equals("list")) {
                Intent intent = new Intent(SaleAllApplyActivity.this, OrderDetailActivity.class);
                intent.putExtra("order_id", mPresenter.getOrderId());
                startActivity(intent);
            }
        }
        finish();
    }


    private void deleteUploadImg() {

        // Removes the photo that was tapped to open the delete sheet.
        photoAdapter.delete(photoAdapter.getSelectIconPosition());

        photoAdapter.notifyDataSetChanged();
        int count = photoAdapter.getItemCount();
        // When fewer than three items remain and the last one is not the placeholder, the add
        // button is appended again. Trace: [p1, p2, p3] minus p2 gives [p1, p3], count 2, so the
        // list becomes [p1, p3, add]; [p1, add] minus p1 gives [add] and nothing is added.
        if (count < 3) {
            String path = photoAdapter.getItem(count - 1).getFile_path();
            if (!path.equals("add_black")) {
                SaleUploadImgBean addImgBean = new SaleUploadImgBean();
                addImgBean.setFile_path("add_black");
                addImgBean.setFile_name("");

                photoAdapter.add(count, addImgBean);
            }
        }
    }

    @Override
    public void showLoadingView() {
        // loading may be null, so it is shown only when it exists and is not already visible.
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
    public void showErrorToast(String msg) {
        ToastUtils.showToastShort(this, msg);
    }

    @Override
    public void showUploadImgFailed(String msg) {
        ToastUtils.showToastShort(this, msg);

        // Upload flags are set to failed and not uploading so the adapter can stop showing
        // progress.
        photoAdapter.setUploadImgResult(false);
        photoAdapter.setUploading(false);
    }

    @Override
    public void onProgressChange(String path, int progress) {
        // Marks the adapter as uploading and finds the item whose file path matches the uploading
        // file; with no match position 0 is refreshed, and with several matches the last one wins.
        photoAdapter.setUploading(true);

        int currentPosition = 0;

        for (int i = 0; i < photoAdapter.getItems().size(); i++) {
            SaleUploadImgBean bean = photoAdapter.getItem(i);
            if (bean != null) {
                if (bean.getFile_path().equals(path)) {
                    bean.setFile_path(path);
                    currentPosition = i;
                }
            }
        }

        photoAdapter.notifyItemChanged(currentPosition);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Counts the whole field's text rather than using the callback's count argument, e.g. 37
        // characters shows "37/100".
        tvExplainLimit.setText(etRefundsExplain.getText().length() + "/100");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 返回图片的路径
     */
    private String getImageUrl() {
        // Joins the server file names of successfully uploaded photos with commas, e.g.
        // "a.jpg,b.jpg"; returns "" when none qualify, and the placeholder never qualifies because
        // its file name is empty.
        String url = "";
        StringBuilder sb = new StringBuilder();
        if (photoAdapter != null) {
            List<SaleUploadImgBean> imgBeens = photoAdapter.getItems();
            for (SaleUploadImgBean bean : imgBeens) {
                if (!StringUtils.isEmpty(bean.getFile_name()) && bean.isUploadSuccess()) {
                    sb.append(bean.getFile_name());
                    sb.append(",");
                }
            }
        }

        if (sb.length() > 0) {
            String imgUrl = sb.toString();
            // Drops the trailing comma left by the loop.
            url = imgUrl.substring(0, imgUrl.length() - 1);
        }

        return url;
    }

    /**
     * The filePath parameter shadows the field of the same name; it holds display paths paired by
     * index with the comma-separated server names in imgUrl.
     */
    private void setSaleImageUrl(List<String> filePath, String imgUrl) {
        if (filePath != null && filePath.size() > 0) {
            String img[] = imgUrl.split(",");
            for (int i = 0; i < img.length; i++) {
                // At most the first three saved images are added, each marked as already uploaded
                // so getImageUrl sends it back on submit; each goes just before the last item,
                // which starts as the add button.
                if (i < 3) {
                    SaleUploadImgBean saleUploadImgBean = new SaleUploadImgBean();
                    saleUploadImgBean.setFile_path(filePath.get(i));
                    saleUploadImgBean.setFile_name(img[i]);
                    saleUploadImgBean.setUploadSuccess(true);
                    photoAdapter.add(photoAdapter.getItemCount() - 1, saleUploadImgBean);
                }
            }

            // Three images give [a, b, c, add], count 4, so the add entry is removed; with two,
            // [a, b, add] keeps it.
            int itemCount = photoAdapter.getItemCount();
            if (itemCount > 3) {
                photoAdapter.delete(itemCount - 1);
            }
        }
    }
}
