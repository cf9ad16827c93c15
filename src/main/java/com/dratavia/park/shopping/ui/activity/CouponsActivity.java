/*
 * Shows the coupons passed in by the caller with a "no coupon" entry first, tracks which coupon
 * the user taps, and returns its id with result code 82. `initView` builds the list, preselects
 * the coupon the caller had chosen, and fills the adapter. Both back navigation paths return the
 * current selection instead of cancelling.
 */
package com.dratavia.park.shopping.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import butterknife.BindView;

import com.dratavia.library.utils.ListUtils;
import com.dratavia.library.widgets.recyclerView.BaseRecyclerView;
import com.dratavia.park.R;
import com.dratavia.park.base.PTNavActivity;
import com.dratavia.park.shopping.model.bean.CouponModel;
import com.dratavia.park.shopping.ui.adapter.CouponsAdapter;

import java.util.ArrayList;
import java.util.List;

public class CouponsActivity extends PTNavActivity {


    @BindView(R.id.rv_coupons)
    BaseRecyclerView rvCoupons;
    private CouponsAdapter couponsAdapter;
    /**
     * Id 0 means the "no coupon" entry; it stays 0 until a tap or the incoming `use_coupon_id`
     * changes it.
     */
    private int selectCouponId;


    @Override
    protected void onViewCreated(@Nullable Bundle savedInstanceState) {
        super.onViewCreated(savedInstanceState);
        initView();
    }

    private void initView() {
        // The adapter starts with no data and is filled by `replaceAll` at the end.
        couponsAdapter = new CouponsAdapter(this, null, new CouponsAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(CouponModel childData) {
                if (childData != null) {
                    selectCouponId = childData.getId();
                }
            }
        });
        rvCoupons.setAdapter(couponsAdapter);

        // Starts as an empty list so the "no coupon" entry can still be added when the extra is
        // absent.
        List<CouponModel> couponLists = new ArrayList<>();
        if (getIntent().hasExtra("settle_coupons_list")) {
            couponLists = (ArrayList<CouponModel>) getIntent().getSerializableExtra("settle_coupons_list");
        }
        // With no coupons, the incoming `use_coupon_id` is not read, so leaving without a tap
        // returns 0.
        if (ListUtils.isEmpty(couponLists)) {
            CouponModel couponModel = new CouponModel();
            couponModel.setId(0);
            couponLists.add(0, couponModel);
        } else {
            //将不使用优惠券添加到首个
            CouponModel couponModel = new CouponModel();
            couponModel.setId(0);
            couponLists.add(0, couponModel);

            selectCouponId = getIntent().getIntExtra("use_coupon_id", 0);
            if (selectCouponId != 0) {
                // Positions include the prepended entry. Example: incoming ids [7, 9] with
                // selected id 9 become [0, 7, 9], so position 2 is selected.
                for (int i = 0; i < couponLists.size(); i++) {
                    if (selectCouponId == couponLists.get(i).getId()) {
                        couponsAdapter.setSelectPosition(i);
                        break;
                    }
                }
            }
        }
        couponsAdapter.replaceAll(couponLists);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_coupons;
    }

    /**
     * Pressing back confirms rather than cancels, sending whatever id is currently selected.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra("use_coupon_id", selectCouponId);
        setResult(82, intent);
        finish();
    }

    /**
     * Same result as `onBackPressed`, so both exits report the selection the same way.
     */
    @Override
    public void onLeftAction() {
        Intent intent = new Intent();
        intent.putExtra("use_coupon_id", selectCouponId);
        setResult(82, intent);
        finish();
    }
}
