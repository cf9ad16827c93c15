/*
 * Runs the after-sale refund form for one order product, either starting a new request or editing
 * an existing one, depending on the presenter's apply type. The presenter loads the data first.
 * Its success callbacks then fill the product row, the quantity control, the refund amount, the
 * reason picker and, when editing, the existing photos, and each of them also asks the presenter
 * for the gift list at the current quantity. Changing the quantity recomputes the amount and asks
 * for the gifts again. Photos come from the album or the camera after a runtime permission check,
 * are shrunk into the app cache and are listed in an adapter of at most three entries. Submitting
 * validates the reason and the amount, then sends a save or update model built from the form.
 */
package com.dratavia.park.sale.ui.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.dratavia.park.sale.contract.SaleSingleApplyContract;
import com.dratavia.park.sale.di.component.DaggerSaleSingleApplyComponent;
import com.dratavia.park.sale.di.module.SaleSingleApplyModule;
import com.dratavia.park.sale.model.model.RefundsReasonModel;
import com.dratavia.park.sale.model.model.SaleApplyModel;
import com.dratavia.park.sale.model.model.SaleDetailModel;
import com.dratavia.park.sale.model.model.SaleListProductModel;
import com.dratavia.park.sale.model.model.SaleModifyGetGiftModel;
import com.dratavia.park.sale.model.model.SaleProductModel;
import com.dratavia.park.sale.model.model.SaleSaveModel;
import com.dratavia.park.sale.model.model.SaleUpdateSaveModel;
import com.dratavia.park.sale.model.model.SaleUploadImgBean;
import com.dratavia.park.sale.presenter.SaleSingleApplyPresenter;
import com.dratavia.park.sale.ui.adapter.SaleGiftProductAdapter;
import com.dratavia.park.sale.ui.adapter.SaleProductPhotoAdapter;
import com.dratavia.park.sale.ui.fragment.DeletePhotoFragment;
import com.dratavia.park.sale.ui.fragment.ReUploadPhotoFragment;
import com.dratavia.park.sale.ui.widget.RefundsReasonPicker;
import com.dratavia.park.widgets.NumControlView;
import com.dratavia.park.widgets.ParkFrescoImageView;
import com.yanzhenjie.permission.AndPermission;
import com.yanzhenjie.permission.PermissionNo;
import com.yanzhenjie.permission.PermissionYes;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements the contract's view callbacks and acts as the TextWatcher for both the explanation
 * field and the free-text reason field. Only onTextChanged does any work.
 */
