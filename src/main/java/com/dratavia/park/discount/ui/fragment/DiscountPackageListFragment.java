/*
 * Shows one discount package as a list: the first entry of the package's sku list sits in a header
 * as the main product, and the remaining products go into a DiscountPackageListAdapter whose rows
 * can be selected. The constructor splits the products and pre-selects the first sku of each extra
 * product. onViewCreateFinish then builds the header, the adapter and the spec sheet, so the
 * methods that use the adapter depend on it having run. Tapping a row's spec opens a
 * ProductSpecSelectFragment. The sku it confirms comes back over the event bus into
 * getProductSpecResult, which marks it either among the tapped product's skus or, failing that,
 * among the main product's. getAllPrice and getSelectPackageSku read the resulting selection as
 * totals or as a list.
 */
package com.dratavia.park.discount.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.utils.EventBusUtils;
import com.dratavia.library.utils.StringUtils;
import com.dratavia.library.widgets.fresco.FrescoImageView;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTLazyFragment;
import com.dratavia.park.discount.model.model.DisPackageDetail;
import com.dratavia.park.discount.model.model.DisPackageSku;
import com.dratavia.park.discount.model.model.DisPackageSkuParent;
import com.dratavia.park.discount.ui.adapter.DiscountPackageListAdapter;
import com.dratavia.park.product.ui.activity.ProductCardDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.Subscriber;

public class DiscountPackageListFragment extends PTLazyFragment {
    DiscountPackageListAdapter adapter;

    @BindView(R.id.swipe_target)
    BaseRecyclerView rvProducts;

    /**
     * Holds the extra products only, never the main one; it is filled once in the constructor and
     * passed to the adapter.
     */
    List<DisPackageSkuParent> mProductList = new ArrayList<>();
    FrescoImageView ivImage;
    TextView tvName;
    TextView tvPrice;
    TextView tvSpecName;
    DisPackageSkuParent mainProductInfo;
    DisPackageSku mSelectMainSku;
    /**
     * Used as a position in mProductList: getProductSpecResult looks there first for the sku that
     * comes back from the sheet.
     */
    int mIndex = 0;
    DisPackageDetail mDisPackageDetail;
    ProductSpecSelectFragment mSpecSelectFragment;

