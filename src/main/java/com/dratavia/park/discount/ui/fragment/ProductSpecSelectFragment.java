/*
 * A bottom sheet where the user picks one spec combination for a single package product and gets
 * back the matching sku. setSpecData stores the product. resetView rebuilds one row of radio
 * buttons per spec group from the product's spec_item and spec_name maps, pre-checking the options
 * of its currently selected sku. Each check change rewrites one slot of selectParams, looks up the
 * sku for the full combination, and refreshes the price, image and selectSpecSku. Confirm posts
 * that sku under the update_package_product_spec tag, and dismiss then tells the optional close
 * listener whether the sheet was confirmed or cancelled.
 */
package com.dratavia.park.discount.ui.fragment;

import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.dratavia.library.utils.DensityUtils;
import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.utils.ToastUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;
import com.dratavia.park.discount.model.model.DisPackageSku;
import com.dratavia.park.discount.model.model.DisPackageSkuParent;
import com.dratavia.park.widgets.AutoExpandViewGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ProductSpecSelectFragment extends PTBottomSheetFragment {
    //数据
    DisPackageSkuParent mDisPackageSkuParent;
    /**
     * Starts as true; each button sets it before dismiss so the listener hears confirm or cancel.
     */
    boolean isCancel = true;
    DisPackageSku selectSpecSku;
    /**
     * Holds one chosen option per spec group: filled from the selected sku's params, then
     * overwritten as radio buttons change.
     */
    String[] selectParams;
    OnFragmentCloseListener mCloseListener;

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_product_spec_select;
    }

    @Override
    public void initView() {

    }

    @Override
    public void resetView() {
        // Old rows are removed first so repeated calls don't stack groups; the early returns below
        // then leave the rows empty.
        llSpecParent.removeAllViews();
        // Holds the keys of the groups actually added, in order; the check listener uses a key's
        // position here as its slot in selectParams.
        final List<String> specContainerIds = new ArrayList<>();
        if (mDisPackageSkuParent == null) {
            return;
        }
        List<DisPackageSku> skus = mDisPackageSkuParent.getSkus();
        if (skus == null || skus.size() < 1) {
            return;
        }

        // Without a selected sku, no rows are built and selectSpecSku keeps its previous value.
        final DisPackageSku selectPackageSku = mDisPackageSkuParent.getSelectPackageSku();
        if (selectPackageSku == null) {
            return;
        }

        if (!StringUtils.isEmpty(selectPackageSku.getIcon())) {
            ivImage.setImageURL(selectPackageSku.getIcon());
        }
        if (!StringUtils.isEmpty(selectPackageSku.getTitle())) {
            tvName.setText(selectPackageSku.getTitle());
        }

        tvPrice.setText(String.valueOf(selectPackageSku.getPrice()));

        selectSpecSku = selectPackageSku;

        HashMap<String, String> specItemMap = mDisPackageSkuParent.getSpec_item();
        HashMap<String, HashMap<String, String>> specNameMap = mDisPackageSkuParent.getSpec_name();
        if (specItemMap == null || specNameMap == null) {
            return;
        }
        int index = 0;
        Set<String> keys = specItemMap.keySet();
        Set<String> nameKeys = specNameMap.keySet();

        // Sized by all spec_item keys, while rows are built only for keys also present in
        // spec_name.
        selectParams = new String[keys.size()];
        for (String key : keys) {
            index++;
            String name = specItemMap.get(key);
            if (nameKeys.contains(key)) {
                View view = LayoutInflater.from(mContext).inflate(R.layout.product_spec_item, null);
                TextView tvSpec = (TextView) view.findViewById(R.id.tv_spec);
                AutoExpandViewGroup llSpecContainer = (AutoExpandViewGroup) view.findViewById(R.id.ll_spec_container);
                tvSpec.setText(name);
                HashMap<String, String> specKeys = specNameMap.get(key);
                Set<String> allSpec = specKeys.keySet();
                for (final String specKey : allSpec) {
                    RadioButton tab = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.product_model_tag, null);
                    tab.setText(specKeys.get(specKey));
                    tab.setPadding(DensityUtils.dp2px(mContext, 30), 0, DensityUtils.dp2px(mContext, 30), 0);
                    // Generated ids let the radio group tell its buttons apart and report the
                    // checked id to the listener.
                    tab.setId(View.generateViewId());
                    // An option is pre-checked when it equals one of the selected sku's params,
                    // ignoring case. For params [red, L] and a colour group with options red and
                    // blue, red is checked and stored in that group's slot.
                    for (String param : selectPackageSku.getParams()) {
                        if (specKey.equalsIgnoreCase(param)) {
                            tab.setChecked(true);
                            selectParams[index - 1] = param;
                        }
                    }
                    // The tag carries the group key and the option key as key:option, and the
                    // listener splits it back on the colon.
                    tab.setTag(key + ":" + specKey);
                    llSpecContainer.addView(tab);
                }
                llSpecParent.addView(view);
                specContainerIds.add(key);
                llSpecContainer.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
                        RadioButton button = (RadioButton) radioGroup.findViewById(id);
                        String data = (String) button.getTag();
                        String currentSelectSpec = data.split(":")[0];
                        // The group's position among the added groups picks the slot to overwrite.
                        int specIndex = specContainerIds.indexOf(currentSelectSpec);
                        selectParams[specIndex] = data.split(":")[1];
                        // A copy is passed so the lookup cannot reorder selectParams, whose slots
                        // are tied to the rows.
                        DisPackageSku targetSpecSku = mDisPackageSkuParent.getDisPackageSkuBySpecName(selectParams.clone());
                        // When no sku exists for the new combination, the price, image and
                        // selectSpecSku keep the last match, so confirm still reports that sku.
                        if (targetSpecSku != null) {
                            tvPrice.setText("" + targetSpecSku.getPrice());
                            ivImage.resize(DensityUtils.dp2px(mContext, 100), DensityUtils.dp2px(mContext, 100)).setImageURL(targetSpecSku.getIcon());
                            selectSpecSku = targetSpecSku;
                        }
                    }
                });
            }
        }
    }

    @BindView(R.id.ll_spec_parent)
    LinearLayout llSpecParent;
    @BindView(R.id.iv_image)
    FrescoImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;

    /**
     * Compares without regard to order. Both arrays are sorted in place, which reorders the
     * caller's arrays, then joined with semicolons and compared ignoring case, so [Red, L] and [l,
     * red] both become L;Red and l;red and match. Null arrays or differing lengths give false.
     */
    private boolean isParamsEqual(String[] paramsA, String[] paramsB) {
        if (paramsA == null || paramsB == null) {
            return false;
        }
        if (paramsA.length != paramsB.length) {
            return false;
        }
        Arrays.sort(paramsA);
        Arrays.sort(paramsB);

        String strA = stringArrayToString(paramsA);
        String strB = stringArrayToString(paramsB);
        return strA.equalsIgnoreCase(strB);
    }

    private String stringArrayToString(String[] array) {
        // Puts a semicolon only between elements, so [a, b] gives a;b with no trailing separator.
        StringBuffer str = new StringBuffer();
        for (int i = 0; i < array.length; i++) {
            str.append(array[i]);

            if (i != array.length - 1) {
                str.append(";");
            }
        }
        return str.toString();
    }

    public interface OnFragmentCloseListener {
        void onCancel();

        void onConfirm();
    }

    public void setCloseListener(OnFragmentCloseListener closeListener) {
        mCloseListener = closeListener;
    }

    @OnClick({R.id.btn_confirm, R.id.iv_close})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_confirm:
                // The listener is told "confirm" even when no sku is chosen and only the toast is
                // shown.
                isCancel = false;
                if (selectSpecSku != null) {
                    EventBusUtils.post(selectSpecSku, "update_package_product_spec");
                } else {
                    ToastUtils.showToastShort(getContext(), "请选择规格");
                }
                break;
            case R.id.iv_close:
                isCancel = true;
                break;
        }
        // Both buttons close the sheet.
        dismiss();
    }

    @Override
    public void dismiss() {
        // The listener is told after the sheet is dismissed. isCancel keeps its last value, so a
        // dismiss not triggered by these buttons reports whatever the last button set, or cancel
        // if no button was pressed.
        super.dismiss();
        if (mCloseListener != null) {
            if (isCancel) {
                mCloseListener.onCancel();
            } else {
                mCloseListener.onConfirm();
            }
        }
    }

    public void setSpecData(DisPackageSkuParent disPackageSkuParent) {
        mDisPackageSkuParent = disPackageSkuParent;
    }
}
