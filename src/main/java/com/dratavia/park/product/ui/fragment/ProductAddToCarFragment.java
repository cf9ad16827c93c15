/*
 * A bottom sheet that lets the user pick one value in each spec category of a product, tracks the
 * SKU matching those picks, and on confirm hands the choice on as a ProAddToCar event or opens
 * settlement. Callers set data with setSpecData, setSelectSpecID and setType, which resetView then
 * reads to rebuild one radio group per category and preselect a default SKU. Each group's listener
 * writes its pick into selectParams and looks up the full match with bindProductSpecSku.
 * selectedMap keeps the quantity typed for each SKU across switches, and isCancel, set by onClick,
 * decides which listener callback dismiss fires.
 */
package com.dratavia.park.product.ui.fragment;

import android.content.Intent;
import android.support.annotation.IdRes;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.Logger;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;
import com.dratavia.park.product.model.model.ProAddToCar;
import com.dratavia.park.product.model.model.ProSpecCell;
import com.dratavia.park.product.model.model.ProSpecName;
import com.dratavia.park.product.model.model.ProductDetail;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.ProductSpecSku;
import com.dratavia.park.shopping.model.bean.ActModel;
import com.dratavia.park.shopping.model.bean.SkuListModel;
import com.dratavia.park.shopping.ui.activity.ShopSettleActivity;
import com.dratavia.park.widgets.AutoExpandViewGroup;
import com.dratavia.park.widgets.NumControlView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductAddToCarFragment extends PTBottomSheetFragment {

    @BindView(R.id.iv_image)
    FrescoImageView ivImage;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_price)
    TextView tvPrice;

    @BindView(R.id.btn_confirm)
    Button btnConfirm;

    @BindView(R.id.ll_spec_parent)
    LinearLayout llSpecParent;

    @BindView(R.id.ll_nouse_coupon)
    LinearLayout llNouseCoupon;



    /**
     * Values for type: they pick the confirm button's text in setBtnConfirmText and what onClick
     * does with the chosen SKU.
     */
    public static final int TYPE_ADD_TO_CART = 0;

    public static final int TYPE_BUY_RIGHT_NOW = 1;

    public static final int TYPE_SELECT_SPEC = 2;

    @BindView(R.id.view_num)
    NumControlView viewNum;

    OnFragmentCloseListener mCloseListener;

    /**
     * Stays true unless confirm is pressed while a SKU is selected; dismiss reads it to choose
     * onCancel or onConfirm.
     */
    boolean isCancel = true;

    ProductDetail productDetail;

    ProductSpec productSpec;

    ProductSpecSku selectSpecSku;

    String price = "";

    /**
     * Category keys in the order their groups were added; a key's index here is its slot in
     * selectParams and in the select_sku map built on confirm.
     */
    List<String> specContainerIds = new ArrayList<>();

    /**
     * One chosen spec id per category, null until picked; first sized to the spec_item key count,
     * then replaced by the default SKU's params when one exists.
     */
    String[] selectParams;

    int type = TYPE_ADD_TO_CART;

    /**
     * Set by setSelectSpecID; -1 means none, and it is only consulted when no SKU is selected yet.
     */
    int lastSelectSkuID = -1;

    /**
     * SKU pid to the quantity last shown for it, so switching back to a SKU restores its count
     * instead of resetting it.
     */
    HashMap<Integer, Integer> selectedMap = new HashMap<>();

    @Override public void initView() {
    }

    @Override public void resetView() {
        // Cleared first because the groups are rebuilt from scratch; left in place, repeated calls
        // would stack duplicate groups and shift category indexes.
        llSpecParent.removeAllViews();
        specContainerIds.clear();
        // Price and button text are set before the null checks, so they show even when no detail
        // or spec data is present.
        tvPrice.setText(price);
        setBtnConfirmText();
        if (productDetail == null) {
            return;
        }
        if (!StringUtils.isEmpty(productDetail.getIcon())) {
            ivImage.resize(DensityUtils.dp2px(mContext, 100), DensityUtils.dp2px(mContext, 100))
                   .setImageURL(productDetail.getIcon());
        }

        if (!StringUtils.isEmpty(productDetail.getTitle())) {
            tvName.setText(productDetail.getTitle());
        }

        if (productSpec == null) {
            return;
        }

        ProSpecCell spec = productSpec.getSpec();

        if (spec == null || spec.getSpec_item() == null || spec.getSpec_name() == null) {
            return;
        }
        Set<String> keys = spec.getSpec_item().keySet();

        //base on the no of the spec category
        selectParams = new String[keys.size()];

        ProductSpecSku defaultSelectSku = null;

        // Default SKU order: the current selection, then the SKU whose pid equals lastSelectSkuID
        // (none if no pid matches), then the spec's own default.
        if (selectSpecSku != null) {
            defaultSelectSku = selectSpecSku;
        } else if (lastSelectSkuID >= 0) {
            for (ProductSpecSku sku : productSpec.getSku()) {
                if (lastSelectSkuID == sku.getPid()) {
                    defaultSelectSku = sku;
                    break;
                }
            }
        } else {
            defaultSelectSku = productSpec.getDefaultSelectSpecObj();
        }

        // Applies the default SKU to the header, caps the quantity at its stock and restores any
        // quantity saved for it in selectedMap.
        if (defaultSelectSku != null) {
            ivImage.setImageURL(defaultSelectSku.getIcon());
            tvPrice.setText("" + defaultSelectSku.getPrice());
            selectSpecSku = defaultSelectSku;
            viewNum.setMax(defaultSelectSku.getQuantity());
            showConfirmFor(defaultSelectSku.getQuantity());
            if (selectedMap.containsKey(defaultSelectSku.getPid())) {
                viewNum.setNum(selectedMap.get(defaultSelectSku.getPid()));
            } else {
                viewNum.reset();
            }
            String[] params = defaultSelectSku.getParams().toArray(new String[0]);
            Logger.d("默认选中规格:" + stringArrayToString(params) + "\nsku_id:" + defaultSelectSku.getPid());
            // From here selectParams is the default SKU's own params array, so the group listeners
            // write into it.
            selectParams = params;

            // An is_use_coupon of 1 hides the no-coupon row; any other value shows it.
            if (defaultSelectSku.getIs_use_coupon() == 1) {
                llNouseCoupon.setVisibility(View.GONE);
            } else {
                llNouseCoupon.setVisibility(View.VISIBLE);
            }

        }

        List<List<RadioButton>> all = new ArrayList<>();

        // Builds one group per spec_item key, skipping keys that have no spec_name entry.
        for (String key : keys) {
            if (!spec.getSpec_name().containsKey(key)) continue;
            List<RadioButton> radioButtonList = new ArrayList<>();
            View rootView = LayoutInflater.from(mContext).inflate(R.layout.product_spec_item, null);
            TextView tvSpecName = (TextView) rootView.findViewById(R.id.tv_spec);
            final AutoExpandViewGroup autoExpandViewGroup = (AutoExpandViewGroup) rootView.findViewById(R.id.ll_spec_container);
            tvSpecName.setText(key);

            Map<String, ProSpecName> nameMap = spec.getSpec_name().get(key);
            Set spec_name_key = nameMap.keySet();
            for (Object aSpec_name_key : spec_name_key) {
                String name = (String) aSpec_name_key;
                RadioButton radioButton = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.product_model_tag, null);
                radioButton.setText(name);
                radioButton.setPadding(DensityUtils.dp2px(mContext, 30), 0, DensityUtils.dp2px(mContext, 30), 0);
                // A generated unique id lets the group's checked id be mapped back to this button
                // in the listener.
                radioButton.setId(View.generateViewId());
                ProSpecName specName = nameMap.get(name);
                // The tag carries the category name so the listener can find the right slot
                // through specContainerIds.
                specName.setTypeNmae(key);
                radioButton.setTag(specName);
                if (defaultSelectSku != null) {
                    // The button starts checked when any param of the default SKU equals its spec
                    // id, ignoring case.
                    for (String param : defaultSelectSku.getParams()) {
                        if (param.equalsIgnoreCase(specName.getId())) {
                            radioButton.setChecked(true);
                        }
                    }
                }
                autoExpandViewGroup.addView(radioButton);
                radioButtonList.add(radioButton);
            }
            llSpecParent.addView(rootView);
            specContainerIds.add(key);
            all.add(radioButtonList);
            autoExpandViewGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
                    // Saves the quantity of the SKU being left before the selection changes.
                    if (selectSpecSku != null) {
                        if(selectedMap.containsKey(selectSpecSku.getPid())){
                            selectedMap.remove(selectSpecSku.getPid());
                        }
                        selectedMap.put(selectSpecSku.getPid(), viewNum.getNum());
                    }
                    RadioButton radioButton = (RadioButton) group.findViewById(checkedId);
                    ProSpecName proSpecName = (ProSpecName) radioButton.getTag();
                    int index = specContainerIds.indexOf(proSpecName.getTypeNmae());
                    selectParams[index] = proSpecName.getId();
                    // The lookup runs only when every slot has a value. With two categories where
                    // colour is picked and size is still null, sku stays null and the previous
                    // SKU, image and price remain shown.
                    ProductSpecSku sku = Arrays.asList(selectParams).contains(null) ? null : bindProductSpecSku(selectParams);
                    if (sku != null) {
                        ivImage.resize(DensityUtils.dp2px(mContext, 100), DensityUtils.dp2px(mContext, 100))
                               .setImageURL(sku.getIcon());
                        tvPrice.setText("" + sku.getPrice());
                        if(selectedMap.containsKey(sku.getPid())){
                            viewNum.setNum(selectedMap.get(sku.getPid()));
                        }else{
                            viewNum.reset();
                        }
                        selectSpecSku = sku;
                        viewNum.setMax(sku.getQuantity());

                        showConfirmFor(sku.getQuantity());

                        Logger.d("规格:" + stringArrayToString(selectParams) + "\nsku_id:" + selectSpecSku.getPid());
                    }

                    // Uses selectSpecSku, which is still the previous SKU when the current picks
                    // matched none.
                    if (selectSpecSku != null) {
                        if (selectSpecSku.getIs_use_coupon() == 1) {
                            llNouseCoupon.setVisibility(View.GONE);
                        } else {
                            llNouseCoupon.setVisibility(View.VISIBLE);
                        }
                    }

                }
            });
        }
    }

    //找到第一个包含所选规格的sku时,按其库存是否小于1返回;找不到时返回true
    private boolean isSpecSkuQuantityEmpty(String[] selectedParams) {
        for (ProductSpecSku sku : productSpec.getSku()) {
            if (isParamsContains(sku.getParams().toArray(new String[0]), selectedParams)) {
                return sku.getQuantity() < 1;
            }
        }
        return true;
    }

    /**
     * Works on a clone because isParamsEqual sorts its arguments in place; sorting selectParams
     * itself would break its index match with specContainerIds.
     */
    private ProductSpecSku bindProductSpecSku(String[] selectedParams) {
        String[] copy = selectedParams.clone();
        for (ProductSpecSku sku : productSpec.getSku()) {
            String[] params = sku.getParams().toArray(new String[0]);
            if (isParamsEqual(copy, params)) {
                return sku;
            }
        }
        return null;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Sorts both arrays in place, joins them with ";" and compares ignoring case. For example,
     * {"b","a"} becomes "a;b" and {"A","b"} becomes "A;b", so they match. A null array or a length
     * mismatch gives false.
     */
    private boolean isParamsEqual(String[] selectedParams, String[] params) {
        if (selectedParams == null || params == null) {
            return false;
        }
        if (selectedParams.length != params.length) {
            return false;
        }

        Arrays.sort(selectedParams);
        Arrays.sort(params);
        String str1 = stringArrayToString(selectedParams);
        String str2 = stringArrayToString(params);
        return str1.equalsIgnoreCase(str2);
    }

    /**
     * True when the sorted, joined params2 appears as a substring of the sorted, joined params1.
     * For example, "1;2;3" contains "2;3", but "1;3" does not contain "1;2".
     */
    private boolean isParamsContains(String[] params1, String[] params2) {
        if (params1 == null || params2 == null) {
            return false;
        }
        if (params1.length < params2.length) {
            return false;
        }
        Arrays.sort(params1);
        Arrays.sort(params2);
        String str1 = stringArrayToString(params1);
        String str2 = stringArrayToString(params2);
        return str1.contains(str2) || str1.equalsIgnoreCase(str2);
    }

    /**
     * Joins with ";" between items and no trailing separator; {"a","b"} gives "a;b", and an empty
     * array gives "".
     */
    private String stringArrayToString(String[] str) {
        StringBuffer buffer = new StringBuffer();
        for (int i = 0; i < str.length; i++) {
            buffer.append(str[i]);
            if (i != str.length - 1) {
                buffer.append(";");
            }
        }
        return buffer.toString();
    }

    @Override public int getLayoutResId() {
        return R.layout.dialog_add_product_to_car;
    }

    /**
     * The close icon dismisses as a cancel. Confirm builds the result from the selected SKU and
     * always dismisses afterwards, which triggers the listener.
     */
    @OnClick({ R.id.iv_close, R.id.btn_confirm }) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                isCancel = true;
                dismiss();
                break;
            }
            case R.id.btn_confirm: {
                // With no SKU selected, a toast is shown and the sheet is dismissed with isCancel
                // unchanged, so listeners see a cancel.
                if (selectSpecSku != null) {
                    isCancel = false;
                    int num = viewNum.getNum();
                    ProAddToCar car = new ProAddToCar();
                    car.setSku_id(selectSpecSku.getPid());
                    car.setQuantity(num);
                    car.setSpec_name(stringArrayToString(selectParams));
                    car.setMax_num(selectSpecSku.getQuantity());
                    // Records the confirmed quantity so reopening on this SKU restores it.
                    if(selectedMap.containsKey(selectSpecSku.getPid())){
                        selectedMap.remove(selectSpecSku.getPid());
                    }
                    selectedMap.put(selectSpecSku.getPid(), viewNum.getNum());

                    Map<String, String> select_sku = new HashMap<>();

                    // Pairs each category key with the id in the same slot of selectParams.
                    for (int i = 0; i < specContainerIds.size(); i++) {
                        select_sku.put(specContainerIds.get(i), selectParams[i]);
                    }
                    car.setSelect_sku(select_sku);

                    car.setBase_price(selectSpecSku.getBase_price());
                    car.setPrice(selectSpecSku.getPrice());
                    car.setPoint_data(selectSpecSku.getPoint_data());

                    // The coupon flag is posted for every type before the type-specific action.
                    EventBusUtils.post(selectSpecSku.getIs_use_coupon(),"select_product_spec_coupons");

                    // Select-spec and add-to-cart only post the result under different tags.
                    // Buy-now instead wraps the SKU and quantity in a single activity entry whose
                    // id and type are 0, then starts ShopSettleActivity with settle type 1.
                    if (type == TYPE_SELECT_SPEC) {
                        EventBusUtils.post(car, "select_product_spec=");
                    } else if (type == TYPE_ADD_TO_CART) {
                        EventBusUtils.post(car, "add_product_to_car");
                    }else if (type == TYPE_BUY_RIGHT_NOW){
                        List<ActModel> actModelList = new ArrayList<>();
                        ActModel actModel = new ActModel();
                        actModel.setAct_id(0);
                        actModel.setAct_type(0);
                        List<SkuListModel> skuListModelList = new ArrayList<>();
                        SkuListModel skuListModel = new SkuListModel();
                        skuListModel.setSku_id(selectSpecSku.getPid());
                        skuListModel.setQuantity(num);
                        skuListModelList.add(skuListModel);
                        actModel.setSku_list(skuListModelList);
                        actModelList.add(actModel);
                        Intent intent = new Intent(mContext, ShopSettleActivity.class);
                        intent.putExtra("shop_settle_act_list",(Serializable)actModelList);
                        intent.putExtra("shop_settle_type",1);
                        mContext.startActivity(intent);
                    }

                } else {
                    ToastUtils.showToastShort(mContext, "找不到指定的规格");
                }
                dismiss();
                break;
            }
        }
    }

    /**
     * Builds a quantity-1 result from the spec's default SKU without touching any view; returns
     * null when there is no default. productSpec must already be set.
     */
    public ProAddToCar getDefaultProductSpec(){
        ProductSpecSku sku = productSpec.getDefaultSelectSpecObj();
        if (sku != null) {
            String[] params = sku.getParams().toArray(new String[0]);
            ProAddToCar car = new ProAddToCar();
            car.setSku_id(sku.getPid());
            car.setQuantity(1);
            car.setSpec_name(stringArrayToString(params));
            car.setSelect_sku(productSpec.getSpec().getDefaultSelectSku(sku));
            car.setMax_num(sku.getQuantity());
            return car;
        }
        return null;
    }

    /**
     * The listener runs after the base dismiss, and isCancel chooses which callback fires.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        if (mCloseListener != null) {
            if (isCancel) {
                mCloseListener.onCancel();
            } else {
                mCloseListener.onConfirm();
            }
        }
    }

    public void setCloseListener(OnFragmentCloseListener closeListener) {
        this.mCloseListener = closeListener;
    }

    public interface OnFragmentCloseListener {
        void onCancel();

        void onConfirm();
    }

    /**
     * Stores the data only; resetView reads it when the views are rebuilt.
     */
    public void setSpecData(ProductDetail detail, ProductSpec spec, String price) {
        this.productDetail = detail;
        this.productSpec = spec;
        this.price = price;
    }

    public void setSelectSpecID(int selectSpecID) {
        this.lastSelectSkuID = selectSpecID;
    }

    /**
     * A SKU with no stock disables confirm and shows sold out. One in stock switches it back on.
     */
    private void showConfirmFor(int quantity){
        if(quantity <= 0){
            btnConfirm.setClickable(false);
            btnConfirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_959595));
            btnConfirm.setText(getString(R.string.sold_out));
        }else{
            btnConfirm.setClickable(true);
            btnConfirm.setBackgroundColor(ContextCompat.getColor(mContext,R.color.color_8b49f6));
            setBtnConfirmText();
        }
    }

    /**
     * TYPE_SELECT_SPEC falls to the default branch and shows the add-to-cart text.
     */
    private void setBtnConfirmText(){
        switch (type){
            case TYPE_ADD_TO_CART:
                btnConfirm.setText(getResources().getString(R.string.product_add_to_car));
                break;
            case TYPE_BUY_RIGHT_NOW:
                btnConfirm.setText(getResources().getString(R.string.right_now_buy));
                break;
            default:
                btnConfirm.setText(getResources().getString(R.string.product_add_to_car));
                break;
        }
    }
}