    /**
     * Index 0 of the sku list becomes the main product. Each later entry is kept only when its
     * first sku is non-null, and that sku is marked displayed and selected. For three parents
     * where the second has a null first sku, mProductList ends up holding only the third. An empty
     * or null list leaves mainProductInfo null.
     */
    public DiscountPackageListFragment(DisPackageDetail disPackageDetail) {
        mProductList.clear();
        this.mDisPackageDetail = disPackageDetail;
        List<DisPackageSkuParent> sku_list = disPackageDetail.getSku_list();
        if (sku_list != null && sku_list.size() > 0) {
            mainProductInfo = sku_list.get(0);
            List<DisPackageSkuParent> auxProductList = new ArrayList();
            for (int i = 1; i < sku_list.size(); i++) {
                DisPackageSkuParent parent = sku_list.get(i);
                if (parent.getSkus().size() >= 1 && parent.getSkus().get(0) != null) {
                    parent.getSkus().get(0).setDisplay(true);
                    parent.getSkus().get(0).setSelect(true);
                    auxProductList.add(parent);
                }
            }
            mProductList.addAll(auxProductList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discount_package_list;
    }

    @Override
    protected boolean useEventBus() {
        return true;
    }

    @Override
    public void onViewCreateFinish(View rootView, @Nullable Bundle savedInstanceState) {
        // The whole view setup runs only when the main product has a non-null first sku; otherwise
        // the adapter, header and spec sheet stay null.
        if (mainProductInfo.getSkus() != null && mainProductInfo.getSkus().size() > 0 && mainProductInfo.getSkus().get(0) != null) {
            adapter = new DiscountPackageListAdapter(getActivity(), mProductList);
            rvProducts.setAdapter(adapter);
            // The main product starts on its first sku, whose base price and price also seed the
            // adapter's main price below.
            final DisPackageSku mainSku = mainProductInfo.getSkus().get(0);
            mainSku.setDisplay(true);
            mSelectMainSku = mainSku;
            View headerView = LayoutInflater.from(getContext()).inflate(R.layout.discount_package_item_header, null);
            ivImage = (FrescoImageView) headerView.findViewById(R.id.iv_image);
            tvName = (TextView) headerView.findViewById(R.id.tv_name);
            tvPrice = (TextView) headerView.findViewById(R.id.tv_price);
            tvSpecName = (TextView) headerView.findViewById(R.id.tv_spec_name);
            if (!StringUtils.isEmpty(mainSku.getIcon())) {
                ivImage.setImageURL(mainSku.getIcon());
            }

            tvName.setText(mainSku.getTitle());
            tvPrice.setText("¥" + mainSku.getPrice());
            tvSpecName.setText(mainSku.getSpec());
            adapter.addHeaderView(headerView);
            adapter.setMainProductPrice(new float[]{mainProductInfo.getSkus().get(0).getBase_price(), mainProductInfo.getSkus().get(0).getPrice()});
            adapter.setOnItemClickListener(new DiscountPackageListAdapter.onItemClickListener() {
                @Override
                public void onSpecClick(int index, DisPackageSkuParent disPackageSkuParent) {
                    // Remembers which row opened the sheet so the result can be applied to that
                    // product's skus.
                    mIndex = index;
                    mSpecSelectFragment.setSpecData(disPackageSkuParent);
                    if (!mSpecSelectFragment.isShowing()) {
                        mSpecSelectFragment.show(getActivity().getSupportFragmentManager(), "");
                    }
                }

                @Override
                public void onProductClick(String productId) {
                    Intent intent = new Intent(getContext(), ProductCardDetailActivity.class);
                    intent.putExtra("product_id", productId);
                    getActivity().startActivity(intent);
                    EventBusUtils.post("", "close_product_detail");//关闭实体物品详情
                    EventBusUtils.post("", "close_package_activity");//关闭优惠活动
                }
            });
            // The sheet is created after the listener is set, which works because onSpecClick only
            // runs on a later tap, by then the field is filled.
            mSpecSelectFragment = new ProductSpecSelectFragment();

        }

    }

    /**
     * 获取套餐详情列表中的总额
     */
    public float[] getAllPrice() {
        float price = 0;
        float base_price = 0;
        // Sums over getSelectPackageSku, so the chosen main sku counts once, plus whatever the
        // adapter reports as selected. With a main sku at base 100, price 80 and one selected
        // extra at 50 and 40, it returns {150, 120}, base price first as in setMainProductPrice.
        List<DisPackageSku> selectPackage = getSelectPackageSku();
        for (DisPackageSku temp : selectPackage) {
            price += temp.getPrice();
            base_price += temp.getBase_price();
        }
        return new float[]{base_price, price};
    }

    /**
     * 获取选择规格的结果
     */
    @SuppressWarnings("unused")
    @Subscriber(tag = "update_package_product_spec")
    public void getProductSpecResult(DisPackageSku eventSku) {
        // Every package tab gets the event: only the one whose sheet posted it takes it.
        if (mSpecSelectFragment == null || !mSpecSelectFragment.isShowing()) return;
        // allShow stays true only when no sku of the product at mIndex matches the returned id,
        // and that case is treated as a choice for the main product.
        boolean allShow = true;
        for (DisPackageSku sku : mProductList.get(mIndex).getSkus()) {
            if (sku.getSku_id() == eventSku.getSku_id()) {
                sku.setDisplay(true);
                sku.setSelect(true);
                allShow = false;
            } else {
                // Non-matching skus are hidden, but their select flag is left as it is.
                sku.setDisplay(false);
            }

        }
        //如果是核心商品的选择
        if (allShow) {
            // Main product branch: marks the matching sku, makes it the chosen main sku and pushes
            // its prices to the adapter, then refreshes the header from the event's sku.
            for (DisPackageSku sku : mainProductInfo.getSkus()) {
                if (sku.getSku_id() == eventSku.getSku_id()) {
                    sku.setDisplay(true);
                    mSelectMainSku = sku;
                    adapter.setMainProductPrice(new float[]{sku.getBase_price(), sku.getPrice()});
                } else {
                    sku.setDisplay(false);
                }
            }
            if (!StringUtils.isEmpty(eventSku.getIcon())) {
                ivImage.setImageURL(eventSku.getIcon());
            }
            tvName.setText(eventSku.getTitle());
            tvPrice.setText("¥" + eventSku.getPrice());
            // The header uses getSimpleSpec here, while onViewCreateFinish uses getSpec.
            tvSpecName.setText(eventSku.getSimpleSpec());
        } else {
            // Only the extra-product branch redraws the list; the main branch updates the header
            // views directly.
            adapter.notifyDataSetChanged();
        }
    }


    /**
     * 获取所有套餐商品中选中的商品列表
     */
    public List<DisPackageSku> getSelectPackageSku() {
        List<DisPackageSku> list = new ArrayList<>();
        // Only the chosen main sku is included. It and the adapter's selection are added only once
        // onViewCreateFinish has created the adapter.
        if (mSelectMainSku != null) {
            list.add(mSelectMainSku);
        }
        if (adapter != null) {
            list.addAll(adapter.getSelectPackageSku());
        }
        return list;
    }

    /**
     * 获取选中的套餐详情
     */
    public DisPackageDetail getSelectDisPackageDetail() {
        return mDisPackageDetail;
    }

    /**
     * 全选/全不选
     */
    public void changeAllStatus(boolean isSelect) {
        // Needs the adapter, which exists only after onViewCreateFinish has passed its main-sku
        // check; isAllSelect has the same requirement.
        adapter.changeAllStatus(isSelect);
    }

    /**
     * 是否均为选中状态
     */
    public boolean isAllSelect() {
        return adapter.isAllSelect();
    }
}
