/*
 * Lists the gifts of an order, lets the user check one of the usable ones, and greys out the
 * unusable ones. mSelectedPosition holds the single checked row, and onBindItem checks the box
 * whose position equals it. The shared click handler moves the selection through
 * setSelectedPosition, which rebinds every row. Only rows whose getUse() is positive get a
 * position tag and the click handler, so an unusable row cannot become selected by tapping.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.OrderGiftListModel;
import com.dratavia.park.utils.DecimalUtil;
import com.dratavia.park.widgets.ParkFrescoImageView;

import java.text.ParseException;
import java.util.List;

public class GiftSelectListAdapter extends BaseAdapter<OrderGiftListModel.OrderGift, GiftSelectListAdapter.GiftItemViewHolder> {

    private OnGiftSelectedListener mOnGiftSelectedListener;

    public void setOnGiftSelectedListener(OnGiftSelectedListener onGiftSelectedListener) {
        mOnGiftSelectedListener = onGiftSelectedListener;
    }

    /**
     * -1 means no row is checked; the click handler treats any negative value as no selection.
     */
    private int mSelectedPosition = -1;

    public GiftSelectListAdapter(Context context, List<OrderGiftListModel.OrderGift> mDatas) {
        super(context, mDatas);
    }

    /**
     * Rebinds all rows so the old checkbox clears and the new one checks. Passing -1 clears the
     * choice.
     */
    public void setSelectedPosition(int position) {
        mSelectedPosition = position;
        notifyDataSetChanged();
    }

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public GiftItemViewHolder getViewHolder(View view, int viewType) {
        return new GiftItemViewHolder(view);
    }

    @Override
    public void onBindItem(GiftItemViewHolder holder, OrderGiftListModel.OrderGift item, int position) throws ParseException {
        // Both branches set every styled view, because holders are reused and would otherwise keep
        // another row's state.
        if (item.getUse() > 0) {
            holder.cbItem.setVisibility(View.VISIBLE);
            holder.cbItem.setChecked(position == mSelectedPosition);
            holder.tvEmpty.setVisibility(View.GONE);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_313131));
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_ED5564));
            holder.tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_313131));
            holder.tvNoSku.setVisibility(View.GONE);
            holder.ivIndicator.setVisibility(View.GONE);
            holder.itemView.setTag(position);
            holder.itemView.setOnClickListener(onClickListener);
        } else {
            holder.cbItem.setVisibility(View.GONE);
            holder.tvEmpty.setVisibility(View.VISIBLE);
            holder.tvName.setTextColor(ContextCompat.getColor(context, R.color.color_959595));
            holder.tvPrice.setTextColor(ContextCompat.getColor(context, R.color.color_959595));
            holder.tvNum.setTextColor(ContextCompat.getColor(context, R.color.color_959595));
            holder.tvNoSku.setVisibility(View.VISIBLE);
            holder.ivIndicator.setVisibility(View.VISIBLE);
            // Clearing the tag and the listener keeps an unusable row from being clicked, so the
            // handler never unboxes a stale or null position.
            holder.itemView.setTag(null);
            holder.itemView.setOnClickListener(null);
        }

        holder.tvName.setText(item.getTitle());
        holder.tvSpecific.setText(item.getSku());
        // The price is shown with a ￥ prefix after DecimalUtil.priceFormat, and a quantity of 3 is
        // shown as x3.
        String price = "￥" + DecimalUtil.priceFormat(item.getPrice());
        holder.tvPrice.setText(price);
        String num = "x" + item.getQuantity();
        holder.tvNum.setText(num);
        String iconUrl = item.getFull_icon();
        // An empty URL leaves the image view untouched.
        if (!TextUtils.isEmpty(iconUrl)) {
            holder.ivItem.setImageURL(iconUrl);
        }
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_gift_select_list_item;
    }

    static class GiftItemViewHolder extends BaseViewHolder {
        @BindView(R.id.cb_item)
        CheckBox cbItem;
        @BindView(R.id.img_item)
        ParkFrescoImageView ivItem;
        @BindView(R.id.iv_gift_indicator)
        ImageView ivIndicator;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_specific)
        TextView tvSpecific;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_empty)
        TextView tvEmpty;
        @BindView(R.id.tv_no_sku)
        TextView tvNoSku;

        GiftItemViewHolder(View itemView) {
            super(itemView);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Only usable rows carry this listener, and each of them has its Integer position tag
            // set in onBindItem.
            int position = (int) v.getTag();
            // Tapping the row that is already checked does nothing, so the selection cannot be
            // toggled off by tapping.
            if (position == mSelectedPosition) {
                return;
            }
            // The listener is only notified for the first selection
            if (mSelectedPosition < 0) {
                if (mOnGiftSelectedListener != null) {
                    mOnGiftSelectedListener.onGiftSelected(getItem(position));
                }
            }
            setSelectedPosition(position);

        }
    };

    public interface OnGiftSelectedListener {
        void onGiftSelected(OrderGiftListModel.OrderGift item);
    }
}
