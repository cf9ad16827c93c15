/*
 * Shows new-user gift coupons through the shared recycler BaseAdapter. getLayoutId names the row
 * layout, getViewHolder wraps an inflated row, and onBindItem fills it with the gift's deduction,
 * name and subtitle.
 */
package com.dratavia.park.main.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.UserNewGiftBean;

import java.text.ParseException;
import java.util.List;

public class ShopCouponsAdapter extends BaseAdapter<UserNewGiftBean.NewGift, ShopCouponsAdapter.CouponsViewHolder> {

    public ShopCouponsAdapter(Context context, List<UserNewGiftBean.NewGift> list) {
        super(context, list);
    }

    @Override
    public CouponsViewHolder getViewHolder(View view, int vieType) {

        return new CouponsViewHolder(view);
    }

    @Override
    public void onBindItem(CouponsViewHolder holder, UserNewGiftBean.NewGift bean, int position) throws ParseException {
        // A null gift is skipped and its row's texts are left untouched.
        if (bean != null) {
            holder.tvFull.setText(bean.getDeduct());
            // The mapping crosses names: tvSubtitle shows the gift name and tvDesc shows its
            // subtitle.
            holder.tvSubtitle.setText(bean.getName());
            holder.tvDesc.setText(bean.getSubtitle());
        }

    }

    @Override
    public int getLayoutId(int vieType) {
        // Every view type gets the same coupon row layout, so vieType is ignored.
        return R.layout.layout_item_main_coupons;
    }

    static class CouponsViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_full)
        TextView tvFull;
        @BindView(R.id.tv_subtitle)
        TextView tvSubtitle;
        @BindView(R.id.tv_desc)
        TextView tvDesc;

        public CouponsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
