/*
 * Shows a bottom sheet for changing a cart item's specification and quantity, then writes the
 * choice back into that cart item. setSpecData supplies the item and the product's spec data, and
 * resetView builds one radio group per spec type from them. It seeds selectParams, which holds one
 * selected option id per type, from the item's current SKU and its select_sku map. Each pick
 * overwrites one slot of selectParams, finds the SKU whose params match the whole array, and shows
 * that SKU's price, image and stock limit. Confirm copies the chosen SKU, spec string and
 * type-to-id map into the item and posts EventBus updates, and dismiss then reports confirm or
 * cancel to the listener.
 */
package com.dratavia.park.main.ui.fragment;

import android.graphics.Paint;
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
import com.dratavia.park.main.model.model.CartShopDetailBean;
import com.dratavia.park.product.model.model.ProSpecCell;
import com.dratavia.park.product.model.model.ProSpecName;
import com.dratavia.park.product.model.model.ProductSpec;
import com.dratavia.park.product.model.model.ProductSpecSku;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.AutoExpandViewGroup;
import com.dratavia.park.widgets.NumControlView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ProductSpecFragment extends PTBottomSheetFragment {
    @BindView(R.id.iv_image)
    FrescoImageView ivImage;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.view_num)
    NumControlView viewNum;
    @BindView(R.id.ll_spec_parent)
    LinearLayout llSpecParent;

    /**
     * Starts true and is set false only by the confirm button, so dismiss reports a cancel unless
     * confirm ran first.
     */
    boolean isCancel = true;
    CartShopDetailBean mCartShopDetailBean;
    ProductSpec productSpec;
    /**
     * The last non-null SKU passed to resetSpec, which confirm reads; while no SKU has been
     * resolved it stays null and confirm shows a toast instead.
     */
    ProductSpecSku selectSpecSku;
    /**
     * Spec types in the order their groups were added, so a type's position here is the slot it
     * owns in selectParams.
     */
    List<String> specContainerIds = new ArrayList<>();
    OnFragmentCloseListener mCloseListener;
    /**
     * One selected option id per spec type, in the same order as specContainerIds; resetView
     * replaces it wholesale and each pick updates one slot.
     */
    String[] selectParams;

    /**
     * 关闭弹窗监听
     */
    public interface OnFragmentCloseListener {
        /**
         * Called from dismiss after the confirm button has set isCancel to false.
         */
        void onConfirm();

        /**
         * Called from dismiss for any other dismissal, including the close icon.
         */
        void onCancel();
    }

    public void setCloseListener(OnFragmentCloseListener closeListener) {
        mCloseListener = closeListener;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.dialog_add_product_to_car;
    }

    @Override
    public void initView() {
    }

    @Override
    public void resetView() {
        // Nothing is shown until setSpecData has supplied a cart item.
        if (mCartShopDetailBean == null) return;
        //初始化顶部基本信息
        if (!StringUtils.isEmpty(mCartShopDetailBean.getIcon())) {
            ivImage.setImageURL(mCartShopDetailBean.getIcon());
        }
        if (!StringUtils.isEmpty(mCartShopDetailBean.getProduct_title())) {
            tvName.setText(mCartShopDetailBean.getProduct_title());
        }
        // Quantity resets on each rebuild, and again on each option change, because the allowed
        // maximum depends on the SKU.
        viewNum.reset();
        if (productSpec == null) return;

        ProSpecCell proSpecCell = productSpec.getSpec();
        // Without spec items or spec names there is nothing to render, so the header stays filled
        // but no groups are built.
        if (proSpecCell == null || proSpecCell.getSpec_item() == null || proSpecCell.getSpec_name() == null) return;

        Set<String> keySet = proSpecCell.getSpec_item().keySet();

        Map<String, String> mSelectSku = mCartShopDetailBean.getSelect_sku();

        //创建长度相等的存放选中单号的参数
        selectParams = new String[mSelectSku.size()];

        //先获取已选中sku
        ProductSpecSku specObj = productSpec.getSelectSpecObjBySkuid(mCartShopDetailBean.getSku_id());
        //重置信息
        resetSpec(specObj);
        //绑定已选中的sku
        selectParams = specObj.getParams().toArray(new String[0]);

        // Overrides the current SKU's params with the item's select_sku values: a key that matches
        // a spec type case-insensitively writes into the slot at that type's position in keySet
        // iteration. For example, with types iterated as "color","size" and select_sku
        // {"Size":"s2"}, slot 1 becomes "s2".
        for (String key : mSelectSku.keySet()) {
            //绑定所有
            int num = 0;
            for (String specType : keySet) {
                if (specType.equalsIgnoreCase(key)) {
                    selectParams[num] = mSelectSku.get(key);
                }
                // num counts every type, matched or not, so it stays equal to the type's position
                // in keySet.
                num++;
            }
        }

        //初始化规格内容
        llSpecParent.removeAllViews();
        // Cleared along with the views so indices restart at zero on each rebuild.
        specContainerIds.clear();
        for (String specType : keySet) {
            // Types missing from spec_name get no group and no entry in specContainerIds, so
            // indices from specContainerIds match keySet positions only while every type has a
            // spec_name entry.
            if (proSpecCell.getSpec_name().containsKey(specType)) {
                //规格类型单独视图，
                View view = LayoutInflater.from(mContext).inflate(R.layout.product_spec_item, null);
                TextView tv_spec = (TextView) view.findViewById(R.id.tv_spec);
                AutoExpandViewGroup viewGroup = (AutoExpandViewGroup) view.findViewById(R.id.ll_spec_container);
                tv_spec.setText(specType);
                //获取此类型所有规格标签
                Map<String, ProSpecName> items = proSpecCell.getSpec_name().get(specType);
                for (final String name_i : items.keySet()) {
                    RadioButton view_tag = (RadioButton) LayoutInflater.from(mContext).inflate(R.layout.product_model_tag, null);
                    view_tag.setText(name_i);
                    view_tag.setPadding(DensityUtils.dp2px(mContext, 30), 0, DensityUtils.dp2px(mContext, 30), 0);
                    // A fresh generated id lets the group's checked-change callback find this
                    // button with findViewById.
                    view_tag.setId(View.generateViewId());
                    ProSpecName proSpecName = items.get(name_i);
                    // Tags each option with its type so the change listener can find its slot
                    // through specContainerIds.
                    proSpecName.setTypeNmae(specType);
                    view_tag.setTag(proSpecName);

                    //绑定已选中项
                    for (String param : specObj.getParams()) {
                        // Checks the option when its id appears in the current SKU's params,
                        // compared case-insensitively.
                        if (param.equalsIgnoreCase(proSpecName.getId())) {
                            view_tag.setChecked(true);
                        }
                    }

                    // Only the first SKU whose params contain this single id decides. If that
                    // SKU's quantity is below 1, or no SKU contains the id, the option is
                    // unchecked, disabled and struck through even when it was the current
                    // selection.
                    if (isSpecSkuQuantityEmpty(new String[]{proSpecName.getId()})) {
                        view_tag.setChecked(false);
                        view_tag.setClickable(false);
                        view_tag.getPaint().setFlags(view_tag.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                    }

                    viewGroup.addView(view_tag);
                }

                llSpecParent.addView(view);
                specContainerIds.add(specType);

                // Each pick resets the quantity, writes the option's id into its type's slot and
                // looks up a SKU that matches the full selection; when nothing matches, resetSpec
                // receives null and the previous price and selectSpecSku remain.
                viewGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
                        viewNum.reset();
                        RadioButton tagView = (RadioButton) radioGroup.findViewById(i);
                        ProSpecName tag = (ProSpecName) tagView.getTag();
                        int index = specContainerIds.indexOf(tag.getTypeNmae());
                        selectParams[index] = tag.getId();
                        ProductSpecSku productSpecSku = bindProductSpecSku(selectParams);
                        resetSpec(productSpecSku);
                    }
                });

            }
        }
        //通过sku参数获取Spec信息
        ProductSpecSku productSpecSku = bindProductSpecSku(selectParams);
        // Resolves the SKU from the seeded selection, so the price and stock limit reflect
        // select_sku rather than only the stored sku_id.
        resetSpec(productSpecSku);
    }

    /**
     * 初始化选中的规格信息
     */
    private void resetSpec(ProductSpecSku productSpecSku) {
        // A null SKU, meaning no match, leaves every shown value and selectSpecSku unchanged.
        if (productSpecSku != null) {
            String priceTxt = "￥ " + DecimalUtil.priceFormat(productSpecSku.getPrice());
            tvPrice.setText(priceTxt);
            // The image is requested at 100dp square, converted to pixels for this device.
            ivImage.resize(DensityUtils.dp2px(mContext, 100), DensityUtils.dp2px(mContext, 100)).setImageURL(productSpecSku.getIcon());
            selectSpecSku = productSpecSku;
            // Caps the quantity control at this SKU's stock.
            viewNum.setMax(selectSpecSku.getQuantity());
        }
    }


    /**
     * 获取选中的具体规格对象
     */
    private ProductSpecSku bindProductSpecSku(String[] params) {
        // Cloned because isParamsEqual sorts in place; without the copy selectParams would be
        // reordered and its slots would no longer line up with specContainerIds.
        params = params.clone();
        ProductSpecSku proSpecsku_result = null;
        // Returns the first SKU whose params equal the selection regardless of order, or null when
        // none does.
        for (ProductSpecSku productSpecSku : productSpec.getSku()) {
            if (isParamsEqual(params, productSpecSku.getParams().toArray(new String[0]))) {
                proSpecsku_result = productSpecSku;
                break;
            }
        }
        return proSpecsku_result;
    }


    /**
     * 比较两个字符串数组是否完全相等，忽略大小写
     */
    private boolean isParamsEqual(String[] arrBase, String[] arrCompare) {
        if (arrBase == null || arrCompare == null) return false;

        // Arrays of different lengths never match, so a selection with a missing slot count never
        // resolves.
        if (arrBase.length != arrCompare.length) return false;

        // Sorting makes the comparison independent of order and mutates both arguments. For
        // example, {"3","12"} and {"12","3"} both sort to {"12","3"} and join to "12;3".
        Arrays.sort(arrBase);
        Arrays.sort(arrCompare);

        return stringArrayToString(arrBase).equalsIgnoreCase(stringArrayToString(arrCompare));
    }

    private String stringArrayToString(String[] params) {
        StringBuffer buffer = new StringBuffer();

        // Joins with ";" and adds no trailing separator, so {"a","b"} gives "a;b" and an empty
        // array gives "".
        for (int i = 0; i < params.length; i++) {
            buffer.append(params[i]);
            if (i != params.length - 1) {
                //";"分割符
                buffer.append(";");
            }
        }
        return buffer.toString();
    }

    @OnClick({R.id.btn_confirm, R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                isCancel = true;
                dismiss();
                break;
            case R.id.btn_confirm:
                isCancel = false;
                int quantity = viewNum.getNum();
                //确认操作
                if (selectSpecSku != null) {
                    // Quantity is saved whether or not the SKU changed.
                    mCartShopDetailBean.setQuantity(quantity);
                    // The discount clear, new spec string, select_sku map and cleared children
                    // apply only when the chosen SKU differs from the stored one.
                    if (mCartShopDetailBean.getSku_id() != selectSpecSku.getPid()) {
                        //清除单品优惠
                        EventBusUtils.post(mCartShopDetailBean, "clear_product_global_single_discount");
                        //sku选项已更改
                        mCartShopDetailBean.setSku_id(selectSpecSku.getPid());
                        // Stored in slot order, so slots {"r1","s2"} become "r1;s2".
                        mCartShopDetailBean.setSpec(stringArrayToString(selectParams));
                        mCartShopDetailBean.setSelect_sku(combineSelectSpec());
                        //清空组合信息
                        mCartShopDetailBean.setChildren_sku_list(null);
                    }
                    // Posted in both cases, so subscribers also hear of a change in quantity
                    // alone.
                    EventBusUtils.post(mCartShopDetailBean, "update_product_spec");
                } else {
                    ToastUtils.showToastShort(getContext(), "请选择规格");
                }
                // Runs in both branches, so when no SKU has been resolved the toast shows and the
                // listener still receives onConfirm.
                dismiss();
                break;
        }
    }

    @Override
    public void dismiss() {
        // The listener is called after the sheet is dismissed, and isCancel chooses which callback
        // it gets.
        super.dismiss();
        if (mCloseListener != null) {
            if (isCancel) {
                mCloseListener.onCancel();
            } else {
                mCloseListener.onConfirm();
            }
        }
    }

    /**
     * Must be called before resetView runs; the same objects are read again by resetView and on
     * confirm.
     */
    public void setSpecData(CartShopDetailBean data, ProductSpec spec) {
        mCartShopDetailBean = data;
        productSpec = spec;
    }

    /**
     * 将选择的规格名称/选项，保存到HashMap格式中
     */
    public HashMap<String, String> combineSelectSpec() {
        HashMap<String, String> proSpecMap = new HashMap<>();
        // Returns an empty map when no groups were built or no selection exists.
        if (specContainerIds == null || specContainerIds.size() <= 0) {
            return proSpecMap;
        }
        if (selectParams == null || selectParams.length <= 0) {
            return proSpecMap;
        }
        // Pairs type i with slot i, using only indices below both lengths; types {"color","size"}
        // with slots {"r1","s2"} give {color=r1, size=s2}.
        for (int i = 0; i < specContainerIds.size(); i++) {
            for (int j = 0; j < selectParams.length; j++) {
                if (i == j)
                    proSpecMap.put(specContainerIds.get(i), selectParams[j]);
            }
        }
        return proSpecMap;
    }


    /**
     * 判断首个包含所给规格的sku库存是否为0，无匹配sku时视为无库存
     */
    private boolean isSpecSkuQuantityEmpty(String[] temp) {
        // Stops at the first SKU that contains all ids in temp, so later SKUs that have stock are
        // not consulted.
        for (ProductSpecSku productSpecSku : productSpec.getSku()) {
            if (isParamsContains(productSpecSku.getParams().toArray(new String[0]), temp)) {
                return productSpecSku.getQuantity() < 1;
            }
        }
        // No SKU contains the ids, and that counts as out of stock.
        return true;
    }


    /**
     * 判断两个数组之间是否存在包含关系
     */
    private boolean isParamsContains(String[] arrBase, String[] arrCompare) {
        if (arrBase == null || arrCompare == null) return false;

        // A shorter base array cannot contain the compared ids.
        if (arrBase.length < arrCompare.length) return false;

        // Sorts in place; both callers' arrays are built fresh, so no stored selection is
        // reordered.
        Arrays.sort(arrBase);
        Arrays.sort(arrCompare);

        boolean isContains = false;
        String baseParamStr = stringArrayToString(arrBase);
        String compatrParamStr = stringArrayToString(arrCompare);

        // Element test on the sorted arrays. For example, {"L","red"} contains "red".
        // The element test is case-sensitive, and only the equality fallback ignores case.
        if (Arrays.asList(arrBase).containsAll(Arrays.asList(arrCompare)) || baseParamStr.equalsIgnoreCase(compatrParamStr)) {
            isContains = true;
        }
        return isContains;
    }

}