public class SaleSingleApplyActivity extends PTNavMVPActivity<SaleSingleApplyPresenter> implements SaleSingleApplyContract.View, TextWatcher {
    @BindView(R.id.si_refunds_reason)
    SettingItem siRefundsReason;
    @BindView(R.id.dv_refunds_reason)
    View dvRefundsReason;
    @BindView(R.id.et_refunds_reason)
    EditText etRefundsReason;
    @BindView(R.id.et_refunds_money)
    EditText etRefundsMoney;
    @BindView(R.id.et_refunds_explain)
    EditText etRefundsExplain;
    @BindView(R.id.tv_refunds_money)
    TextView tvRefundsMoney;
    @BindView(R.id.tv_explain_limit)
    TextView tvExplainLimit;
    @BindView(R.id.rv_sale_product_photo)
    BaseRecyclerView rvSaleProductPhoto;
    @BindView(R.id.ll_sale_product)
    LinearLayout llSaleProduct;
    @BindView(R.id.rv_sale_apply_product)
    BaseRecyclerView rvSaleProduct;
    @BindView(R.id.img_sale_product)
    ParkFrescoImageView imgSaleProduct;
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.tv_product_specific)
    TextView tvProductSpecific;
    @BindView(R.id.tv_product_price)
    TextView tvProductPrice;
    @BindView(R.id.tv_product_num)
    TextView tvProductNum;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.nv_product_num)
    NumControlView nvProductNum;

    /**
     * The adapter's last entry is an add placeholder whenever fewer than three photos are listed.
     * Every branch that appends or deletes a photo keeps that layout.
     */
    private SaleProductPhotoAdapter photoAdapter;
    private SaleGiftProductAdapter giftProductAdapter;
    /**
     * The three sheets and the picker are created once in initView and are reused on every click.
     */
    private SelectBottomFragment photoSelectFragment;
    private DeletePhotoFragment deletePhotoFragment;
    private ReUploadPhotoFragment reUploadPhotoFragment;
    private RefundsReasonPicker reasonPicker;

    /**
     * Permission request codes are 256 to 259, so they stay apart from the activity-result codes 1
     * and 2 below. The two "again" codes come back through onActivityResult after the settings
     * dialog, not through the permission callbacks.
     */
    private final int CAMERA_PERMISSION_REQUEST_CODE=256;
    private final int CAMERA_PERMISSION_AGAIN_REQUEST_CODE=CAMERA_PERMISSION_REQUEST_CODE+1;
    private final int  SD_PERMISSION_REQUEST_CODE=CAMERA_PERMISSION_AGAIN_REQUEST_CODE+1;
    private final int SD_PERMISSION_AGAIN_REQUEST_CODE=SD_PERMISSION_REQUEST_CODE+1;

    //相机和选择相册
    private final  int CAMERA_REQCODE = 1;
    /**
     * Equals 2. onActivityResult uses it to tell an album pick apart from a camera capture (1).
     */
    private final  int ALBUM_REQCODE = CAMERA_REQCODE+1;
    /**
     * Cache subdirectory that holds every shrunk photo. initView sets it and creates the
     * directory.
     */
    private String iconPath;
    /**
     * Path of the most recent photo file. startCamera sets it as the capture target and the album
     * branch sets it to the scaled copy. It is kept across recreation so a capture can still be
     * found when the camera returns.
     */
    private String filePath;
    /**
     * True when the pick was started from the delete sheet, so the result replaces the selected
     * photo. False when it came from the add sheet, so the result is appended.
     */
    private boolean isModifyIcon;

    /**
     * Filled with order and sku ids by getSaleApplySuccess and sent on submit in "apply" mode.
     */
    private SaleSaveModel saveModel;
    /**
     * Filled with service order, order and sku ids by saleApplyModifySuccess and sent on submit in
     * "modify" mode.
     */
    private SaleUpdateSaveModel saveUpdateModel;

    /**
     * Copied from the presenter after init and added to every gift query and save model.
     */
    private int orderProductId;//订单的产品ID
    /**
     * Unit price parsed from the loaded product. It stays 0 until a load callback has run, so
     * setRefundMoney yields 0 before then.
     */
    private float price;
    /**
     * Server refund amount for the full quantity. setRefundMoney shows it instead of price times
     * quantity once the control reaches its maximum.
     */
    private String refundsMoney;
    private int productNum = 1;//产品数量

    /**
     * Only element 0 is ever read, for the gift query in applySaleAfter.
     */
    private List<SaleProductModel> saleApplyList = new ArrayList<>();//开始申请时的数据
    private List<SaleListProductModel> saleModifyList = new ArrayList<>();//编辑申请时的数据

    //售后服务的类型 1为开始申请 2为编辑申请
    private int saleType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sale_single_apply;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    /**
     * Builds the Dagger component from the application component and a module that holds this
     * view, then injects this activity's fields, which include the presenter used everywhere
     * below.
     */
    @Override
    protected void injectComponent() {
        DaggerSaleSingleApplyComponent.builder()
                .appComponent(mApplication.getAppComponent())
                .saleSingleApplyModule(new SaleSingleApplyModule(this))
                .build().inject(this);
    }

    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        // Without extras the presenter has nothing to initialise from, so the screen closes before
        // any presenter call.
        if (getIntent().getExtras() == null) {
            ToastUtils.showToastShort(this, "传递参数错误");
            finish();
            return;
        }
        // Must run before the getters below, which read what init stored from the intent.
        mPresenter.init(getIntent());
        orderProductId=mPresenter.getOrderProductId();
        // An empty or unknown apply type loads nothing and leaves saleType at 0. applySaleAfter
        // then sends no gift queries when the quantity changes.
        if (!StringUtils.isEmpty(mPresenter.getApplyType())) {
            switch (mPresenter.getApplyType()) {
                case "apply":
                    //开始申请服务
                    mPresenter.getSaleApply(mPresenter.getModel());
                    saleType=1;
                    break;
                case "modify":
                    mPresenter.saleApplyModify();
                    saleType=2;
                    //编辑申请
                    break;
            }
        }
        // Runs after the load requests start, so the adapters, picker and save models must exist
        // before any load callback reaches them.
        initView();
        // Restored after initView so that, after the activity is recreated, the camera result
        // still finds the file it wrote.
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
        // Photos go into an "icon" folder under the app cache path.
        iconPath = AppUtils.getAppCachePath(this) + File.separator + "icon";

        File fileDir = new File(iconPath);
        // The folder is created only when it is not already a directory, so later runs skip the
        // creation.
        if (!fileDir.isDirectory()) {
            FileUtils.createMkdirs(fileDir);
        }
        photoSelectFragment = new SelectBottomFragment();
        photoSelectFragment.setSelectListener(new SelectBottomFragment.OnSelectListener() {
            @Override
            public void onFirst() {
                //从相册选择
                getSDPermission();
                // The flag is read only when the picked or captured image returns in
                // onActivityResult, so setting it after the permission request starts still takes
                // effect.
                isModifyIcon = false;
            }

            @Override
            public void onSecond() {
                //相机拍照
                getCameraPermission();
                isModifyIcon = false;
            }
        });
        // The delete sheet acts on the photo the adapter reports as selected: delete removes it,
        // and album or camera replace it.
        deletePhotoFragment = new DeletePhotoFragment();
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

        reUploadPhotoFragment=new ReUploadPhotoFragment();
        reUploadPhotoFragment.setOnItemClickListener(new ReUploadPhotoFragment.OnItemClickListener() {
            @Override
            public void reupload() {

            }

            @Override
            public void cancel() {

            }
        });

        reasonPicker = new RefundsReasonPicker(this);
        // When the reason label is "其他", the free-text field is shown so the user can type a
        // reason. Any other label hides the field.
        reasonPicker.setOnReasonPickListener(new RefundsReasonPicker.OnRefundReasonListener() {
            @Override
            public void onReasonPicked(RefundsReasonModel reason) {
                //退款原因 其他的话增加输入框
                siRefundsReason.setSettingInfoTextView(reason.getReason());
                if (reason.getReason().equals("其他")) {
                    etRefundsReason.setVisibility(View.VISIBLE);
                    dvRefundsReason.setVisibility(View.VISIBLE);
                } else {
                    etRefundsReason.setVisibility(View.GONE);
                    dvRefundsReason.setVisibility(View.VISIBLE);
                }
            }
        });

        // The "add_black" path marks the add placeholder. deleteUploadImg checks for this marker,
        // and its empty file name keeps it out of getImageUrl.
        SaleUploadImgBean addBean=new SaleUploadImgBean();
        addBean.setFile_path("add_black");
        addBean.setFile_name("");
        rvSaleProductPhoto.setItemAnimator(null);
        photoAdapter=new SaleProductPhotoAdapter(this,null);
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

        giftProductAdapter=new SaleGiftProductAdapter(this,null);
        rvSaleProduct.setAdapter(giftProductAdapter);

        // Both fields share one watcher, but onTextChanged always reads the explanation field.
        // Typing a reason therefore only redraws the explanation counter.
        etRefundsExplain.addTextChangedListener(this);
        etRefundsReason.addTextChangedListener(this);
        saveModel =new SaleSaveModel();
        saveUpdateModel=new SaleUpdateSaveModel();
        // Puts the caret after any text already in the amount field.
        etRefundsMoney.setSelection(etRefundsMoney.getText().length());

        // Minus and plus do the same work: they ask for the gift list at the new quantity and then
        // recompute the shown amount.
        nvProductNum.setOnClickListener(new NumControlView.OnClickListener() {
            @Override
            public void minus(int i) {
                applySaleAfter(i);
                setRefundMoney(i);
            }

            @Override
            public void plus(int i) {
                applySaleAfter(i);
                setRefundMoney(i);
            }
        });
    }
    /**
     * Multiplies through BigDecimal built from the float's string form, so the result has no
     * binary noise. For example, price 19.9 and number 3 give "19.9" × 3 = "59.7". When the number
     * reaches the control's maximum, the server's full refund amount replaces the product, because
     * the two can differ. The count text and productNum are updated on every call.
     */
    private void setRefundMoney(int number){
        String money=new BigDecimal(String.valueOf(price)).multiply(new BigDecimal(number)).toString();
        tvRefundsMoney.setText("¥"+money);
        etRefundsMoney.setText(""+money);
        tvProductNum.setText("X"+number);
        productNum=number;
        if (number>=nvProductNum.getMax()){
            tvRefundsMoney.setText("¥"+refundsMoney);
            etRefundsMoney.setText(""+refundsMoney);
        }
    }

    /**
     * Builds the gift query from the first loaded product. A new request sends service order id 0,
     * and an edit sends the existing service order id. With no loaded product, or saleType 0,
     * nothing is sent.
     */
    private void applySaleAfter(int quantity) {
        if (saleType==1){
            if (saleApplyList.size()>0){
                SaleProductModel model=saleApplyList.get(0);
                if (model!=null){
                 SaleModifyGetGiftModel applyModifyGetGiftModel=new SaleModifyGetGiftModel();
                    applyModifyGetGiftModel.setOrder_id(model.getOrder_id());
                 applyModifyGetGiftModel.setService_order_id(0);
                 applyModifyGetGiftModel.setSku_id(model.getSku_id());
                 applyModifyGetGiftModel.setQuantity(quantity);
                    applyModifyGetGiftModel.setOrder_product_id(orderProductId);
                 mPresenter.getSaleModifyGifts(applyModifyGetGiftModel);
                }
            }
        }else if (saleType==2){
            if (saleModifyList.size()>0){
                SaleListProductModel model=saleModifyList.get(0);
                if (model!=null){
                    SaleModifyGetGiftModel applyModifyGetGiftModel=new SaleModifyGetGiftModel();
                    applyModifyGetGiftModel.setOrder_id(model.getOrder_id());
                    applyModifyGetGiftModel.setService_order_id(model.getService_order_id());
                    applyModifyGetGiftModel.setSku_id(model.getSku_id());
                    applyModifyGetGiftModel.setQuantity(quantity);
                    applyModifyGetGiftModel.setOrder_product_id(orderProductId);
                    mPresenter.getSaleModifyGifts(applyModifyGetGiftModel);
                }
            }
        }
    }

    @OnClick({R.id.btn_submit, R.id.si_refunds_reason})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.si_refunds_reason://退款原因
                // Shows the picker only if it is not already up, so repeated taps do not stack it.
                if (!reasonPicker.isShowing()) {
                    reasonPicker.show();
                }
                break;
            case R.id.btn_submit://提交
                // The reason check reads the picker label, so a typed reason alone does not pass
                // it.
                if (siRefundsReason.getInfo().length()<=0){
                    ToastUtils.showToastShort(this,"请选择退款原因");
                    return;
                }
                if (StringUtils.isEmpty(etRefundsMoney.getText().toString())){
                    ToastUtils.showToastShort(this,"请填写退款金额");
                    return;
                }
               // The ¥ prefix is stripped before parsing. For example, "0.00" parses to 0 and is
               // refused, and text that is not a number gets the same prompt as an empty field.
               try {
                   if (Float.valueOf(etRefundsMoney.getText().toString().replace("¥",""))==0){
                       ToastUtils.showToastShort(this,"退款金额不可为0");
                       return;
                   }
               } catch (NumberFormatException e) {
                   ToastUtils.showToastShort(this,"请填写退款金额");
                   return;
               }

                // The reason typed in the field that "其他" shows is sent in place of the picker label.
                String refundReason = etRefundsReason.getVisibility() == View.VISIBLE && !StringUtils.isEmpty(etRefundsReason.getText())
                        ? etRefundsReason.getText().toString() : siRefundsReason.getInfo();
                // The ids come from what the load callbacks stored in the models. The images are
                // the comma-joined names from getImageUrl, and the quantity is read from the
                // control, not from productNum.
                switch (mPresenter.getApplyType()) {
                    case "apply":
                        saveModel.setOrder_id(saveModel.getOrder_id());
                        // A new request is always sent with type 2.
                        saveModel.setType(2);
                        saveModel.setRefund_reason(refundReason);
                        saveModel.setRefund_amount(etRefundsMoney.getText().toString().replace("¥",""));
                        saveModel.setRefund_content(etRefundsExplain.getText().toString());
                        saveModel.setQuantity(nvProductNum.getNum());
                        saveModel.setSku_id(saveModel.getSku_id());
                        saveModel.setService_order_image(getImageUrl());
                        saveModel.setOrderProductId(orderProductId);
                        mPresenter.saleOrderSave(saveModel);
                        break;
                    case "modify":
                        saveUpdateModel.setService_order_id(saveUpdateModel.getService_order_id());
                        saveUpdateModel.setOrder_id(saveUpdateModel.getOrder_id());
                        saveUpdateModel.setRefund_reason(refundReason);
                        saveUpdateModel.setRefund_amount(etRefundsMoney.getText().toString().replace("¥",""));
                        saveUpdateModel.setRefund_content(etRefundsExplain.getText().toString());
                        saveUpdateModel.setQuantity(nvProductNum.getNum());
                        saveUpdateModel.setSku_id(saveUpdateModel.getSku_id());
                        saveUpdateModel.setService_order_image(getImageUrl());
                        saveUpdateModel.setOrderProductId(orderProductId);
                        mPresenter.saleOrderUpdateSave(saveUpdateModel);
                        break;
                }
                break;
        }
    }

    /**
     * The isShowing guard keeps the same dialog fragment from being shown twice.
     */
    public void showPhotoSelectFragment() {
        if (!photoSelectFragment.isShowing())
            photoSelectFragment.show(getSupportFragmentManager(), "");
    }

    public void showDeletePhotoFragment() {
        if (!deletePhotoFragment.isShowing())
            deletePhotoFragment.show(getSupportFragmentManager(), "");
    }

    public void showReuploadPhotoFragment() {
        if (!reUploadPhotoFragment.isShowing())
            reUploadPhotoFragment.show(getSupportFragmentManager(), "");
    }

    @Override
    public void getSaleApplySuccess(SaleApplyModel model) {
        if (model!=null){
            List<SaleProductModel> list=model.getProduct();
            if (list!=null && list.size()>0){
                saleApplyList.clear();
                saleApplyList.addAll(list);
                SaleProductModel dataModel=list.get(0);
                if (dataModel!=null){
                    if (!StringUtils.isEmpty(dataModel.getIcon())){
                        imgSaleProduct.setImageURL(dataModel.getIcon());
                    }
                    tvProductName.setText(dataModel.getProduct_name());
                    tvProductSpecific.setText(dataModel.getSku());
                    tvProductPrice.setText("¥"+dataModel.getPrice());
                    tvProductNum.setText("X"+dataModel.getQuantity());
                    nvProductNum.setNum(dataModel.getQuantity());
                    nvProductNum.setMax(dataModel.getQuantity());
                    saveModel.setOrder_id(dataModel.getOrder_id());
                    saveModel.setSku_id(dataModel.getSku_id());
                    price=Float.valueOf(dataModel.getPrice());
                    tvRefundsMoney.setText("¥"+model.getRefund_money());
                    etRefundsMoney.setText(""+model.getRefund_money());
                    refundsMoney=model.getRefund_money();
                    if (list.size()-1>0){
                        llSaleProduct.removeViews(1,list.size()-1);
                    }
                    SaleModifyGetGiftModel applyModifyGetGiftModel=new SaleModifyGetGiftModel();
                    applyModifyGetGiftModel.setOrder_id(dataModel.getOrder_id());
                    applyModifyGetGiftModel.setService_order_id(0);
                    applyModifyGetGiftModel.setSku_id(dataModel.getSku_id());
                    applyModifyGetGiftModel.setQuantity(dataModel.getQuantity());
                    applyModifyGetGiftModel.setOrder_product_id(orderProductId);
                    mPresenter.getSaleModifyGifts(applyModifyGetGiftModel);
                }
            }

            // Shipping status 0 or 1 loads the not-received reasons, and 2 to 4 load the received
            // reasons. Other values leave the picker as it was. This runs even when the product
            // list is empty.
            switch (model.getShipping_status()){
                case 0:
                case 1:
                    reasonPicker.setNotReceiptReason();//未收货
                    break;
                case 2:
                case 3:
                case 4:
                    reasonPicker.setBeenReceiptReason();//已收货
                    break;
            }
        }
    }

    @Override
    public void saleOrderSaveSuccess(SaleSaveModel model) {
        ToastUtils.showToastShort(this,model.getMsg());
        EventBusUtils.post(mPresenter.getServiceOrderId(),"service_order_id");
        finish();
    }

    @Override
    public void saleApplyModifySuccess(SaleDetailModel model) {
        if (model!=null){
         List<SaleListProductModel> list=model.getService_order_product();
          if (list!=null && list.size()>0){
              saleModifyList.clear();
              saleModifyList.addAll(list);
              SaleListProductModel submitModel=list.get(0);
              if (submitModel!=null){
                  if (!StringUtils.isEmpty(submitModel.getSku_icon())){
                      imgSaleProduct.setImageURL(submitModel.getSku_icon());
                  }
                  tvProductName.setText(submitModel.getProduct_title());
                  tvProductSpecific.setText(submitModel.getSku_name());
                  tvProductPrice.setText("¥"+submitModel.getOrder_price());
                  tvProductNum.setText("X"+submitModel.getService_quantity());
                  nvProductNum.setNum(submitModel.getService_quantity());
                  nvProductNum.setMax(submitModel.getQuantity());
                  etRefundsReason.setText(model.getRefund_reason());
                  etRefundsMoney.setText(model.getRefund_amount());
                  tvRefundsMoney.setText(model.getRefund_amount());
                  saveUpdateModel.setService_order_id(model.getId());
                  saveUpdateModel.setOrder_id(submitModel.getOrder_id());
                  saveUpdateModel.setSku_id(submitModel.getSku_id());
                  price=Float.valueOf(submitModel.getOrder_price());
                  int quantity=submitModel.getService_quantity();
                  // Same rule as setRefundMoney: a full quantity uses the server amount rather
                  // than the product.
                  if (quantity==submitModel.getQuantity()){
                      tvRefundsMoney.setText("¥"+model.getRefund_money());
                      etRefundsMoney.setText(""+model.getRefund_money());
                  }else {
                      tvRefundsMoney.setText("¥"+price*quantity);
                      etRefundsMoney.setText(""+price*quantity);
                  }
                  refundsMoney=model.getRefund_money();
                  SaleModifyGetGiftModel applyModifyGetGiftModel=new SaleModifyGetGiftModel();
                  applyModifyGetGiftModel.setOrder_id(submitModel.getOrder_id());
                  applyModifyGetGiftModel.setService_order_id(submitModel.getService_order_id());
                  applyModifyGetGiftModel.setSku_id(submitModel.getSku_id());
                  applyModifyGetGiftModel.setQuantity(submitModel.getService_quantity());
                  applyModifyGetGiftModel.setOrder_product_id(orderProductId);
                  mPresenter.getSaleModifyGifts(applyModifyGetGiftModel);
              }
          }
          // Type 1 loads the not-received reasons and type 2 the received ones. Other values leave
          // the picker unchanged.
          switch (model.getType()){
              case 1:
                  reasonPicker.setNotReceiptReason();//未收货
                  break;
              case 2:
                  reasonPicker.setBeenReceiptReason();//已收货
                  break;
          }
          siRefundsReason.setSettingInfoTextView(model.getRefund_reason());
          etRefundsExplain.setText(model.getRefund_content());
          // Pairs the display URLs with the stored comma-separated names, in the same order.
          setSaleImageUrl(model.getOrder_show_service_image(),model.getOrder_service_image());
        }
    }

    @Override
    public void saleOrderUpdateSaveSuccess(SaleSaveModel model) {
        ToastUtils.showToastShort(this,model.getMsg());
        EventBusUtils.post(mPresenter.getServiceOrderId(),"service_order_id");
        finish();
    }

    @Override
    public void getSaleModifyGiftsSuccess(List<SaleModifyGetGiftModel> list) {
        if (list!=null && list.size()>0){
            giftProductAdapter.clear();
            giftProductAdapter.addAll(list);
        }else {
            giftProductAdapter.clear();
        }
    }

    @Override
    public void showLoadingView() {
        if (loading != null) {
            if (!loading.isShowing())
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
    public void showErrorToast(String message) {
        ToastUtils.showToastShort(this,message);
    }

    @Override
    public void saleUploadImgSuccess(SaleUploadImgBean model) {
        model.setFile_path(filePath);
        int itemCount = photoAdapter.getItemCount();
        if (isModifyIcon) {
            //替换选中的图片
            photoAdapter.replace(photoAdapter.getSelectIconPosition(), model);
        } else {
            if (itemCount>=3){
                photoAdapter.delete(itemCount-1);
            }
            photoAdapter.add(itemCount-1, model);
        }
    }

    /**
     * Removes the selected photo. If fewer than three entries remain and the last one is not the
     * placeholder, a placeholder is appended. For example, [p1, p2, p3] with p2 deleted becomes
     * [p1, p3, add]. [p1, add] with p1 deleted becomes [add] with no second placeholder.
     */
    private void deleteUploadImg(){
        photoAdapter.delete(photoAdapter.getItem(photoAdapter.getSelectIconPosition()));
        photoAdapter.notifyDataSetChanged();
        int itemCount=photoAdapter.getItemCount();
        if (itemCount<3){
            String path= photoAdapter.getItem(itemCount-1).getFile_path();
            if (!path.equals("add_black")){
                SaleUploadImgBean model=new SaleUploadImgBean();
                model.setFile_path("add_black");
                model.setFile_name("");
                photoAdapter.add(itemCount,model);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Shows the explanation length over 100, for example "42/100".
        tvExplainLimit.setText(etRefundsExplain.getText().length() + "/100");
    }

    public void getSDPermission() {
        // The callback(this) call routes the outcome to the methods annotated with
        // SD_PERMISSION_REQUEST_CODE below.
        AndPermission.with(this)
                .requestCode(SD_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .callback(this)
                .start();
    }

    public void getCameraPermission() {
        // The outcome comes back to the methods annotated with CAMERA_PERMISSION_REQUEST_CODE.
        AndPermission.with(this)
                .requestCode(CAMERA_PERMISSION_REQUEST_CODE)
                .permission(Manifest.permission.CAMERA)
                .callback(this)
                .start();

    }
    @PermissionYes(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionYes(List<String> grantPermissions) {
        // Opens the album only if read access is actually held. Otherwise it reports the denial.
        if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE)) {
            startAlbum();
        } else {
            ToastUtils.showToastShort(this,"您拒绝了\"手机存储\"权限，无法继续使用！");

        }
    }
    @PermissionNo(SD_PERMISSION_REQUEST_CODE)
    private void getSDPermissionNo(List<String> deniedPermissions) {
        // The settings dialog appears only for permanently denied permissions. A plain denial does
        // nothing. Returning from settings comes back with the "again" code, which
        // onActivityResult handles.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, SD_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"手机存储\"权限，已经没法添加图片了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    @PermissionYes(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionYes(List<String> grantPermissions) {
        if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
            startCamera();
        } else {
            ToastUtils.showToastShort(this,"您拒绝了\"相机\"权限，无法继续使用！");

        }
    }

    @PermissionNo(CAMERA_PERMISSION_REQUEST_CODE)
    private void getCameraPermissionNo(List<String> deniedPermissions) {
        // Same flow as the storage denial, using the camera's "again" code.
        if (AndPermission.hasAlwaysDeniedPermission(this, deniedPermissions)) {
            AndPermission.defaultSettingDialog(this, CAMERA_PERMISSION_AGAIN_REQUEST_CODE)
                    .setTitle("权限申请失败")
                    .setMessage("您拒绝了\"相机\"权限，已经没法添加图片了，请在设置中授权！")
                    .setPositiveButton("去设置")
                    .show();
        }
    }

    //启动相册
    private void startAlbum() {
        // Picks from the shared image collection. The chosen image's URI comes back in the result
        // intent.
        Intent i = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(i, ALBUM_REQCODE);
    }

    //启动相机
    private void startCamera() {
        // The timestamp makes each capture name unique in the cache folder. The path is kept in
        // filePath because the camera returns no data of its own, and the FileProvider URI lets
        // the camera app write there.
        filePath = iconPath + File.separator + "sale_single_photo" + System.currentTimeMillis() + ".jpg";
        Intent i = new Intent(android.provider.MediaStore.ACTION_IMAGE_CAPTURE);
        Uri uri = FileProvider7.getUriForFile(this, new File(filePath));
        i.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        startActivityForResult(i, CAMERA_REQCODE);
    }
    /**
     * Any result other than RESULT_OK ends here without touching the photo list. This includes a
     * cancelled pick or capture, but not a return from the settings screen, which never reports OK.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The two "again" codes pass through whatever the result code, so their permission
        // rechecks can run.
        if (resultCode != RESULT_OK && requestCode != SD_PERMISSION_AGAIN_REQUEST_CODE && requestCode != CAMERA_PERMISSION_AGAIN_REQUEST_CODE)
            return;
        // Captured before the album branch overwrites filePath, so the camera branch still uses
        // the capture target.
        String savePath = filePath;
        Bitmap bitmap = null;
        // Counted before any change, so the append index below places the photo just before the
        // placeholder.
        int itemCount = photoAdapter.getItemCount();
        SaleUploadImgBean savePost=null;
        switch (requestCode) {
            case SD_PERMISSION_AGAIN_REQUEST_CODE:
                // After returning from settings, both storage permissions are required before the
                // album opens.
                if (AndPermission.hasPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) && AndPermission.hasPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    startAlbum();
                } else {
                    ToastUtils.showToastShort(this,"您拒绝了\"手机存储\"权限无法继续使用！");

                }
                break;
            case CAMERA_PERMISSION_AGAIN_REQUEST_CODE:
                if (AndPermission.hasPermission(this, Manifest.permission.CAMERA)) {
                    startCamera();
                } else {
                    ToastUtils.showToastShort(this,"您拒绝了\"相机\"权限，无法继续使用！");
                }
                break;
            case ALBUM_REQCODE:
                // The album image's path is resolved from its URI, scaled with 320 × 320 limits,
                // and written as a copy into the cache folder under a prefixed copy of its
                // original file name. filePath then points at that copy.
                String picturePath = ImageUtils.getImageAbsolutePath(this, data.getData());
                bitmap = ImageUtils.getSmallBitmap(picturePath, 320, 320);
                filePath = iconPath + File.separator + "sale_single_photo" + new File(picturePath).getName();
                ImageUtils.bitmapOutSdCard(bitmap, filePath);
                savePost=new SaleUploadImgBean();
                savePost.setFile_path(filePath);
                savePost.setFile_name("");
                if (isModifyIcon) {
                    //替换选中的图片
                    photoAdapter.replace(photoAdapter.getSelectIconPosition(), savePost);
                } else {
                    // When three entries are listed, the last one is removed before inserting at
                    // the old last index. If that entry is the placeholder, the new photo takes
                    // its place. If all three are photos, the last photo is replaced.
                    if (itemCount>=3){
                        photoAdapter.delete(itemCount-1);
                    }
                    photoAdapter.add(itemCount-1, savePost);
                }
                break;
            case CAMERA_REQCODE:
                //camera
                bitmap = ImageUtils.getSmallBitmap(savePath, 320, 320);
                ImageUtils.bitmapOutSdCard(bitmap, savePath);
                savePost=new SaleUploadImgBean();
                savePost.setFile_path(savePath);
                savePost.setFile_name("");
                if (isModifyIcon) {
                    //替换选中的图片
                    photoAdapter.replace(photoAdapter.getSelectIconPosition(), savePost);
                } else {
                    if (itemCount>=3){
                        photoAdapter.delete(itemCount -1);
                    }
                    photoAdapter.add(itemCount-1, savePost);
                }
                break;
        }
    }

    /**
     * Joins, with commas, the file names of entries that have a name and are marked uploaded, then
     * trims the trailing comma. For example, names "a.jpg" and "b.jpg" give "a.jpg,b.jpg", and no
     * such entries give "". The placeholder and fresh local photos have empty names, so they are
     * skipped.
     */
    private String getImageUrl(){
        String url="";
        StringBuilder imageUrl=new StringBuilder();
        if (photoAdapter!=null){
            List<SaleUploadImgBean>list=photoAdapter.getItems();
            for (SaleUploadImgBean model:list){
                if (!StringUtils.isEmpty(model.getFile_name())){
                    if (model.isUploadSuccess()){
                        imageUrl.append(model.getFile_name());
                        imageUrl.append(",");
                    }
                }
            }
        }
        if (imageUrl.length()>0){
            url=imageUrl.toString();
            url=url.substring(0,url.length()-1);
        }
        return url;
    }

    /**
     * Expects one display URL in the list for each of the first three comma-separated names. Each
     * pair is inserted before the last entry and marked uploaded. If more than three entries
     * result, the last one, the placeholder, is dropped. For example, [add] plus three images
     * becomes [i1, i2, i3].
     */
    private void setSaleImageUrl(List<String>list,String names){
        if (list!=null && list.size()>0){
            String[] urls=names.split(",");
            for (int i=0;i<urls.length;i++){
                if (i<3){
                    SaleUploadImgBean model=new SaleUploadImgBean();
                    model.setFile_path(list.get(i));
                    model.setFile_name(urls[i]);
                    model.setUploadSuccess(true);
                    photoAdapter.add(photoAdapter.getItemCount()-1,model);
                }
            }
            int itemCount=photoAdapter.getItemCount();
            if (itemCount>3){
                photoAdapter.delete(itemCount-1);
            }
        }
    }

    /**
     * Unused TextWatcher callbacks. The counter is updated only in onTextChanged.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
