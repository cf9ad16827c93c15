package com.dratavia.park.product.ui.fragment;

import android.view.View;

import com.dratavia.park.R;
import com.dratavia.park.base.PTBottomSheetFragment;

/**
 * Bottom sheet with the product's service notes (the detail screens hold one and show it on
 * request); the close icon dismisses it.
 */
public class ProductSpecialInfoFragment extends PTBottomSheetFragment {

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_product_special_info;
    }

    @Override
    public void initView() {
        rootView.findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }
}
