/*
 * Shows each gift option group as a row with its text and a divider, and reports taps to an
 * optional listener. onBindItem stores the row's position as the text view's tag and attaches one
 * shared click listener. That listener reads the tag back, looks up the item and passes it to
 * OnOptionSelectedListener. While no listener is set, taps do nothing.
 */
package com.dratavia.park.shopping.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.dratavia.library.widgets.recyclerView.BaseAdapter;
import com.dratavia.library.widgets.recyclerView.BaseViewHolder;
import com.dratavia.park.R;
import com.dratavia.park.main.model.model.OrderGiftListModel;

import java.text.ParseException;
import java.util.List;

public class GiftSelectAdapter extends BaseAdapter<OrderGiftListModel, GiftSelectAdapter.OptionsViewHolder> {

    /**
     * Null until setOnOptionSelectedListener is called; the click handler checks for null before
     * calling it.
     */
    private OnOptionSelectedListener mOnOptionSelectedListener;

    public void setOnOptionSelectedListener(OnOptionSelectedListener listener) {
        mOnOptionSelectedListener = listener;
    }

    public GiftSelectAdapter(Context context, List<OrderGiftListModel> mDatas) {
        super(context, mDatas);
    }

    @Override
    public OptionsViewHolder getViewHolder(View view, int viewType) {
        return new OptionsViewHolder(view);
    }

    @Override
    public void onBindItem(OptionsViewHolder holder, OrderGiftListModel item, int position) throws ParseException {
        // The divider is hidden on every odd position and on the last row. With five items,
        // positions 0 and 2 show it, while 1, 3 and 4 hide it.
        if((position + 1) % 2 == 0 || position == getItemCount()-1){
            holder.divider.setVisibility(View.GONE);
        }else{
            holder.divider.setVisibility(View.VISIBLE);
        }

        holder.tvGift.setText(item.getGift_str());
        // The tag holds the bind-time position so the shared click listener can find the item, and
        // each rebind refreshes it.
        holder.tvGift.setTag(position);
        holder.tvGift.setOnClickListener(onClickListener);
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.layout_gift_options_adapter;
    }

    public static class OptionsViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_gift)
        TextView tvGift;
        @BindView(R.id.divider)
        View divider;

        public OptionsViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface OnOptionSelectedListener {
        void onOptionSelected(OrderGiftListModel option);
    }


    /**
     * A single instance serves all rows. The int cast relies on the Integer tag set in onBindItem.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int position = (int) v.getTag();
            if (mOnOptionSelectedListener != null) {
                mOnOptionSelectedListener.onOptionSelected(getItem(position));
            }

        }
    };
}
