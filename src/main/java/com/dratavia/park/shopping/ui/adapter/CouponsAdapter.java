/*
 * Shows the order's coupons in the coupon row layout and tracks one checked row by its position.
 * onBindItem works out each row's text, color and check box from its CouponModel. A tap on a
 * pickable row moves the check there through setSelectPosition, which redraws every row, and then
 * passes that coupon to the listener. The check therefore follows the tap at once, but the
 * listener decides what the choice means.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.shopping.model.bean.CouponModel;
import com.dratavia.park.utils.DecimalUtil;

import java.text.ParseException;
import java.util.List;

/**
 * The coupons of the order, one of them checked. The id-0 entry stands for "no coupon". Only
 * coupons whose enable is 1, and the id-0 entry, can be picked; a pick is passed to the listener.
 */
public class CouponsAdapter extends BaseAdapter<CouponModel, CouponsAdapter.CouponsViewHolder> {

    /**
     * May be null, in which case a tap only moves the check.
     */
    private OnItemClickListener onItemClickListener;
    /**
     * Starts at 0, so the first row shows as checked until setSelectPosition is called.
     */
    private int selectPosition;

    public CouponsAdapter(Context context, List<CouponModel> data, OnItemClickListener onItemClickListener) {
        super(context, data);
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * notifyDataSetChanged redraws every row, which clears the check on the row that held it
     * before.
     */
    public void setSelectPosition(int position) {
        selectPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public CouponsViewHolder getViewHolder(View view, int viewType) {
        return new CouponsViewHolder(view);
    }

    @Override
    public void onBindItem(CouponsViewHolder holder, final CouponModel item, final int position) throws ParseException {
        // For example, id 0 is always pickable, while id 5 with enable 0 is not.
        final boolean enable = item.getId() == 0 || item.getEnable() == 1;
        if (item.getId() == 0) {
            holder.tvCouponTitle.setText("不使用优惠券");
            // Hides the deduction and expiry texts, because the row is recycled and a coupon row
            // may have shown them before.
            holder.tvCouponDeduct.setVisibility(View.GONE);
            holder.tvCouponTime.setVisibility(View.GONE);
        } else {
            holder.tvCouponTitle.setText(item.getTitle());
            holder.tvCouponDeduct.setVisibility(View.VISIBLE);
            // The deduction reads "spend <full>, take off <deduct>", and both amounts are
            // formatted by DecimalUtil.priceFormat.
            holder.tvCouponDeduct.setText("满" + DecimalUtil.priceFormat(item.getFull()) + "减" + DecimalUtil.priceFormat(item.getDeduct()));
            holder.tvCouponTime.setVisibility(View.VISIBLE);
            holder.tvCouponTime.setText("有效期至:" + DecimalUtil.timestampHourFormat(item.getEnd_time()));
        }
        // The title turns grey when the row cannot be picked.
        holder.tvCouponTitle.setTextColor(ContextCompat.getColor(context, enable ? R.color.color_313131 : R.color.color_959595));
        // INVISIBLE, and not GONE, keeps the check box's space, so the titles stay lined up across
        // rows.
        holder.cbCoupon.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        // The check follows the position and not the coupon id, so it has to be reset if the data
        // list changes order.
        holder.cbCoupon.setChecked(position == selectPosition);
        // A null listener on rows that cannot be picked removes any listener left over from a
        // recycled row, so taps there do nothing.
        holder.itemView.setOnClickListener(enable ? new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the check before telling the listener, so the row shows the pick before
                // the listener reacts to it.
                setSelectPosition(position);
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(item);
                }
            }
        } : null);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_coupons_item;
    }

    /**
     * Called with the CouponModel of the tapped row, which is the id-0 entry when "no coupon" is
     * chosen.
     */
    public interface OnItemClickListener {
        void onItemClick(CouponModel childData);
    }

    /**
     * Holds the four views of one coupon row.
     */
    static class CouponsViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_coupon)
        CheckBox cbCoupon;
        @BindView(R.id.tv_coupon_title)
        TextView tvCouponTitle;
        @BindView(R.id.tv_coupon_deduct)
        TextView tvCouponDeduct;
        @BindView(R.id.tv_coupon_time)
        TextView tvCouponTime;

        CouponsViewHolder(View itemView) {
            super(itemView);
        }
    }
}
